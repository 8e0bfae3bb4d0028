package com.mivetia.oksports.home

import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityMessageDetailBinding
import com.mivetia.oksports.model.UserMessageDetailEntity

@Route(path = "/home/message/detail")
class MessageDetailActivity : ApiBaseActivity<ActivityMessageDetailBinding, MessageDetailViewModel>() {
    @JvmField
    @Autowired(name = "message_id")
    var messageId = ""

    override fun initData(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        bindBackButton()
        val tvContent = findViewById<TextView>(R.id.tv_content)
        tvContent.movementMethod = ScrollingMovementMethod.getInstance()
    }

    override fun initView() {
        val viewPageStatus = mViewBinding.viewPageStatus
        viewPageStatus.setCallback(object : PageStatusView.RetryCallback {
            override fun onRetry() {
                viewModel.messageId = messageId
                viewModel.loadData(mActivity, true)
            }
        })
        viewModel.pageStatusLiveData.observe(this, object : Observer<PageStatusView.PageState> {
            override fun onChanged(t: PageStatusView.PageState?) {
                if (t != null) {
                    when (t) {
                        PageStatusView.PageState.LOADING -> {
                            mViewBinding.viewPageStatus.showLoading()
                            mViewBinding.llContent.visibility = View.GONE
                        }

                        PageStatusView.PageState.EMPTY -> {
                            mViewBinding.viewPageStatus.showEmpty()
                            mViewBinding.llContent.visibility = View.GONE
                        }
                        PageStatusView.PageState.FAILURE -> {
                            mViewBinding.viewPageStatus.showError()
                            mViewBinding.llContent.visibility = View.GONE
                        }
                        PageStatusView.PageState.SUCCESS -> {
                            mViewBinding.viewPageStatus.showContent()
                            mViewBinding.llContent.visibility = View.VISIBLE
                        }
                        else -> {}
                    }
                }
            }
        })

        viewModel.dataLiveData.observe(this, object : Observer<UserMessageDetailEntity?> {
            override fun onChanged(t: UserMessageDetailEntity?) {
                t ?: return
                mViewBinding.tvTitle.text = t.title
                mViewBinding.tvTime.text = t.time
                mViewBinding.tvContent.text = Html.fromHtml(t.content)
            }
        })

        viewModel.messageId = messageId
        viewModel.loadData(mActivity, true)
    }
}
