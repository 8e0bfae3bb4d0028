/*
 * Dialog click handler that opens the system app-details settings page for this app, where the
 * user can change its permissions by hand.
 */
package app.activity.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.RequiresApi;

import com.mivetia.frame.base.ApiBaseActivity;

public class SettingsClickListener implements DialogInterface.OnClickListener {
    public final ApiBaseActivity activity;

    public SettingsClickListener(ApiBaseActivity activity) {
        this.activity = activity;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Context context = activity.mActivity;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The details screen is chosen by a package: URI built from this app's own package name.
        Uri uri = Uri.parse("package:" + context.getPackageName());
        intent.setData(uri);
        // NEW_TASK lets the start succeed even when the stored context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
