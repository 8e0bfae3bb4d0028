/*
 * Stand-in for the Facebook login SDK (not served; sign-in is not rebuilt): hands activity results to the login.
 * The stand-in LoginManager starts no Facebook screen, so there is never a result of its own to take
 * (onActivityResult answers false).
 */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
