/*
 * Stand-in for the AWS S3 upload SDK (the real one needs AWS' Cognito and S3 servers, which are not rebuilt):
 * the S3 client handed to the transfer utility.
 */
package com.amazonaws.services.s3;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;

public class AmazonS3Client {
    public AmazonS3Client(CognitoCachingCredentialsProvider credentialsProvider) {
    }
}
