package e.a.a.event

/**
 * desc   : 视频播放状态变化事件
 */
data class VideoPlayStateChangeEvent(val isToPlay: Boolean)
