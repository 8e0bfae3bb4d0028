/*
 * Broadcast receiver whose onReceive reads the incoming intent's action and compares it with
 * "task_notify_action".
 */
package com.mivetia.frame.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GlobalTaskNotifyBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        action.equals("task_notify_action");
    }
}
