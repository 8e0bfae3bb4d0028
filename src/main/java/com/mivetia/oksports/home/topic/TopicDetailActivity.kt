/*
 * initData reads the topic id and wires the back arrow and retry. initView then observes the
 * detail, places the topic's news list in the frame and asks for the detail. initView reads
 * topicId, so it needs initData to have run first.
 */
package com.mivetia.oksports.home.topic

import android.os.Bundle
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.databinding.ActivityTopicDetailBinding
import com.mivetia.oksports.home.NewsListFragment

/** A topic: its cover, counts and title, and the topic's news (NewsListFragment by topic_id). */
@Route(path = "/news/topicDetail")
class TopicDetailActivity : ApiBaseActivity<ActivityTopicDetailBinding, TopicDetailViewModel>() {
    var topicId = ""

    override fun initData(savedInstanceState: Bundle?) {
        topicId = intent.getStringExtra("topic_id") ?: ""
        mViewBinding.toolbar.setNavigationOnClickListener { finish() }
        mViewBinding.viewPageStatus.setCallback(object : PageStatusView.RetryCallback {
            override fun onRetry() {
                viewModel.loadDetail(this@TopicDetailActivity, topicId)
            }
        })
    }

    override fun initView() {
        viewModel._detail.observe(this, Observer {
            // A null detail clears the title and both counts.
            mViewBinding.toolbar.title = it?.topic_title
            mViewBinding.tvCommentCount.text = it?.comment_count_total?.toString()
            mViewBinding.tvViewCount.text = it?.view_count_total?.toString()
            Glide.with(this).load(it?.image).into(mViewBinding.ivTopicImage)
        })
        // Using replace rather than add keeps a single news list in the frame.
        supportFragmentManager.beginTransaction()
            .replace(mViewBinding.frameLayout.id, NewsListFragment.newInstance(topicId = topicId)).commit()
        viewModel.loadDetail(this, topicId)
    }
}
