/*
 * Stand-in for Firebase Authentication (firebase-auth is not served; sign-in is not rebuilt): a signed-in user.
 */
package com.google.firebase.auth;

public class FirebaseUser {

    private final String uid;

    public FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
