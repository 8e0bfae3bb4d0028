/*
 * Shows a pre-match analysis screen for one match: a league-table excerpt for both teams, the
 * head-to-head tally and list, each team's recent games and each team's upcoming games. initView
 * reads the match id, gets MatchesAnalysisViewModel, observes its loading, page-state and data
 * LiveData, attaches two adapter types to five RecyclerViews and starts the first load. Every load
 * sends recentDays, mMatchId and matchType, and onClick changes the two filters and reloads. The
 * data observer then rewrites all sections from the new MatchesAnalysisEntity.
 * MatchesAnalysisAdapter1 draws past-match rows and MatchesAnalysisAdapter2 upcoming-match rows.
 */
package com.mivetia.oksports.matches.matchdetail

import gsonadapter.ToastUtils
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.sports.util.misc.RouteNavigator
import com.bumptech.glide.Glide
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.FragmentMatchesDetailAnalysisBinding
import com.mivetia.oksports.databinding.ViewholderMatchesAnalysis1Binding
import com.mivetia.oksports.databinding.ViewholderMatchesAnalysis2Binding
import com.mivetia.oksports.matches.matchdetail.viewmodel.MatchesAnalysisViewModel
import com.mivetia.oksports.model.MatchesAnalysisEntity
import com.mivetia.oksports.model.MatchesAnalysisEntity.FutureMatch.FutureMatchBeanX
import com.mivetia.oksports.model.MatchesAnalysisEntity.HistoryMatchesBean
import kotlinx.android.synthetic.main.fragment_matches_detail_analysis.*

class MatchesDetailAnalysisFragment : ApiBaseFragment<FragmentMatchesDetailAnalysisBinding>(), View.OnClickListener {
    // Assigned in initView before any observer is registered; the retry callback and onClick both
    // call loadAnalysis on it.
    lateinit var mViewModel: MatchesAnalysisViewModel
    // One adapter per list: head-to-head, home and away recent games (all HistoryMatchesBean),
    // then home and away upcoming games (FutureMatchBeanX). Each is created in initView and filled
    // only from the data observer.
    lateinit var mHeadAdapter: MatchesAnalysisAdapter1
    lateinit var mLastHomeAdapter: MatchesAnalysisAdapter1
    lateinit var mLastAwayAdapter: MatchesAnalysisAdapter1
    lateinit var mFutureHomeAdapter: MatchesAnalysisAdapter2
    lateinit var mFutureAwayAdapter: MatchesAnalysisAdapter2
    // Taken from the "match_id" argument through toString(), so a missing argument becomes the
    // text "null" instead of leaving the field unset.
    lateinit var mMatchId: String
    // Set only when the data observer receives a non-null entity; onClick reads its league_id for
    // the league-table link.
    lateinit var mEntity: MatchesAnalysisEntity

    // Filter sent with every load; the tabs in onClick only set it to 6 or 12, and both the
    // head-to-head and recent-games tab rows show the same value.
    var recentDays: Int? = 6
    // Filter sent with every load; onClick only sets it to "all", "home" or "away".
    var matchType: String = "all"

    override fun initView() {
        // The retry lambda below reads mViewModel when it runs, not when it is registered, so it
        // depends on the assignment a few lines down having run before any retry.
        mMatchId = arguments?.getString("match_id").toString()
        // Retry repeats the first load with the current filters and passes true as the second
        // argument, the same as the load at the end of initView.
        view_page_status.setCallback(object : PageStatusView.RetryCallback {
            override fun onRetry() {
                mViewModel.loadAnalysis(
                    mActivity,
                    true,
                    recentDays,
                    mMatchId,
                    matchType
                )
            }
        })
        mViewModel = ViewModelProviders.of(this).get(MatchesAnalysisViewModel::class.java)
        // Shows or hides the host's loading indicator only when the host activity is an
        // ApiBaseActivity; with any other host the flag is ignored.
        mViewModel.loadingLiveData.observe(this, Observer {
            if (mActivity is ApiBaseActivity<*, *>) {
                if (it) {
                    (mActivity as ApiBaseActivity<*, *>).showLoading()
                } else {
                    (mActivity as ApiBaseActivity<*, *>).dismissLoading()
                }
            }
        })
        // Only SUCCESS makes the scroll content visible; LOADING, EMPTY and FAILURE hide it behind
        // the matching state of view_page_status.
        mViewModel.pageStatusLiveData.observe(this, Observer {
            when (it) {
                PageStatusView.PageState.LOADING -> {
                    view_page_status.showLoading()
                    sv_content.visibility = View.GONE
                }
                PageStatusView.PageState.EMPTY -> {
                    view_page_status.showEmpty()
                    sv_content.visibility = View.GONE
                }
                PageStatusView.PageState.SUCCESS -> {
                    view_page_status.showContent()
                    sv_content.visibility = View.VISIBLE
                }
                PageStatusView.PageState.FAILURE -> {
                    view_page_status.showError()
                    sv_content.visibility = View.GONE
                }
                else -> {

                }
            }
        })
        // Fills every section from one MatchesAnalysisEntity, in screen order: league table,
        // head-to-head summary and list, recent games, then upcoming games.
        ToastUtils.observe(mViewModel.dataLiveData, this, Observer {
            // A null emission is skipped, so the views keep whatever the previous entity set.
            it ?: return@Observer
            mEntity = it
            tv_league_points.text = it.competition_table.title
            tv_team.text = it.competition_table.table_head.head_1
            tv_wdl.text = it.competition_table.table_head.head_2
            tv_ball.text = it.competition_table.table_head.head_3
            tv_pts.text = it.competition_table.table_head.head_4
            tv_rank.text = it.competition_table.table_head.head_5
            // The table rows are shown only when exactly two teams are present: index 0 fills the
            // home row and index 1 the away row. A list of 0, 1 or 3 teams shows the empty
            // placeholder instead.
            if (it.competition_table.competition_team.size == 2) {
                ll_league.visibility = View.VISIBLE
                fl_empty_item.visibility = View.GONE
                // apply makes the team entry the receiver, so team_logo, team_name, comp_stats,
                // goal, pts and position are read from that entry.
                it.competition_table.competition_team[0].apply {
                    Glide.with(this@MatchesDetailAnalysisFragment)
                        .load(team_logo)
                        .into(civ_league_home)
                    tv_league_home.text = team_name
                    tv_league_home_wdl.text = comp_stats
                    tv_league_home_ball.text = goal
                    tv_league_home_pts.text = pts
                    tv_league_home_rank.text = position
                }
                it.competition_table.competition_team[1].apply {
                    Glide.with(this@MatchesDetailAnalysisFragment)
                        .load(team_logo)
                        .into(civ_league_away)
                    tv_league_away.text = team_name
                    tv_league_away_wdl.text = comp_stats
                    tv_league_away_ball.text = goal
                    tv_league_away_pts.text = pts
                    tv_league_away_rank.text = position
                }
            } else {
                // Hides the table rows when the two-team shape is not met; the title and column
                // headings set above stay filled.
                ll_league.visibility = View.GONE
                fl_empty_item.visibility = View.VISIBLE
            }
            tv_head_to_head_record.text = it.history_vs.title
            // The same home and away logos are loaded three times, once into each section header
            // that shows the two teams.
            Glide.with(this@MatchesDetailAnalysisFragment)
                .load(it.team_info.home_team_logo)
                .into(civ_head_home)
            Glide.with(this@MatchesDetailAnalysisFragment)
                .load(it.team_info.away_team_logo)
                .into(civ_head_away)
            tv_head_home.text = it.history_vs.scale_name_left
            tv_head_away.text = it.history_vs.scale_name_right
            // true when there is no head-to-head record: the bars then get equal weight
            var count =
                it.history_vs.history_vs_home_win.count + it.history_vs.history_vs_draw.count + it.history_vs.history_vs_away_win.count == 0
            // The tally block is hidden when all three counts are zero, so the equal weights set
            // below apply only while it is hidden.
            ll_head_record.visibility = if (count) View.GONE else View.VISIBLE
            // Inside run the bare name count resolves to the local Boolean, because a local wins
            // over the receiver's property, while this.count is the home-win number. With 3 home
            // wins, 1 draw and 2 away wins the three bar weights become 3, 1 and 2.
            it.history_vs.history_vs_home_win.run {
                (tv_head_home_progress.layoutParams as LinearLayout.LayoutParams).weight =
                    if (count) 1f else this.count.toFloat()
                // An empty color falls back to #333333, a value without "#" gets one prepended
                // ("ff0000" becomes "#ff0000"), and any value Color.parseColor rejects also ends
                // in #333333.
                tv_head_home_progress.setTextColor(try {
                    if (TextUtils.isEmpty(this.color))
                        Color.parseColor("#333333")
                    else
                        Color.parseColor(if (this.color.startsWith("#"))
                            this.color else "#${this.color}"
                        )
                } catch (e: Exception) {
                    Color.parseColor("#333333")
                })
                // The label is colored the same way as the bar, so both always show the same color
                // for a result.
                tv_head_home_name.setTextColor(try {
                    if (TextUtils.isEmpty(this.color))
                        Color.parseColor("#333333")
                    else
                        Color.parseColor(if (this.color.startsWith("#"))
                            this.color else "#${this.color}"
                        )
                } catch (e: Exception) {
                    Color.parseColor("#333333")
                })
                cftv_head_home.text = this.count.toString()
                // The label and the percentage are hidden separately when their own text is empty,
                // while the count text is always set.
                tv_head_home_name.visibility =
                    if (TextUtils.isEmpty(this.title)) View.GONE else View.VISIBLE
                tv_head_home_percent.visibility =
                    if (TextUtils.isEmpty(this.present)) View.GONE else View.VISIBLE
                tv_head_home_name.text = this.title
                tv_head_home_percent.text = this.present
            }
            // Same steps as the home-win block, applied to the draw bar, so each of the three
            // result types is drawn identically from its own entry.
            it.history_vs.history_vs_draw.run {
                (tv_head_draw_progress.layoutParams as LinearLayout.LayoutParams).weight =
                    if (count) 1f else this.count.toFloat()
                tv_head_draw_progress.setTextColor(try {
                    if (TextUtils.isEmpty(this.color))
                        Color.parseColor("#333333")
                    else
                        Color.parseColor(if (this.color.startsWith("#"))
                            this.color else "#${this.color}"
                        )
                } catch (e: Exception) {
                    Color.parseColor("#333333")
                })
                tv_head_draw_name.setTextColor(try {
                    if (TextUtils.isEmpty(this.color))
                        Color.parseColor("#333333")
                    else
                        Color.parseColor(if (this.color.startsWith("#"))
                            this.color else "#${this.color}"
                        )
                } catch (e: Exception) {
                    Color.parseColor("#333333")
                })
                cftv_head_draw.text = this.count.toString()
                tv_head_draw_name.visibility =
                    if (TextUtils.isEmpty(this.title)) View.GONE else View.VISIBLE
                tv_head_draw_percent.visibility =
                    if (TextUtils.isEmpty(this.present)) View.GONE else View.VISIBLE
                tv_head_draw_name.text = this.title
                tv_head_draw_percent.text = this.present
            }
            // Same steps for the away-win bar; its weight completes the three-way split begun by
            // the home and draw bars.
            it.history_vs.history_vs_away_win.run {
                (tv_head_away_progress.layoutParams as LinearLayout.LayoutParams).weight =
                    if (count) 1f else this.count.toFloat()
                tv_head_away_progress.setTextColor(try {
                    if (TextUtils.isEmpty(this.color))
                        Color.parseColor("#333333")
                    else
                        Color.parseColor(if (this.color.startsWith("#"))
                            this.color else "#${this.color}"
                        )
                } catch (e: Exception) {
                    Color.parseColor("#333333")
                })
                tv_head_away_name.setTextColor(try {
                    if (TextUtils.isEmpty(this.color))
                        Color.parseColor("#333333")
                    else
                        Color.parseColor(if (this.color.startsWith("#"))
                            this.color else "#${this.color}"
                        )
                } catch (e: Exception) {
                    Color.parseColor("#333333")
                })
                cftv_head_away.text = this.count.toString()
                tv_head_away_name.visibility =
                    if (TextUtils.isEmpty(this.title)) View.GONE else View.VISIBLE
                tv_head_away_percent.visibility =
                    if (TextUtils.isEmpty(this.present)) View.GONE else View.VISIBLE
                tv_head_away_name.text = this.title
                tv_head_away_percent.text = this.present
            }
            tv_head_time.text = it.history_vs.table_head.head_1
            tv_head_matches.text = it.history_vs.table_head.head_2
            tv_head_turn_around.text = it.history_vs.table_head.head_3
            // The head-to-head list gets the server's list as given; when it is empty the adapter
            // shows the empty view set up in its init block.
            mHeadAdapter.dataHolder.setItems(it.history_vs.history_vs_matches)
            Glide.with(this@MatchesDetailAnalysisFragment)
                .load(it.team_info.home_team_logo)
                .into(civ_last_home)
            tv_last_home.text = it.team_info.home_team_name_en
            Glide.with(this@MatchesDetailAnalysisFragment)
                .load(it.team_info.away_team_logo)
                .into(civ_last_away)
            tv_last_away.text = it.team_info.away_team_name_en
            // One table heading from last_game is used for both the home and the away list. Each
            // empty heading falls back to a string resource, which is null when the fragment has
            // no context.
            it.last_game.run {
                tv_last_games.text = this.title
                tv_last_time_home.text =
                    if (TextUtils.isEmpty(this.table_head.head_1)) context?.getString(R.string.analysis_head_time) else this.table_head.head_1
                tv_last_matches_home.text =
                    if (TextUtils.isEmpty(this.table_head.head_2)) context?.getString(R.string.analysis_head_matches) else this.table_head.head_2
                tv_last_turn_around_home.text =
                    if (TextUtils.isEmpty(this.table_head.head_3)) context?.getString(R.string.analysis_head_result) else this.table_head.head_3
                // Each team's block is hidden when its list is empty, but the list is still handed
                // to its adapter, so the adapter state always matches the latest entity.
                ll_last_home.visibility =
                    if (this.history_home_matches.isEmpty()) View.GONE else View.VISIBLE
                mLastHomeAdapter.dataHolder.setItems(this.history_home_matches)
                tv_last_time_away.text =
                    if (TextUtils.isEmpty(this.table_head.head_1)) context?.getString(R.string.analysis_head_time) else this.table_head.head_1
                tv_last_matches_away.text =
                    if (TextUtils.isEmpty(this.table_head.head_2)) context?.getString(R.string.analysis_head_matches) else this.table_head.head_2
                tv_last_turn_around_away.text =
                    if (TextUtils.isEmpty(this.table_head.head_3)) context?.getString(R.string.analysis_head_result) else this.table_head.head_3
                ll_last_away.visibility =
                    if (this.history_away_matches.isEmpty()) View.GONE else View.VISIBLE
                mLastAwayAdapter.dataHolder.setItems(this.history_away_matches)
            }
            Glide.with(this@MatchesDetailAnalysisFragment)
                .load(it.team_info.home_team_logo)
                .into(civ_future_home)
            tv_future_home.text = it.team_info.home_team_name_en
            Glide.with(this@MatchesDetailAnalysisFragment)
                .load(it.team_info.away_team_logo)
                .into(civ_future_away)
            tv_future_away.text = it.team_info.away_team_name_en
            // Mirrors the recent-games block for upcoming games, with the same heading fallbacks
            // and the same hide-on-empty rule applied separately to home and away.
            it.future_match.run {
                tv_future_games.text = this.title
                tv_future_time_home.text =
                    if (TextUtils.isEmpty(this.table_head.head_1)) context?.getString(R.string.analysis_head_time) else this.table_head.head_1
                tv_future_matches_home.text =
                    if (TextUtils.isEmpty(this.table_head.head_2)) context?.getString(R.string.analysis_head_matches) else this.table_head.head_2
                tv_future_internal_home.text =
                    if (TextUtils.isEmpty(this.table_head.head_3)) context?.getString(R.string.analysis_head_result) else this.table_head.head_3
                ll_future_home.visibility =
                    if (this.home_future_match.isEmpty()) View.GONE else View.VISIBLE
                mFutureHomeAdapter.dataHolder.setItems(this.home_future_match)
                tv_future_time_away.text =
                    if (TextUtils.isEmpty(this.table_head.head_1)) context?.getString(R.string.analysis_head_time) else this.table_head.head_1
                tv_future_matches_away.text =
                    if (TextUtils.isEmpty(this.table_head.head_2)) context?.getString(R.string.analysis_head_matches) else this.table_head.head_2
                tv_future_internal_away.text =
                    if (TextUtils.isEmpty(this.table_head.head_3)) context?.getString(R.string.analysis_head_result) else this.table_head.head_3
                ll_future_away.visibility =
                    if (this.away_future_match.isEmpty()) View.GONE else View.VISIBLE
                mFutureAwayAdapter.dataHolder.setItems(this.away_future_match)
            }
        })

        // All five adapters are built after the data observer is registered; the observer uses
        // them only when an entity arrives.
        mHeadAdapter = MatchesAnalysisAdapter1(context)
        mLastHomeAdapter = MatchesAnalysisAdapter1(context)
        mLastAwayAdapter = MatchesAnalysisAdapter1(context)
        mFutureHomeAdapter = MatchesAnalysisAdapter2(context)
        mFutureAwayAdapter = MatchesAnalysisAdapter2(context)

        rv_head.adapter = mHeadAdapter
        rv_last_home.adapter = mLastHomeAdapter
        rv_last_away.adapter = mLastAwayAdapter
        rv_future_home.adapter = mFutureHomeAdapter
        rv_future_away.adapter = mFutureAwayAdapter

        // One listener, onClick, serves the league link, the three venue tabs and both six/twelve
        // tab rows.
        fl_more.setOnClickListener(this)
        tv_type_all.setOnClickListener(this)
        tv_type_home.setOnClickListener(this)
        tv_type_away.setOnClickListener(this)
        tv_head_day_number6.setOnClickListener(this)
        tv_head_day_number12.setOnClickListener(this)
        tv_last_day_number6.setOnClickListener(this)
        tv_last_day_number12.setOnClickListener(this)
        // First request, with recentDays 6 and matchType "all" unless they were changed before
        // initView ran.
        mViewModel.loadAnalysis(
            mActivity,
            true,
            recentDays,
            mMatchId,
            matchType
        )
    }

    // Sends the league link straight to navigation, and turns every filter tab into a state change
    // and a reload.
    override fun onClick(v: View?) {
        // The league link opens route code 1001 with the list ["1", league_id, "1"] and returns
        // before the reload at the end, so the filters stay as they are.
        if (v?.id == fl_more.id) {
            RouteNavigator.navigateByCode(
                1001,
                arrayListOf("1", mEntity.competition_table.league_id, "1"),
                false
            )
            return
        }
        // Each branch returns early if its value is already selected, so tapping the active tab
        // causes no request. Otherwise it stores the new value and moves the highlight before the
        // shared reload below.
        when (v?.id) {
            tv_type_all.id -> {
                if (matchType == "all") return
                matchType = "all"
                tv_type_all.setBackgroundResource(R.drawable.shape_tab_selected)
                tv_type_home.setBackgroundResource(R.color.transparent)
                tv_type_away.setBackgroundResource(R.color.transparent)
            }
            tv_type_home.id -> {
                if (matchType == "home") return
                matchType = "home"
                tv_type_all.setBackgroundResource(R.color.transparent)
                tv_type_home.setBackgroundResource(R.drawable.shape_tab_selected)
                tv_type_away.setBackgroundResource(R.color.transparent)
            }
            tv_type_away.id -> {
                if (matchType == "away") return
                matchType = "away"
                tv_type_all.setBackgroundResource(R.color.transparent)
                tv_type_home.setBackgroundResource(R.color.transparent)
                tv_type_away.setBackgroundResource(R.drawable.shape_tab_selected)
            }
            // The six/twelve tabs in the head-to-head and recent-games headers share recentDays,
            // so each of these four branches repaints both rows to keep them showing the same
            // choice.
            tv_head_day_number6.id -> {
                if (recentDays == 6) return
                recentDays = 6
                tv_head_day_number6.setBackgroundResource(R.drawable.shape_tab_selected)
                tv_head_day_number12.setBackgroundResource(R.color.transparent)
                tv_last_day_number6.setBackgroundResource(R.drawable.shape_tab_selected)
                tv_last_day_number12.setBackgroundResource(R.color.transparent)
            }
            tv_head_day_number12.id -> {
                if (recentDays == 12) return
                recentDays = 12
                tv_head_day_number6.setBackgroundResource(R.color.transparent)
                tv_last_day_number6.setBackgroundResource(R.color.transparent)
                tv_head_day_number12.setBackgroundResource(R.drawable.shape_tab_selected)
                tv_last_day_number12.setBackgroundResource(R.drawable.shape_tab_selected)
            }
            tv_last_day_number6.id -> {
                if (recentDays == 6) return
                recentDays = 6
                tv_head_day_number6.setBackgroundResource(R.drawable.shape_tab_selected)
                tv_last_day_number6.setBackgroundResource(R.drawable.shape_tab_selected)
                tv_head_day_number12.setBackgroundResource(R.color.transparent)
                tv_last_day_number12.setBackgroundResource(R.color.transparent)
            }
            tv_last_day_number12.id -> {
                if (recentDays == 12) return
                recentDays = 12
                tv_head_day_number6.setBackgroundResource(R.color.transparent)
                tv_head_day_number12.setBackgroundResource(R.drawable.shape_tab_selected)
                tv_last_day_number6.setBackgroundResource(R.color.transparent)
                tv_last_day_number12.setBackgroundResource(R.drawable.shape_tab_selected)
            }
        }
        // Reload for a changed filter; the second argument is false here, while initView and the
        // retry callback pass true.
        mViewModel.loadAnalysis(
            mActivity,
            false,
            recentDays,
            mMatchId,
            matchType
        )
    }

    // Lists past matches (HistoryMatchesBean) for the head-to-head and both recent-games
    // RecyclerViews.
    class MatchesAnalysisAdapter1(context: Context?) :
        BaseRecyclerViewAdapter<HistoryMatchesBean>(context) {
        /**
         * Builds an empty-state view that fills the list and sits 8 dp below its top (converted to
         * pixels), and hands it to the base adapter as emptyView.
         */
        init {
            val vv = LayoutInflater.from(context).inflate(R.layout.view_empty_item, null)
            val rv = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT
            )
            rv.topMargin = ToastUtils.dp2px(context, 8)
            vv.layoutParams = rv
            emptyView = vv
        }

        /**
         * Every row uses the same layout, so viewType is ignored.
         */
        override fun createItemViewHolder(
            parent: ViewGroup?,
            viewType: Int
        ): BaseRecyclerViewAdapter.BaseViewHolder<*, *>? {
            return MatchCommentaryViewHolder(
                ViewholderMatchesAnalysis1Binding.inflate(
                    LayoutInflater.from(parent?.getContext()),
                    parent,
                    false
                )
            )
        }

        /**
         * The base class gives a holder typed for Any, so the item list is cast to List<Any> to
         * match that signature.
         */
        override fun bindItemViewHolder(holder: BaseRecyclerViewAdapter.BaseViewHolder<Any, ViewBinding>?, position: Int) {
            holder?.onBindPayloads(dataHolder.items[position], position, dataHolder.items as List<Any>)
        }

        inner class MatchCommentaryViewHolder(
            binding: ViewholderMatchesAnalysis1Binding
        ) : BaseRecyclerViewAdapter.BaseViewHolder<HistoryMatchesBean, ViewholderMatchesAnalysis1Binding>(binding) {
            override fun onBindPayloads(data: HistoryMatchesBean, position: Int, datas: List<HistoryMatchesBean>) {
                mViewBinding.apply {
                    // The first line of the time cell is the competition name and the second is
                    // the match time.
                    tvTime.text = "${data.competition_name}\n${data.match_time}"
                    tvHomeName.text = data.home_team_name
                    // Every color field uses the same fallback: empty or unparseable gives
                    // #333333, and a value missing "#" gets one added before parsing.
                    tvHomeName.setTextColor(
                        try {
                            if (TextUtils.isEmpty(data.home_team_color))
                                Color.parseColor("#333333")
                            else
                                Color.parseColor(
                                    if (data.home_team_color!!.startsWith("#"))
                                        data.home_team_color else "#${data.home_team_color}"
                                )
                        } catch (e: Exception) {
                            Color.parseColor("#333333")
                        }
                    )
                    tvScore.text = data.team_score
                    tvScore.setTextColor(
                        try {
                            if (TextUtils.isEmpty(data.team_score_color))
                                Color.parseColor("#333333")
                            else
                                Color.parseColor(
                                    if (data.team_score_color!!.startsWith("#"))
                                        data.team_score_color else "#${data.team_score_color}"
                                )
                        } catch (e: Exception) {
                            Color.parseColor("#333333")
                        }
                    )
                    tvAwayName.text = data.away_team_name
                    tvAwayName.setTextColor(
                        try {
                            if (TextUtils.isEmpty(data.away_team_color))
                                Color.parseColor("#333333")
                            else
                                Color.parseColor(
                                    if (data.away_team_color!!.startsWith("#"))
                                        data.away_team_color else "#${data.away_team_color}"
                                )
                        } catch (e: Exception) {
                            Color.parseColor("#333333")
                        }
                    )
                    tvTurnAround.text = data.turn_around
                    // With a result color, the cell is unselected and gets a rounded background in
                    // that color from ToastUtils.getRoundDrawable.
                    if (!TextUtils.isEmpty(data.turn_around_color)) {
                        tvTurnAround.isSelected = false
                        tvTurnAround.background = ToastUtils.getRoundDrawable(
                            context,
                            try {
                                if (TextUtils.isEmpty(data.turn_around_color))
                                    Color.parseColor("#333333")
                                else
                                    Color.parseColor(
                                        if (data.turn_around_color!!.startsWith("#"))
                                            data.turn_around_color else "#${data.turn_around_color}"
                                    )
                            } catch (e: Exception) {
                                Color.parseColor("#333333")
                            },
                            2
                        )
                    } else {
                        // With no result color, the cell is marked selected and its background is
                        // made transparent.
                        tvTurnAround.isSelected = true
                        tvTurnAround.setBackgroundColor(context.resources.getColor(R.color.transparent))
                    }
                }
            }


        }
    }

    // Lists upcoming matches (FutureMatchBeanX) for the home and away RecyclerViews, with the same
    // empty view and single row type as MatchesAnalysisAdapter1.
    class MatchesAnalysisAdapter2(context: Context?) :
        BaseRecyclerViewAdapter<FutureMatchBeanX>(context) {
        init {
            val vv = LayoutInflater.from(context).inflate(R.layout.view_empty_item, null)
            val rv = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT
            )
            rv.topMargin = ToastUtils.dp2px(context, 8)
            vv.layoutParams = rv
            emptyView = vv
        }

        override fun createItemViewHolder(
            parent: ViewGroup?,
            viewType: Int
        ): BaseRecyclerViewAdapter.BaseViewHolder<*, *>? {
            return MatchCommentaryViewHolder(
                ViewholderMatchesAnalysis2Binding.inflate(
                    LayoutInflater.from(parent?.getContext()),
                    parent,
                    false
                )
            )
        }

        /**
         * The same List<Any> cast as in MatchesAnalysisAdapter1, needed by the base holder's
         * signature.
         */
        override fun bindItemViewHolder(holder: BaseRecyclerViewAdapter.BaseViewHolder<Any, ViewBinding>?, position: Int) {
            holder?.onBindPayloads(dataHolder.items[position], position, dataHolder.items as List<Any>)
        }

        inner class MatchCommentaryViewHolder(
            binding: ViewholderMatchesAnalysis2Binding
        ) : BaseRecyclerViewAdapter.BaseViewHolder<FutureMatchBeanX, ViewholderMatchesAnalysis2Binding>(binding) {
            /**
             * Plain text binding with no color handling, unlike the past-match rows.
             */
            override fun onBindPayloads(data: FutureMatchBeanX, position: Int, datas: List<FutureMatchBeanX>) {
                mViewBinding.apply {
                    tvTime.text = "${data.competition_name}\n${data.match_time}"
                    tvHome.text = data.home_team_name
                    tvVs.text = data.vs_text
                    tvAway.text = data.away_team_name
                    // interval is shown through toString, so its text is whatever the value's
                    // toString returns.
                    tvInterval.text = data.interval.toString()
                }
            }

        }
    }
}
