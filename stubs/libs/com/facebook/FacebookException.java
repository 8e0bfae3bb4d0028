/*
 * Stand-in for the Facebook login SDK (not served; sign-in is not rebuilt): an error reported to a
 * FacebookCallback.
 */
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
