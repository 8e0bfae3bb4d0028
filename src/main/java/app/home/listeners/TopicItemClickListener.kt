/*
 * Opens the /news/topicDetail route for the topic bound to a list item, passing topic_id as a
 * string extra.
 */
package app.home.listeners

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.oksports.home.HomeAdapter
import com.mivetia.oksports.model.CommonHomeEntity

/**
 * 话题点击监听器
 */
class TopicItemClickListener(
    holder: HomeAdapter.TopicListAdapter.TopicItemViewHolder,
    private val topic: CommonHomeEntity.TopicX
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Navigates unconditionally, unlike the news-item listeners that first check the topic
        // list size.
        ARouter.getInstance().build("/news/topicDetail")
            .withString("topic_id", topic.topic_id.toString())
            .navigation()
    }
}
