/*
 * Stand-in for the AWS S3 upload SDK (the real one needs AWS' Cognito and S3 servers, which are not rebuilt):
 * uploads store the file on this device, under files/s3/<bucket>/<key>, and report COMPLETED (or the error) on the
 * main thread, as the real utility does once S3 has the object.
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.services.s3.AmazonS3Client;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.atomic.AtomicInteger;

public class TransferUtility {
    private static final AtomicInteger ids = new AtomicInteger();
    private final File bucket;

    TransferUtility(File bucket) {
        this.bucket = bucket;
    }

    public static Builder builder() {
        return new Builder();
    }

    public TransferObserver upload(String key, File file) {
        TransferObserver observer = new TransferObserver(ids.incrementAndGet());
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                File stored = new File(bucket, key);
                stored.getParentFile().mkdirs();
                Files.copy(file.toPath(), stored.toPath(), StandardCopyOption.REPLACE_EXISTING);
                main.post(() -> observer.listener.onStateChanged(observer.id, TransferState.COMPLETED));
            } catch (IOException e) {
                main.post(() -> observer.listener.onError(observer.id, e));
            }
        }).start();
        return observer;
    }

    public static class Builder {
        private Context context;
        private AWSConfiguration configuration;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder s3Client(AmazonS3Client client) {
            return this;
        }

        public Builder awsConfiguration(AWSConfiguration configuration) {
            this.configuration = configuration;
            return this;
        }

        public TransferUtility build() {
            String bucket = configuration.optJsonObject("S3TransferUtility").optString("Bucket");
            return new TransferUtility(new File(context.getFilesDir(), "s3/" + bucket));
        }
    }
}
