/*
 * Stand-in for the Facebook login SDK (not served; sign-in is not rebuilt): the token a login hands back.
 */
package com.facebook;

public class AccessToken {

    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
