/*
 * Holds one shared MediaLoader in a singleton created by SingletonHolder; loader must be assigned
 * before getLoader is called.
 */
package evberia.core;

import evberia.loader.MediaLoader;

/**
 * 仅初始化零占用
 */
public class ZoomMediaLoaderManager {
    /**
     * volatile, so an assignment made on one thread is seen by readers on other threads.
     */
    public volatile MediaLoader loader;
    public static class SingletonHolder{
        public static ZoomMediaLoaderManager INSTANCE = new ZoomMediaLoaderManager();
    }

    private ZoomMediaLoaderManager(){
    }

    public MediaLoader getLoader() {
        if(loader==null){
            // Fails fast while loader is still unset.
            throw new NullPointerException("ZoomMediaLoader loader  no init");
        }
        return loader;
    }
}
