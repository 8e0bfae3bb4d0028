package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.mivetia.frame.application.BaseApplication;

/**
 * The app's one preferences file, opened on first use with the application context.
 */
public class PrefsManager {
    private static PrefsManager instance;
    public SharedPreferences prefs;

    private PrefsManager(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static synchronized PrefsManager getInstance() {
        if (instance == null) {
            instance = new PrefsManager(BaseApplication.instance);
        }
        return instance;
    }
}
