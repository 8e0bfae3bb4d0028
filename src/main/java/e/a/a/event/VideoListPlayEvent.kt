package e.a.a.event

/**
 * @desc 视频列表播放事件
 */
data class VideoListPlayEvent(val isPlay: Boolean)
