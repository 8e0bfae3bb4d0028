/*
 * Stand-in for the Facebook login SDK (not served; sign-in is not rebuilt). It signs nobody in: a login reports
 * onCancel to the registered callback, unless a test has called setTestAccount, in which case it reports
 * onSuccess with that account's token. It keeps no session, so logOut has nothing to end.
 */
package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();
    private static String testAccountToken;
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** For tests only: the token of the account that the next logins sign in; null signs nobody in. */
    public static void setTestAccount(String accessToken) {
        testAccountToken = accessToken;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        if (callback == null) return;
        if (testAccountToken == null) {
            callback.onCancel();
        } else {
            callback.onSuccess(new LoginResult(new AccessToken(testAccountToken)));
        }
    }

    public void logOut() {
    }
}
