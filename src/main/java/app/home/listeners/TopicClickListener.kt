/*
 * Opens the /news/topicDetail route for the first topic of a tapped news item, passing its
 * topic_id as a string.
 */
package app.home.listeners

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.oksports.model.NewsItemEntity
import com.mivetia.oksports.model.local.HomeNewsTag

class TopicClickListener(
    private val tag: HomeNewsTag
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // An empty topic list skips navigation. The tag must be a NewsItemEntity.
        if ((tag as NewsItemEntity).topic.size > 0) {
            ARouter.getInstance().build("/news/topicDetail")
                .withString("topic_id", (tag as NewsItemEntity).topic[0].topic_id.toString())
                .navigation()
        }
    }
}
