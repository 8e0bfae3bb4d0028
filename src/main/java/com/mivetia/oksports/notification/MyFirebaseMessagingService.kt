/*
 * Turns incoming Firebase messages into system notifications and forwards refreshed registration
 * tokens. onMessageReceived posts only when a message has both a data payload and a notification
 * block. It carries the data key jump into sendNotification, which builds a tap intent for
 * SplashActivity and posts it under one fixed notification id. onNewToken hands each new token to
 * AppsFlyer and to the app server.
 */
package com.mivetia.oksports.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import app.net.api.DefaultResponseCallback
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.mivetia.frame.utils.log.LogUtil
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.R
import com.mivetia.oksports.SplashActivity
import app.net.request.RequestUtils

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * A message with data but no notification block, or a notification block with empty data, is
     * dropped without any notification.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.data.isNotEmpty()) {
            val jump = remoteMessage.data["jump"]
            var title: String
            var body: String
            remoteMessage.notification?.let {
                Log.d("MyFirebaseMsgService", "Message Notification Body: ${it.body}")
                // A missing title or body is shown as empty text.
                title = it.title ?: ""
                body = it.body ?: ""
                // If the data has no jump key, jump is null, and toString() passes the text "null"
                // on to the intent extra.
                sendNotification(title, body, jump.toString())
            }
        }
    }

    override fun onNewToken(token: String) {

        // AppsFlyer gets the token first, before it is logged and uploaded.
        AppsFlyerLib.getInstance().updateServerUninstallToken(
            applicationContext,
            token
        )

        LogUtil.log(5, "FirebaseMessaging", token)
        // Sends the same token to the app server; the upload result is not used.
        RequestUtils.request(AppApplication.getServiceInterface().updateFcmToken(token), String::class.java)
            .subscribe(DefaultResponseCallback())
    }

    private fun sendNotification(title: String, body: String, jump: String) {

        // A. 点击通知的处理
        val intent = Intent(this, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("jump", jump)
        // The tap target gets the jump value and pageFinish=true as extras.
        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing SplashActivity in the
        // task.
        intent.putExtra("pageFinish", true)
        // Request code 0 is shared by every notification. FLAG_ONE_SHOT means the intent can fire
        // only once; it is immutable, as Android 12 requires.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.logo)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // Creating a channel whose id already exists does not reset its importance or other
            // settings the user changed, so this call can run on every message.
            notificationManager.createNotificationChannel(channel)
        }

        // The fixed id 0 makes each new message replace the notification already shown. The
        // PendingIntent reuses request code 0 with FLAG_UPDATE_CURRENT, so its extras are replaced
        // by the newest jump value.
        notificationManager.notify(0, notificationBuilder.build())
    }
}
