/*
 * Opens the topic detail screen when a topic row is tapped. The single shared instance is set as
 * the list adapter's item click listener, and each click routes to /news/topicDetail with the
 * row's topic_id passed as a string.
 */
package com.mivetia.oksports.home.topic

import android.view.View
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.oksports.model.TopicListEntity
import com.alibaba.android.arouter.launcher.ARouter

class TopicClickListener<DATA> private constructor() : BaseRecyclerViewAdapter.OnItemClickListener<TopicListEntity.Data> {

    companion object {

        val instance = TopicClickListener<Any>()

    }

    override fun onItemClick(view: View?, datas: TopicListEntity.Data?, position: Int) {
        (datas as TopicListEntity.Data).apply {
            ARouter.getInstance()
                    .build("/news/topicDetail")
                    .withString("topic_id", topic_id.toString())
                    .navigation()
        }
    }
}
