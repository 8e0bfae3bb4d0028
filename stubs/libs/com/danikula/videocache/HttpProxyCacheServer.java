/*
 * Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula:videocache, not served). It runs no local
 * proxy: a url plays from its cache file when that file is there, otherwise straight from the network.
 */
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;

public class HttpProxyCacheServer {

    public interface FileNameGenerator {
        String generate(String url);
    }

    public static class Config {
        public final File cacheRoot;
        public final FileNameGenerator fileNameGenerator;
        public final long maxCacheSize;

        Config(File cacheRoot, FileNameGenerator fileNameGenerator, long maxCacheSize) {
            this.cacheRoot = cacheRoot;
            this.fileNameGenerator = fileNameGenerator;
            this.maxCacheSize = maxCacheSize;
        }
    }

    public final Config config;

    private HttpProxyCacheServer(Config config) {
        this.config = config;
    }

    /**
     * An uncached url comes back unchanged, whereas the library hands out an address on its local
     * proxy that fills the cache while the video plays.
     */
    public String getProxyUrl(String url) {
        File file = getCacheFile(url);
        return file.exists() ? Uri.fromFile(file).toString() : url;
    }

    public File getCacheFile(String url) {
        return new File(config.cacheRoot, config.fileNameGenerator.generate(url));
    }

    public static final class Builder {
        private File cacheRoot;
        /**
         * Never enforced here, whereas the library deletes old cache files to stay under it.
         */
        private long maxCacheSize = 512 * 1024 * 1024;

        public Builder(Context context) {
            cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File file) {
            cacheRoot = file;
            return this;
        }

        public Builder maxCacheSize(long maxSize) {
            maxCacheSize = maxSize;
            return this;
        }

        public HttpProxyCacheServer build() {
            // File names are the url's MD5, as the library's Md5FileNameGenerator names them.
            return new HttpProxyCacheServer(new Config(cacheRoot, url -> {
                try {
                    byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
                    return String.format("%032x", new BigInteger(1, digest));
                } catch (Exception e) {
                    return String.valueOf(url.hashCode());
                }
            }, maxCacheSize));
        }
    }
}
