package app.news.topic

import android.view.View
import com.mivetia.oksports.model.NewsItemEntity
import com.mivetia.oksports.model.local.HomeNewsTag
import com.alibaba.android.arouter.launcher.ARouter

class TopicOpenClickListener(private val tag: HomeNewsTag) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only the first topic is routed to the detail page; a null or empty topic list makes the
        // click do nothing.
        if (((tag as NewsItemEntity).topic?.size ?: 0) > 0) {
            val topic = (tag as NewsItemEntity).topic[0]
            ARouter.getInstance()
                .build("/news/topicDetail")
                .withString("topic_id", topic!!.topic_id.toString())
                .navigation()
        }
    }
}
