package com.mivetia.oksports.more

import android.os.Bundle
import androidx.lifecycle.Observer
import app.diamond.FeedBackCallback
import app.net.request.RequestUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.databinding.ActivityFeedBackBinding

/**
 * The user's feedback text, sent as it is; the server turns empty text away with a message that
 * FeedBackCallback shows, and a sent feedback closes the screen.
 */
@Route(path = "/more/feed_back")
class FeedBackActivity : ApiBaseActivity<ActivityFeedBackBinding, FeedBackViewModel>() {

    override fun initData(savedInstanceState: Bundle?) {
        bindBackButton()
        mViewBinding.btnSubmit.setOnClickListener {
            viewModel.submitting.value = true
            RequestUtils.request(AppApplication.getServiceInterface().addFeedback(mViewBinding.etFeedBack.text.toString()), String::class.java)
                .subscribe(FeedBackCallback(viewModel))
        }
    }

    override fun initView() {
        viewModel.submitting.observe(this, Observer { if (it) showLoading() else dismissLoading() })
        viewModel.submitResult.observe(this, Observer { if (it) finish() })
    }
}
