package app.player.cache;

import com.danikula.videocache.HttpProxyCacheServer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Reads the first 512 KB of a video through the cache server, so the start of the clip is cached before it plays.
 */
public class PreloadTask implements Runnable {
    public String url;
    // The page position the video belongs to
    public int priority;
    public HttpProxyCacheServer proxyServer;
    private volatile boolean cancelled;
    private Future<?> future;

    public void execute(ExecutorService executor) {
        if (future == null && url != null) {
            future = executor.submit(this);
        }
    }

    public void cancel() {
        cancelled = true;
        if (future != null) {
            future.cancel(true);
        }
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(proxyServer.getProxyUrl(url)).openConnection();
            InputStream in = connection.getInputStream();
            byte[] buffer = new byte[8192];
            int total = 0;
            int read;
            while (!cancelled && total < 512 * 1024 && (read = in.read(buffer)) != -1) {
                total += read;
            }
            in.close();
        } catch (Exception ignored) {
            // A failed preload only means the clip starts from the network.
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
