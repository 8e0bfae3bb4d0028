package com.mivetia.oksports;

import static com.mivetia.oksports.TestAppApplication.await;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start, as a phone does it: the launcher intent opens the splash page, which preloads from the (stand-in)
 * server and routes to the main page. The README's start command runs this test; it saves what the main page
 * shows to target/screen.png, and takes the `jump` JSON a push would carry from -Djump=...
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Test
    public void launcherOpensTheMainPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String splash = app.getPackageManager().resolveActivity(launch, 0).activityInfo.name;
        launch.setClassName(app, splash);
        if (System.getProperty("jump") != null) {
            launch.putExtra("jump", System.getProperty("jump"));
        }
        Robolectric.buildActivity(Class.forName(splash).asSubclass(Activity.class), launch).setup();
        // The main page opens, and over it the splash ad page when the server has one (started last).
        Intent main = TestAppApplication.awaitStarted(MainActivity.class);
        Activity page = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        long shown = System.currentTimeMillis() + 3000;
        await(() -> System.currentTimeMillis() > shown);
        View screen = page.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target", "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
