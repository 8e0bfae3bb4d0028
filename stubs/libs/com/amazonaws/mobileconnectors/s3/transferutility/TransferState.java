/*
 * Stand-in for the AWS S3 upload SDK (the real one needs AWS' Cognito and S3 servers, which are not rebuilt):
 * the states a transfer reports.
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferState {
    IN_PROGRESS, COMPLETED, FAILED
}
