/*
 * Resolves the app language and applies it to contexts. getLanguage reads the stored code through
 * PrefsManager. applyLocale wraps a context in a new configuration carrying that language, while
 * setLocale rewrites the given context's own Resources. getCountry reads the region of the first
 * configured locale.
 */
package app.lib.core.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import app.prefs.PrefsManager;

/**
 * The app language: the one saved under "language_key" (LanguageSettingActivity), else the
 * device's.
 */
public class LocaleUtils {

    public static String getLanguage() {
        return PrefsManager.getInstance().prefs.getString("language_key", Locale.getDefault().getLanguage());
    }

    /**
     * A context whose resources use the app language; for attachBaseContext.
     */
    public static Context applyLocale(Context context) {
        // Works on a copy, so the original context's configuration is left as it was.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(new Locale(getLanguage()));
        return context.createConfigurationContext(config);
    }

    public static void setLocale(Context context, String language) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(new Locale(language));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    public static String getCountry(Context context) {
        // Empty when that locale names no country.
        return context.getResources().getConfiguration().getLocales().get(0).getCountry();
    }
}
