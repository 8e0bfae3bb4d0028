/*
 * On click, the tag is cast to NewsItemEntity and its first topic's topic_id is sent, as a string,
 * to the topic detail route. A null tag or a null or empty topic list makes the click do nothing.
 */
package app.news.topic

import android.view.View
import com.mivetia.oksports.model.NewsItemEntity
import com.mivetia.oksports.model.local.HomeNewsTag
import com.alibaba.android.arouter.launcher.ARouter

class NullSafeTopicClickListener(private val tag: HomeNewsTag?) : View.OnClickListener {
    override fun onClick(v: View?) {
        val entity = tag as NewsItemEntity?
        if ((entity?.topic?.size ?: 0) > 0) {
            val topic = entity?.topic!![0]
            ARouter.getInstance()
                .build("/news/topicDetail")
                .withString("topic_id", topic!!.topic_id.toString())
                .navigation()
        }
    }
}
