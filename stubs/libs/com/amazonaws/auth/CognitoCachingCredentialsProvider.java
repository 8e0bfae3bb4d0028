/*
 * Stand-in for the AWS S3 upload SDK (the real one needs AWS' Cognito and S3 servers, which are not rebuilt):
 * the identity pool the upload signs in with. The stand-in asks no server.
 */
package com.amazonaws.auth;

import android.content.Context;

import com.amazonaws.regions.Regions;

public class CognitoCachingCredentialsProvider {
    public CognitoCachingCredentialsProvider(Context context, String identityPoolId, Regions region) {
    }
}
