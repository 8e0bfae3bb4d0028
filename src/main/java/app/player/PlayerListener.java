package app.player;

/**
 * <p>Description：播放器事件 Listener
 */
@Deprecated
public interface PlayerListener {

    /**
     * 通知进度
     * @param position 当前位置
     */
    void notifyProgress( int position, boolean isChanged);

    /**播放的时候缓冲*/
    void notifyBuffering(boolean isBuffering, int bufferPercent);


    /**播放完成*/
    void notifyCompleted();
}
