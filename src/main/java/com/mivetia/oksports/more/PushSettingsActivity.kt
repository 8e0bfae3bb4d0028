/*
 * Shows the push-notification settings screen with two rows, one opening the team list and one the
 * player list, each under a tip text filled from the view model. initData styles the title and
 * wires the rows, and initView ties the page status view and the tips to the view model's
 * LiveData. onResume starts each load. The page status LiveData decides whether the loading,
 * error, empty or content view is shown, and the content block is visible only on SUCCESS.
 */
package com.mivetia.oksports.more

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.app.frame.util.ext.observeNonNull
import app.cache.TokenCache
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.frame.view.PageStatusView
import com.mivetia.frame.view.PageStatusView.PageState
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityPushSettingsBinding

@Route(path = "/more/push_settings")
class PushSettingsActivity : ApiBaseActivity<ActivityPushSettingsBinding, PushSettingsViewModel>() {
    /**
     * True until the first onResume, so the first visit always loads and later visits load only
     * with a token.
     */
    private var firstResume = true
    override fun initData(savedInstanceState: Bundle?) {
        bindBackButton()
        val titleTextView = findViewById<TextView>(R.id.title)!!
        val paint = titleTextView.paint
        paint.isFakeBoldText = true
        setToolbarTitle(getString(R.string.f_push_settings))
        // Both rows share static listener instances that open the same list route, differing only
        // in the type extra: 1 for teams and 2 for players.
        findViewById<LinearLayout>(R.id.ll_teams)!!.setOnClickListener(TypeClickListener.TEAMS)
        findViewById<LinearLayout>(R.id.ll_plays)!!.setOnClickListener(TypeClickListener.PLAYS)
    }

    override fun initView() {
        findViewById<PageStatusView>(R.id.view_page_status)!!.setCallback(object : PageStatusView.RetryCallback {
            override fun onRetry() {
                viewModel.loadData(mActivity, true)
            }
        })
        // A null state falls to the empty else branch and leaves the views as they were.
        viewModel.pageStatusLiveData.observe(this, Observer { pageState: PageState? ->
            when (pageState) {
                PageState.LOADING -> {
                    findViewById<PageStatusView>(R.id.view_page_status)!!.showLoading()
                    findViewById<LinearLayout>(R.id.ll_content)!!.visibility = View.GONE
                }

                PageState.FAILURE -> {
                    findViewById<PageStatusView>(R.id.view_page_status)!!.showError()
                    findViewById<LinearLayout>(R.id.ll_content)!!.visibility = View.GONE
                }

                PageState.EMPTY -> {
                    findViewById<PageStatusView>(R.id.view_page_status)!!.showEmpty()
                    findViewById<LinearLayout>(R.id.ll_content)!!.visibility = View.GONE
                }

                PageState.SUCCESS -> {
                    findViewById<PageStatusView>(R.id.view_page_status)!!.showContent()
                    findViewById<LinearLayout>(R.id.ll_content)!!.visibility = View.VISIBLE
                }
                else -> {

                }
            }
        })
        viewModel.dataLiveData.observeNonNull(this, Observer {
            findViewById<TextView>(R.id.tv_teams_tips)!!.text = it.teams
            findViewById<TextView>(R.id.tv_plays_tips)!!.text = it.players
        })
    }

    /**
     * Also runs on every return to this screen. After the first time it reloads only when
     * TokenCache holds a non-empty token, and it passes false where the first load and the retry
     * button pass true.
     */
    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            viewModel.loadData(mActivity, true)
        } else if (!TextUtils.isEmpty(TokenCache.token)) {
            viewModel.loadData(mActivity, false)
        }
    }

    /**
     * Maps its type to the list route's type extra; any value other than 1 or 2 throws when
     * clicked.
     */
    private class TypeClickListener(private val type: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            when (type) {
                1 -> ARouter.getInstance().build("/more/push_settings/list")
                        .withInt("type", 1).navigation()
                2 -> ARouter.getInstance().build("/more/push_settings/list")
                        .withInt("type", 2).navigation()
                else -> throw NullPointerException()
            }
        }

        companion object {
            val TEAMS = TypeClickListener(1)
            val PLAYS = TypeClickListener(2)
        }
    }
}
