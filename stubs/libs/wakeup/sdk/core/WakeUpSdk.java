/*
 * Stand-in for the wake-up attribution SDK (not served; attribution is not rebuilt): hands the adapter the data
 * URI of the intent that opened the app, when it has one.
 */
package wakeup.sdk.core;

import android.content.Intent;

import wakeup.sdk.core.listener.WakeUpAdapter;

public class WakeUpSdk {

    public static void getWakeUp(Intent intent, WakeUpAdapter adapter) {
        if (adapter != null && intent != null && intent.getData() != null) {
            adapter.onWakeUp(intent.getDataString());
        }
    }
}
