package app.home.listeners

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.oksports.model.NewsItemEntity
import com.mivetia.oksports.model.local.HomeNewsTag

/**
 * 话题点击监听器：topic列表非空时跳转到第一个话题的详情
 */
class NullSafeFirstTopicClickListener(
    private val tag: HomeNewsTag
) : View.OnClickListener {
    /**
     * A null tag, a null topic list or an empty one skips navigation.
     */
    override fun onClick(v: View?) {
        // null-safe 调用链: tag → NewsItemEntity → topic list → size
        if (((tag as NewsItemEntity?)?.topic?.size ?: 0) > 0) {
            ARouter.getInstance().build("/news/topicDetail")
                .withString("topic_id", (tag as NewsItemEntity).topic[0].topic_id.toString())
                .navigation()
        }
    }
}
