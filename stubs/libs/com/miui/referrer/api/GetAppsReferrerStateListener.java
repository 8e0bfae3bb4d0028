// Stand-in for the listener type of Xiaomi's install-referrer library (not served). AppsFlyer implements it in a
// class it loads only when that library's client class is present; the JVM still needs the type to load AppsFlyer.
// The client itself is left out on purpose, so AppsFlyer finds no such store and skips it, as on most phones.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
