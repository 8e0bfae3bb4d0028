/*
 * Downloads a video from a URL into the public DCIM Camera folder as an .mp4 file and reports
 * results through a DownloadListener. A client binds or starts the service with a "download_url"
 * extra, which onBind or onStartCommand stores in downloadUrl. startDownload must come after that,
 * because DownloadThread reads the field when it runs. The thread only checks for an existing file
 * and enqueues an OkHttp call, and VideoDownloadCallback handles the response on OkHttp's own
 * threads. The shared client and the latest call live on the service, so onUnbind can cancel a
 * request that is still running.
 */
package com.mivetia.oksports.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import app.crypto.Md5Util;
import app.realtime.VideoDownloadCallback;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class VideoDownLoadService extends Service {
    public static final String TAG = VideoDownLoadService.class.getSimpleName();
    public OkHttpClient client;
    public Call call;
    public DownloadThread downloadThread;
    public String downloadUrl;

    /**
     * Each call creates and starts a new thread and replaces downloadThread; a null listener makes
     * that thread do nothing.
     */
    public static void startDownload(VideoDownLoadService service, DownloadListener downloadListener) {
        service.downloadThread = service.new DownloadThread(downloadListener);
        service.downloadThread.start();
    }

    public class DownloadBinder extends Binder {
        public VideoDownLoadService getService() {
            return VideoDownLoadService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding also sets the URL, so a bound client does not have to start the service first.
        downloadUrl = intent.getStringExtra("download_url");
        return new DownloadBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            downloadUrl = intent.getStringExtra("download_url");
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public class DownloadThread extends Thread {
        public DownloadListener listener;

        public DownloadThread(DownloadListener downloadListener) {
            this.listener = downloadListener;
        }

        @Override
        public void run() {
            super.run();
            Log.e(TAG, "readydownloadurl :" + downloadUrl);
            // Every result is reported through the listener, so without one the download is
            // skipped entirely.
            if (listener == null) {
                return;
            }

            // Downloaded videos are stored in the camera folder, named by the hash of their URL
            String mediaPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/Camera/";
            String name = Md5Util.md5(downloadUrl) + ".mp4";

            File mediaFile = new File(mediaPath, name);
            // An existing file skips the network request, and the listener only gets onFileExists.
            if (mediaFile.exists()) {
                listener.onFileExists();
            } else {
                Request request = new Request.Builder().url(downloadUrl).build();
                // The client is created on the first download and reused by later threads, with
                // 20-second connect, write and read timeouts.
                if (null == client) {
                    client = new OkHttpClient.Builder()
                            .retryOnConnectionFailure(true)
                            .connectTimeout(20, TimeUnit.SECONDS)
                            .writeTimeout(20, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .build();
                }
                call = client.newCall(request);
                // enqueue returns at once, so the thread ends here while the response is handled
                // asynchronously with the target file and URL.
                call.enqueue(new VideoDownloadCallback(VideoDownLoadService.this, listener, mediaFile, downloadUrl));
            }
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // isExecuted is already true once a call is enqueued, so this cancels the most recent call
        // unless it was cancelled before.
        if (call != null && call.isExecuted() && !call.isCanceled()) {
            call.cancel();
        }
        return super.onUnbind(intent);
    }

    public interface DownloadListener {
        void onProgress(int i);

        void onSuccess(String path);

        void onFailure(String share_url);

        void onFileExists();

        void onStart(String path);
    }
}
