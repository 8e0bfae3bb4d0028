/*
 * Stand-in for the AWS S3 upload SDK (the real one needs AWS' Cognito and S3 servers, which are not rebuilt):
 * the regions the app names.
 */
package com.amazonaws.regions;

public enum Regions {
    AP_SOUTHEAST_1
}
