/*
 * Dialog click handler for the dismiss case; whichever button fires it, it calls the activity's
 * callback when one is set and otherwise does nothing.
 */
package app.activity.helper;

import android.content.DialogInterface;

import com.mivetia.frame.base.ApiBaseActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public final ApiBaseActivity activity;

    public DismissDialogListener(ApiBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.callback != null) {
            activity.callback.onCallback();
        }
    }
}
