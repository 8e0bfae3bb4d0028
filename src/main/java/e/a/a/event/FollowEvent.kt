package e.a.a.event

/**
 * desc   : 关注事件
 */
data class FollowEvent(val authorId: String, val isFollow: Boolean, val forceUpdateAll: Boolean)
