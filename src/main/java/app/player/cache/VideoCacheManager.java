/*
 * Lazily created singleton around an HttpProxyCacheServer that is shared through
 * ToastUtils.videoProxyServer. It preloads video URLs and decides when a URL counts as cached.
 * addPreloadTask keeps one task per URL in preloadTasks. getCachedUrl cancels a pending task
 * before returning either the proxy URL or the original URL. cancelPreloads cancels and clears
 * every task. A finished cache file must hold at least 1 KB, and a partial download at least 512
 * KB.
 */
package app.player.cache;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import xyz.doikki.videoplayer.util.L;

import gsonadapter.ToastUtils;
import com.danikula.videocache.HttpProxyCacheServer;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VideoCacheManager {
    public static VideoCacheManager instance;
    public HttpProxyCacheServer proxyServer;
    /**
     * A single-thread executor runs whatever is submitted to it one at a time, in submission
     * order.
     */
    public ExecutorService preloadExecutor = Executors.newSingleThreadExecutor();
    /**
     * Keyed by URL. Insertion order is kept, and each URL has at most one entry.
     */
    public LinkedHashMap<String, PreloadTask> preloadTasks = new LinkedHashMap<>();
    public boolean preloadEnabled = true; // 默认开启预加载

    /**
     * Cache directory choice: the external cache when storage is mounted, else the internal cache,
     * else a path built from the package name. The cap 536870912 bytes is 512 × 1024 × 1024, that
     * is 512 MiB.
     */
    public VideoCacheManager(Context context) {
        // 复用全局代理服务器，未创建时按默认配置新建
        HttpProxyCacheServer server = ToastUtils.videoProxyServer;
        if (server == null) {
            File cacheDir;
            if ("mounted".equals(Environment.getExternalStorageState())) {
                cacheDir = context.getExternalCacheDir();
            } else {
                cacheDir = null;
            }
            if (cacheDir == null) {
                cacheDir = context.getCacheDir();
            }
            if (cacheDir == null) {
                cacheDir = new File("/data/data/" + context.getPackageName() + "/cache/");
            }
            File videoCacheDir = new File(cacheDir, "video-cache");
            server = new HttpProxyCacheServer.Builder(context).cacheDirectory(videoCacheDir).maxCacheSize(536870912L).build();
            ToastUtils.videoProxyServer = server;
        }
        proxyServer = server;
    }

    /**
     * Double-checked lock, so only the first call creates the instance. It is built from the
     * application context, not the caller's context.
     */
    public static VideoCacheManager getInstance(Context context) {
        if (instance == null) {
            synchronized (VideoCacheManager.class) {
                if (instance == null) {
                    instance = new VideoCacheManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }



    public void addPreloadTask(String url, int priority) {
        // An already cached URL records no task at all.
        if (isCached(url)) return;
        Log.e("a","缓存视频:"+url);

        PreloadTask task = new PreloadTask();
        task.url = url;
        task.priority = priority;
        task.proxyServer = proxyServer;
        L.i("addPreloadTask: "+priority);
        // A repeated url replaces and cancels the earlier entry. With preloading off, the task is
        // stored but not run.
        PreloadTask previous = preloadTasks.put(url, task);
        if (previous != null) {
            previous.cancel();
        }

        // 根据开关状态决定是否立即执行
        if (preloadEnabled) {
            task.execute(preloadExecutor);
        }
    }


    // 获取缓存URL并处理已有任务

    public String getCachedUrl(String url) {
        // 检查是否正在被缓存
        PreloadTask task = preloadTasks.get(url);
        if (task != null) {
            task.cancel(); // 取消正在缓存的任务
        }

        if (isCached(url)) {
            return proxyServer.getProxyUrl(url);
        }
        // 未缓存则返回原始URL
        return url;
    }


    /**
     * Worked cases: an 800-byte finished file is deleted and gives false. A 600 KB ".download"
     * file gives true. A 300 KB one gives false.
     */
    public final boolean isCached(String url) {
        // 1. 检查完整缓存文件
        File cacheFile = proxyServer.getCacheFile(url);
        if (cacheFile.exists()) {
            // 检查文件大小阈值（如1KB）
            if (cacheFile.length() >= 1024) {
                return true;
            }
            // 文件太小视为未完成
            cacheFile.delete(); // 删除无效缓存
            return false;
        }

        // 2. 检查部分缓存文件
        File partialFile = new File(proxyServer.config.cacheRoot,
                proxyServer.config.fileNameGenerator.generate(url) + ".download");
        // The partial file's path is rebuilt from the server's cache root and file name generator,
        // plus a ".download" suffix.
        if (partialFile.exists()) {
            // 要求至少缓存512KB才视为有效
            return partialFile.length() >= 512 * 1024;
        }

        return false;
    }
    public void cancelPreloads() {
        // Removing through the iterator lets the map be emptied while it is being walked.
        Iterator<Map.Entry<String, PreloadTask>> it = preloadTasks.entrySet().iterator();
        while (it.hasNext()) {
            PreloadTask task = it.next().getValue();
            task.cancel();
            it.remove(); // 立即移除任务
        }
    }


}
