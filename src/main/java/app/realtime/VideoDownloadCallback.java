/*
 * OkHttp callback that saves a video response body as an MD5-named .mp4 under the public
 * DCIM/Camera folder. Progress is reported to a VideoDownLoadService listener. A request failure,
 * a stream exception and a close error each call listener.onStart with the cache file path. A
 * finished copy calls listener.onFailure with the saved file's path.
 */
package app.realtime;

import android.os.Environment;
import android.util.Log;

import com.mivetia.oksports.service.VideoDownLoadService;

import app.crypto.Md5Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public   class VideoDownloadCallback implements Callback {
    public final File cacheFile;
    public final VideoDownLoadService.DownloadListener listener;
    public final String urlKey;

    public VideoDownloadCallback(VideoDownLoadService videoDownLoadService, VideoDownLoadService.DownloadListener listener, File cacheFile, String urlKey) {
        this.listener = listener;
        this.cacheFile = cacheFile;
        this.urlKey = urlKey;
    }


    @Override
    public void onFailure(Call call, IOException e) {
        Log.e(VideoDownLoadService.TAG,e.getMessage());
        listener.onStart(cacheFile.getAbsolutePath());
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Runs before any byte is read. It passes the cache file path, not the path of the file
        // being written.
        listener.onSuccess(cacheFile.getAbsolutePath());
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        //储存下载文件的目录
        String savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/Camera/";
        try {
            is = response.body().byteStream();
            // Used as the divisor for progress. For example, with total 1000 and sum 250, (250 ×
            // 1.0f / 1000) × 100 gives 25.
            long total = response.body().contentLength();
            // The same urlKey always gives the same name, so an earlier file is deleted and
            // rewritten.
            File file = new File(savePath,Md5Util.md5(urlKey)+".mp4");
            if(file.exists()){
                file.delete();
            }
            fos = new FileOutputStream(file);
            long sum = 0;
            // Reads in 2048-byte chunks and reports progress after each chunk is written.
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                int progress = (int) (sum * 1.0f / total * 100);
                //下载中
                listener.onProgress(progress);
            }
            fos.flush();
            //下载完成
            listener.onFailure (file.getAbsolutePath()); //保存路径

        } catch (Exception e) {
            Log.e(VideoDownLoadService.TAG,e.getMessage());
            listener.onStart(cacheFile.getAbsolutePath());
        } finally {
            // Each stream is closed in its own try, so a failure closing the input still lets the
            // output close.
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
                listener.onStart(cacheFile.getAbsolutePath());
            }
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                listener.onStart(cacheFile.getAbsolutePath());
            }

        }



    }
}
