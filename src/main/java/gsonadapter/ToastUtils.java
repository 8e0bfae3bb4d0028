package gsonadapter;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.mivetia.frame.application.BaseApplication;

import java.util.List;

import app.cache.TokenCache;

/**
 * Small helpers shared by every screen: toasts, sizes, status bar, the shared Gson, app and device
 * facts, login and click guards.
 */
public class ToastUtils {
    private static final Gson GSON = new Gson();
    private static long lastClickTime;
    // The one video cache server the players share (VideoCacheManager creates it)
    public static com.danikula.videocache.HttpProxyCacheServer videoProxyServer;

    public static void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(BaseApplication.instance, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static int dp2px(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int spToPx(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The full screen height, for a popup that covers the screen.
     */
    public static int adaptHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels + getStatusBarHeight(activity);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Dark status bar icons and text when light is true, for a light background.
     */
    public static void setStatusBarLightMode(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * The page draws behind a transparent status bar.
     */
    public static void setTranslucentStatusBar(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void hideStatusBar(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * True in portrait while the player's fullscreen flags are still set.
     */
    public static boolean needsSystemUiReset(Activity activity) {
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                && (flags & (View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)) != 0;
    }

    public static void resetSystemUi(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                & ~(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY));
    }

    public static Gson getGson() {
        return GSON;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The device id sent to the server.
     */
    public static String getDeviceName(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * True when none of the app's processes is in the foreground.
     */
    public static boolean isBackground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.processName.equals(context.getPackageName())) {
                    return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return true;
    }

    public static boolean hasNotificationPermission(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Request code of the notification settings opened for a result (see MyTaskActivity.onActivityResult). */
    public static final int REQUEST_CODE_OPEN_NOTIFICATION = 2048;

    /**
     * Opens the app's notification settings; from an activity with forResult set, for a result with
     * REQUEST_CODE_OPEN_NOTIFICATION.
     */
    public static void openNotificationSettings(Context context, boolean forResult) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        if (!(context instanceof Activity)) {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (forResult) {
            ((Activity) context).startActivityForResult(intent, REQUEST_CODE_OPEN_NOTIFICATION);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * True when logged in; otherwise opens the login page and returns false.
     */
    public static boolean checkLogin() {
        if (!TextUtils.isEmpty(TokenCache.INSTANCE.getToken())) {
            return true;
        }
        ARouter.getInstance().build("/auth/login").navigation();
        return false;
    }

    /**
     * False for a tap within a second of the last accepted one, app-wide.
     */
    public static boolean canClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 1000) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /**
     * Lets the next tap through canClick at once.
     */
    public static void reset() {
        lastClickTime = 0;
    }

    /**
     * Opens the image preview on the urls at index; each image zooms from the bounds of its view.
     */
    public static void previewImages(Activity activity, List<View> views, List<String> urls, int index) {
        java.util.ArrayList<com.mivetia.thirdsdklib.imagepreview.PreviewImageInfo> items = new java.util.ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            android.graphics.Rect bounds = new android.graphics.Rect();
            views.get(i).getGlobalVisibleRect(bounds);
            items.add(new com.mivetia.thirdsdklib.imagepreview.PreviewImageInfo(urls.get(i), bounds));
        }
        com.previewlibrary.GPreviewBuilder.from(activity).setData(items).setCurrentIndex(index)
                .setUserFragment(com.mivetia.thirdsdklib.imagepreview.GPreviewCustomFragment.class).start();
    }

    public static <T> void observe(LiveData<T> liveData, LifecycleOwner owner, Observer<? super T> observer) {
        liveData.observe(owner, observer);
    }

    public static boolean isKeyboardShown(Activity activity) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
        return insets != null && insets.isVisible(WindowInsetsCompat.Type.ime());
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * content with its leading prefix in the given colour.
     */
    public static SpannableString colorText(String content, String prefix, int color) {
        SpannableString text = new SpannableString(content);
        if (content.startsWith(prefix)) {
            text.setSpan(new ForegroundColorSpan(color), 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /**
     * A rectangle of the colour with corners of radiusDp.
     */
    public static GradientDrawable getRoundDrawable(Context context, int color, int radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp2px(context, radiusDp));
        return drawable;
    }

    /**
     * True while the coroutine that owns the context is still active, so it may be resumed.
     */
    public static boolean isJobActive(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.isActive(context);
    }

    public static String readText(String path) {
        return kotlin.io.FilesKt.readText(new java.io.File(path), kotlin.text.Charsets.UTF_8);
    }
}
