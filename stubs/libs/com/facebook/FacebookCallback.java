/*
 * Stand-in for the Facebook login SDK (not served; sign-in is not rebuilt): how a login ends.
 */
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
