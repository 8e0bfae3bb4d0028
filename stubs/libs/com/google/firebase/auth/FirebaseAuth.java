/*
 * Stand-in for Firebase Authentication (firebase-auth is not served; sign-in is not rebuilt). Nobody is signed
 * in unless a test calls setTestUser; signOut signs that user out.
 */
package com.google.firebase.auth;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** For tests only: signs the given user in (null: nobody). */
    public static void setTestUser(FirebaseUser user) {
        INSTANCE.currentUser = user;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }
}
