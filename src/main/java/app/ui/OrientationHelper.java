/*
 * Maps the angle delivered to onOrientationChanged onto one of four orientations. When enabled is
 * true it locks the activity to that orientation, and it then tells listener. The activity is held
 * weakly, so events that arrive after it is gone are dropped. Angles between the 20-degree bands
 * report nothing.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import java.lang.ref.WeakReference;

public class OrientationHelper extends OrientationEventListener {
    public WeakReference<Activity> activityRef;
    public boolean enabled = true;
    public OrientationListener listener;

    public interface OrientationListener {
        void onOrientationChange(Orientation orientation);
    }

    public enum Orientation {
        PORTRAIT,
        REVERSE_LANDSCAPE,
        REVERSE_PORTRAIT,
        LANDSCAPE
    }

    public OrientationHelper(Context context, final boolean enabled) {
        super(context, 0);
        // The cast throws ClassCastException when the context is not an Activity.
        activityRef = new WeakReference<>((Activity) context);
        this.enabled = enabled;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }

        boolean dealMatch = true;
        Orientation dealOrientation = Orientation.PORTRAIT;
        // Angles 349 to 359 and 0 to 9 count as portrait. -1, which the platform sends when the
        // device lies flat, falls to the else branch.
        if (orientation >= 349 && orientation <= 359 || orientation >= 0 && orientation < 10) {
            // portrait
            if (enabled) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            dealOrientation = Orientation.PORTRAIT;
        } else if (orientation >= 80 && orientation < 100) {
            // reverse landscape
            if (enabled) {
                // An angle of 85 falls in 80 to 99 and locks the activity to reverse landscape.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
            }
            dealOrientation = Orientation.REVERSE_LANDSCAPE;
        } else if (orientation >= 170 && orientation < 190) {
            // reverse portrait
            if (enabled) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
            }
            dealOrientation = Orientation.REVERSE_PORTRAIT;
        } else if (orientation >= 260 && orientation < 280) {
            // landscape
            if (enabled) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            dealOrientation = Orientation.LANDSCAPE;
        } else {
            dealMatch = false;
        }

        // The listener is told even when enabled is false, and again on every event inside a band,
        // not only when the band changes.
        if (listener != null && dealMatch) {
            listener.onOrientationChange(dealOrientation);
        }
    }
}
