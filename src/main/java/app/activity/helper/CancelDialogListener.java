/*
 * Dialog button handler that ignores which button was pressed and only runs the activity's
 * callback, doing nothing when that callback is null.
 */
package app.activity.helper;

import android.content.DialogInterface;

import com.mivetia.frame.base.ApiBaseActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public final ApiBaseActivity activity;

    public CancelDialogListener(ApiBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.callback != null) {
            activity.callback.onCallback();
        }
    }
}
