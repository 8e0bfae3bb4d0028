package com.mivetia.oksports;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.mivetia.frame.application.BaseApplication;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.mivetia.oksports.service.PublicWebSocketService;
import com.mivetia.oksports.service.RealTimeService;
import com.mivetia.oksports.service.WebSocketService;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import app.prefs.PrefsManager;
import stubserver.StubServer;

/**
 * Robolectric's application in place of AppApplication (the host's part of a start, as a phone would do it):
 * starts the backend stand-in once, points the app's settings at it, hands ARouter the route tables that kapt
 * generated (a phone finds them in the APK's dex, which Robolectric has none of), then runs the real onCreate,
 * starts the socket and real-time services the screens bind, lets a bound service see the app's own bind intent, and
 * gives the storage the folders a phone has.
 */
public class TestAppApplication extends AppApplication {
    public static StubServer server;

    @Override
    public void onCreate() {
        if (server == null) {
            server = StubServer.start();
        }
        try {
            // Each test gets a new application: statics of the last one must not leak into it.
            BaseApplication.instance = this;
            setStatic(PrefsManager.class, "instance", null);
            // what the last test left in statics: the bus its screens subscribed to, the push flag, the double-tap guard
            setStatic(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
            AppApplication.setPushShowing(false);
            gsonadapter.ToastUtils.reset();
            Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            setStatic(router, "mContext", this);
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : new String[]{"Root$$app", "Providers$$app", "Root$$arouterapi", "Providers$$arouterapi"}) {
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        PrefsManager.getInstance().prefs.edit()
                .putString("api_base_url", server.baseUrl())
                .putString("im_anonymous_server", server.publicWsUrl())
                .putString("ws_user_server", server.userWsUrl())
                .commit();
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityCreated(android.app.Activity a, android.os.Bundle b) { open.add(a); }
            public void onActivityDestroyed(android.app.Activity a) { open.remove(a); }
            public void onActivityStarted(android.app.Activity a) { }
            public void onActivityResumed(android.app.Activity a) { }
            public void onActivityPaused(android.app.Activity a) { }
            public void onActivityStopped(android.app.Activity a) { }
            public void onActivitySaveInstanceState(android.app.Activity a, android.os.Bundle b) { }
        });
        // A phone creates a bound service on its first bind and hands onBind the intent the app bound with (the download
        // service reads its download_url there): Robolectric does that for a service given no binder here.
        System.setProperty("robolectric.bindRealServices", "true");
        // The socket and real-time services are bound with a bare intent, the one given here; they run from the start.
        for (Class<? extends Service> type : java.util.List.of(WebSocketService.class, PublicWebSocketService.class,
                RealTimeService.class)) {
            Service service = Robolectric.buildService(type).create().get();
            Intent intent = new Intent(this, type);
            Shadows.shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(this, type),
                    service.onBind(intent));
        }
        // The folders a phone's storage has (the camera's DCIM/Camera, where downloaded videos are saved).
        new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM), "Camera").mkdirs();
    }

    /** The screens of this test still open when it ends: closed then, so their timers and sockets stop. */
    private final java.util.List<android.app.Activity> open = new java.util.ArrayList<>();

    @Override
    public void onTerminate() {
        java.util.List<android.app.Activity> screens = new java.util.ArrayList<>(open);
        java.util.Collections.reverse(screens);
        android.app.Instrumentation instrumentation = new android.app.Instrumentation();
        for (android.app.Activity activity : screens) {
            // (an ActivityController made for a screen that is already running attaches it again, and throws)
            for (java.util.function.Consumer<android.app.Activity> step : java.util.List.<java.util.function.Consumer<android.app.Activity>>of(
                    instrumentation::callActivityOnPause, instrumentation::callActivityOnStop, instrumentation::callActivityOnDestroy)) {
                try {
                    step.accept(activity);
                } catch (RuntimeException e) {
                    // a screen not that far, or past that step
                }
            }
            // its window goes, as a phone's would (else its views keep laying out, and their listeners run, between tests)
            try {
                activity.getWindowManager().removeViewImmediate(activity.getWindow().getDecorView());
            } catch (RuntimeException notAdded) {
                // it had no window
            }
        }
        super.onTerminate();
    }

    /** Runs the main looper until the condition holds (calls go to the stand-in server on io threads). */
    public static void await(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10_000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        }
    }

    /** Waits until the app starts an activity of this type (the ones started meanwhile are passed over). */
    public static Intent awaitStarted(Class<?> type) {
        Intent[] found = new Intent[1];
        await(() -> {
            for (Intent next; (next = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
