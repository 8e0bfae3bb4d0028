/*
 * Dialog click handler that, once the user confirms, asks the system for the stored permissions on
 * behalf of the activity.
 */
package app.activity.helper;

import android.content.DialogInterface;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.mivetia.frame.base.ApiBaseActivity;

public class PermissionRequestListener implements DialogInterface.OnClickListener {
    public final ApiBaseActivity activity;
    public final String[] permissions;

    public PermissionRequestListener(ApiBaseActivity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    /**
     * Runtime permission requests exist only from API 23; the outcome comes back to the activity's
     * onRequestPermissionsResult with request code 10240.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.requestPermissions(permissions, 10240);
    }
}
