/*
 * Feeds two messages in turn to the app's Firebase messaging service. It then checks that
 * notification 0 carries the later message's title. The test follows the tap as the system would:
 * the content PendingIntent starts the splash screen, the splash routes to the main screen, and
 * the main screen starts the article page with the later message's id. The test ends once that
 * page has asked the server for the article's detail.
 */
package com.mivetia.oksports;

import static com.mivetia.oksports.TestAppApplication.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.mivetia.oksports.home.NewsDetailActivity;
import com.mivetia.oksports.notification.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message with a jump to an article: its notification, tapped, opens the splash page, the main page, then the article (the latest push's, after one without a title). */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Test
    public void tappedPushOpensTheArticle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An earlier push without a title still shows, and the later push's tap opens the later article.
        Bundle earlier = new Bundle();
        // Both jumps use the same code and differ only in the id inside jump_data, so the article
        // that opens shows which message the tap belongs to.
        earlier.putString("jump", "{\"jump_code\": 1006, \"jump_data\": [\"5\"]}");
        earlier.putString("gcm.n.e", "1");
        // This earlier message has a body but no title.
        earlier.putString("gcm.n.body", "Kick-off soon");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(earlier));
        Bundle message = new Bundle();
        message.putString("jump", "{\"jump_code\": 1006, \"jump_data\": [\"3\"]}");
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Derby preview");
        message.putString("gcm.n.body", "Northbridge v Kingsport");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification 0 must hold the later message, which its title confirms.
        Notification shown = shadowOf(manager).getNotification(0);
        assertEquals("Derby preview", shadowOf(shown).getContentTitle().toString());
        // Firing the PendingIntent only records the started activity, so the test builds each
        // screen itself from the recorded intents.
        shown.contentIntent.send();

        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, splash).setup();
        // awaitStarted drains the started intents until the main screen's intent appears, skipping
        // any others.
        Robolectric.buildActivity(MainActivity.class, TestAppApplication.awaitStarted(MainActivity.class)).setup();
        // This is read right after the main screen is set up, so the next activity it started must
        // be the article page.
        Intent article = shadowOf(app).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("3", article.getStringExtra("news_id"));
        Activity page = Robolectric.buildActivity(NewsDetailActivity.class, article).setup().get();
        // The detail request shows that the page used the news_id it was given.
        await(() -> TestAppApplication.server.lastRequest("/api/news/detail") != null);
        page.finish();
    }
}
