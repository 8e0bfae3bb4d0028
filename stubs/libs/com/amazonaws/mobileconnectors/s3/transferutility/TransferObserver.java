/*
 * Stand-in for the AWS S3 upload SDK (the real one needs AWS' Cognito and S3 servers, which are not rebuilt):
 * one upload's handle; its listener hears the result once it is set.
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

public class TransferObserver {
    final int id;
    TransferListener listener;

    TransferObserver(int id) {
        this.id = id;
    }

    public void setTransferListener(TransferListener listener) {
        this.listener = listener;
    }
}
