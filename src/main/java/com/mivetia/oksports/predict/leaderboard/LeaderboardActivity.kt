/*
 * Shows a weekly prediction leaderboard, with the current user's own entry in a header card above
 * a scrollable list of ranked entries. initData wires the retry callback, the click listeners and
 * the RecyclerView adapter; initView subscribes to the view model's three LiveData streams and
 * starts the first load. The week and rankType fields hold the request parameters that
 * OnActionClickListener changes and that every reload reads. Each leaderboard emission rebinds the
 * header texts, the rule link and the adapter's items.
 */
package com.mivetia.oksports.predict.leaderboard

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityLeaderBoardBinding
import com.mivetia.oksports.databinding.LayoutItemLeaderBoardBinding
import com.mivetia.oksports.model.PredictLeboardEntity

import app.ui.rule.RuleLinkClickListener
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.activity_leader_board.*

@Route(path = "/predict/leaderboard")
class LeaderboardActivity :
    ApiBaseActivity<ActivityLeaderBoardBinding, LeaderBoardViewModel>() {

    // lastWeek and currentWeek are the two values week alternates between; week starts at
    // lastWeek's value, 0, and is sent unchanged as the request's week parameter.
    var lastWeek = 0
    val currentWeek = 1
    var week = 0
    // 1 goes with the profit button and 2 with the ROI button, as set in OnActionClickListener.
    var rankType = 1

    override fun initData(bundle: Bundle?) {
        view_page_status.callback = object : PageStatusView.RetryCallback {
            override fun onRetry() {
                // rankType and week are read when retry is tapped, so a retry repeats the last
                // selected board rather than the initial one.
                viewModel.loadLeaderboard(rankType, week, false)
            }

        }

        with(mViewBinding){
            icoBack.setOnClickListener(OnActionClickListener(action = 0, target = this@LeaderboardActivity))
            with(tvLastWeek) {
                setOnClickListener(OnActionClickListener(action = 1, target = this@LeaderboardActivity))
                // Assigning flags replaces every paint flag, so anti-aliasing has to be turned
                // back on afterwards.
                paint.flags = Paint.UNDERLINE_TEXT_FLAG
                paint.isAntiAlias = true
            }
            btnProfit.setOnClickListener(OnActionClickListener(action = 2, target = this@LeaderboardActivity))
            btnRoi.setOnClickListener(OnActionClickListener(action = 3, target = this@LeaderboardActivity))

            rvBoardRank.layoutManager = LinearLayoutManager(this@LeaderboardActivity)
            // The leaderboard observer in initView uses this lateinit adapter, so initData must
            // have run before the first leaderboard emission.
            adapter = LeaderBoardListAdapter(this@LeaderboardActivity)
            rvBoardRank.adapter = adapter
        }
    }

    override fun initView() {
        viewModel.loading.observe(this, Observer<Boolean> {
            if (it) showLoading() else dismissLoading()
        })
        // Every state except SUCCESS hides main_content, leaving the status view alone on screen.
        viewModel.pageStatus.observe(this, Observer<PageStatusView.PageState> {
            when (it) {
                PageStatusView.PageState.FAILURE -> {
                    view_page_status.showError()
                    main_content.visibility = View.GONE
                }
                PageStatusView.PageState.SUCCESS -> {
                    view_page_status.showContent()
                    main_content.visibility = View.VISIBLE
                }
                PageStatusView.PageState.LOADING -> {
                    view_page_status.showLoading()
                    main_content.visibility = View.GONE
                }
                PageStatusView.PageState.EMPTY -> {
                    view_page_status.showEmpty()
                    main_content.visibility = View.GONE
                }
                else -> {}
            }
        })
        viewModel.leaderboard.observe(this, Observer<PredictLeboardEntity> {
            // A null emission, posted when the response has no entity, leaves the screen as it
            // was.
            it?.let {
                with(mViewBinding){
                    tvWeeklyLeaderBoard.text = it.title
                    tvBoardTimeClock.text = it.time
                    tvRewardTip.text = it.tips
                    it.curr_user?.let {
                        with(curUserLeboard) {
                            tvRank.text = it.position
                            tvUserName.text = it.nickname
                            tvProfitRoi.text = it.value
                            tvReward.text = it.reward
                            // Ranks arrive as strings; "1" to "3" swap the number for a medal
                            // image, and every branch sets both visibilities so an earlier medal
                            // is cleared when the rank changes.
                            when (it.position) {
                                "1" -> {
                                    tvRank.visibility = View.GONE
                                    ivRank.visibility = View.VISIBLE
                                    mViewBinding.curUserLeboard.ivRank.setImageResource(R.drawable.ic_leaderboard_1st)
                                }
                                "2" -> {
                                    tvRank.visibility = View.GONE
                                    ivRank.visibility = View.VISIBLE
                                    mViewBinding.curUserLeboard.ivRank.setImageResource(R.drawable.ic_leaderboard_2nd)
                                }
                                "3" -> {
                                    tvRank.visibility = View.GONE
                                    ivRank.visibility = View.VISIBLE
                                    mViewBinding.curUserLeboard.ivRank.setImageResource(R.drawable.ic_leaderboard_3rd)
                                }
                                else -> {
                                    tvRank.visibility = View.VISIBLE
                                    ivRank.visibility = View.GONE
                                }
                            }
                        }
                        // The current user's avatar falls back to ic_user_avatar_def when it
                        // cannot be loaded.
                        Glide.with(this@LeaderboardActivity).load(it.avatar).error(R.drawable.ic_user_avatar_def)
                            .into(mViewBinding.curUserLeboard.civUseAvatar)

                    }
                    val ruleUrl = it.rule_url
                    // The listener gets this emission's rule URL inside a Ref.ObjectRef holder,
                    // and each emission replaces the previous listener.
                    ivLeaderBoardRule.setOnClickListener(RuleLinkClickListener(Ref.ObjectRef<String?>().also { ref -> ref.element = ruleUrl }))
                    adapter.dataHolder.setItems(it.board)
                    // An empty board hides the list's column titles.
                    if (it.board.isEmpty()) layoutLeboardTitle.visibility = View.GONE else layoutLeboardTitle.visibility = View.VISIBLE
                    adapter.notifyDataSetChanged()
                }
            }
        })
        // The first load passes the literal 1, equal to rankType's initial value, in non-silent
        // mode, so the loading indicator is raised instead of the page status view.
        viewModel.loadLeaderboard(1, week, false)
    }

    lateinit var adapter: LeaderBoardListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both flags are set before super.onCreate so they are already in place when the base
        // class's onCreate runs.
        customStatusBar = false
        lightStatusBar = false
        super.onCreate(savedInstanceState)
    }

    class LeaderBoardListAdapter(context: Context) :
        BaseRecyclerViewAdapter<PredictLeboardEntity.Board>(context) {

        init {
            // Inflated without a parent, the empty view gets no layout params, so they are set to
            // MATCH_PARENT (-1) in both directions here.
            val view = LayoutInflater.from(context).inflate(R.layout.view_empty, null)
            view.layoutParams = ViewGroup.LayoutParams(-1, -1)
            emptyView = view
        }

        override fun createItemViewHolder(
            parent: ViewGroup?,
            viewType: Int
        ): BaseRecyclerViewAdapter.BaseViewHolder<*, *> {
            return LeaderBoardViewHolder(LayoutItemLeaderBoardBinding.inflate(LayoutInflater.from(context), parent, false))
        }

        override fun bindItemViewHolder(viewHolder: BaseRecyclerViewAdapter.BaseViewHolder<Any, ViewBinding>?, position: Int) {
            if (viewHolder != null) {
                // The whole item list is passed as the payloads argument, which
                // LeaderBoardViewHolder does not read.
                val item: Any? = dataHolder.items[position]
                viewHolder.onBindPayloads(
                    item,
                    position,
                    dataHolder.items as MutableList<Any>
                )
            }
        }


        inner class LeaderBoardViewHolder(viewBinding: LayoutItemLeaderBoardBinding)  : BaseRecyclerViewAdapter.BaseViewHolder<Any, LayoutItemLeaderBoardBinding>(viewBinding) {

            override fun onBindPayloads(data: Any?, position: Int, payloads: MutableList<Any>?) {
                val board: PredictLeboardEntity.Board? = data as PredictLeboardEntity.Board?
                board?.let {
                    mViewBinding.tvUserName.text = it.nickname
                    mViewBinding.tvRank.text = it.position
                    mViewBinding.tvProfitRoi.text = it.value
                    mViewBinding.tvReward.text = it.reward
                    // Medals follow the row index, not the entry's position string: rows 0, 1 and
                    // 2 get the first three images. Both visibilities are set in every branch
                    // because holders are recycled and may still show a medal from an earlier row.
                    when (position) {
                        0 -> {
                            mViewBinding.tvRank.visibility = View.GONE
                            mViewBinding.ivRank.visibility = View.VISIBLE
                            mViewBinding.ivRank.setImageResource(R.drawable.ic_leaderboard_1st)
                        }
                        1 -> {
                            mViewBinding.tvRank.visibility = View.GONE
                            mViewBinding.ivRank.visibility = View.VISIBLE
                            mViewBinding.ivRank.setImageResource(R.drawable.ic_leaderboard_2nd)
                        }
                        2 -> {
                            mViewBinding.tvRank.visibility = View.GONE
                            mViewBinding.ivRank.visibility = View.VISIBLE
                            mViewBinding.ivRank.setImageResource(R.drawable.ic_leaderboard_3rd)
                        }
                        else -> {
                            mViewBinding.tvRank.visibility = View.VISIBLE
                            mViewBinding.ivRank.visibility = View.GONE
                        }
                    }
                    // Glide shows ic_user_avatar_def when the avatar fails to load.
                    Glide.with(context).load(it.avatar).error(R.drawable.ic_user_avatar_def).into(mViewBinding.civUseAvatar)
                }
            }

        }
    }
}
