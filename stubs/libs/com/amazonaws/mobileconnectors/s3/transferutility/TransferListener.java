/*
 * Stand-in for the AWS S3 upload SDK (the real one needs AWS' Cognito and S3 servers, which are not rebuilt):
 * what a transfer reports to.
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

public interface TransferListener {
    void onStateChanged(int id, TransferState state);

    void onProgressChanged(int id, long bytesCurrent, long bytesTotal);

    void onError(int id, Exception ex);
}
