/*
 * Shows one odds table for a single match and odds type. initView reads the arguments and gets a
 * fragment-scoped view model. It subscribes to the loading, page-state and data streams, then
 * builds the adapter, and only after that starts the first load. The data observer writes into
 * mAdapter, so the adapter must exist before any data arrives. Each row shows a company's initial
 * and current odds, with colours sent by the server, under an optional five-column header. Tapping
 * a row navigates to the per-company odds list route with the match id, type and company id.
 */
package com.mivetia.oksports.matches.matchdetail

import gsonadapter.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.frame.view.PageStatusView
import com.mivetia.frame.view.PageStatusView.PageState
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.FragmentMatchesDetailOddsItemBinding
import com.mivetia.oksports.databinding.ViewMatchesOddsItemHeaderBinding
import com.mivetia.oksports.databinding.ViewholderMatchesOddsItemBinding
import com.mivetia.oksports.matches.matchdetail.viewmodel.MatchesDetailOddsItemViewModel
import com.mivetia.oksports.model.MatchesDetailObbsEntity

class MatchesDetailOddsItemFragment : ApiBaseFragment<FragmentMatchesDetailOddsItemBinding>() {

    lateinit var match_id: String
    lateinit var type: String
    lateinit var mViewModel: MatchesDetailOddsItemViewModel
    lateinit var mAdapter: OddsItemAdapter
    /**
     * This binding is inflated again on every data update that carries a five-entry header, and
     * the new root replaces the adapter's header view.
     */
    lateinit var mViewMatchesOddsItemHeaderBinding: ViewMatchesOddsItemHeaderBinding

    companion object {
        /**
         * The keys written here, "match_id" and "type", are the same keys initView reads back, so
         * the two must stay identical.
         */
        @JvmStatic
        fun newInstance(match_id: String, type: String): MatchesDetailOddsItemFragment {
            val fragment = MatchesDetailOddsItemFragment()

            val bundle = Bundle()
            bundle.putString("match_id", match_id)
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        match_id = arguments?.getString("match_id").toString()
        // As with match_id, a missing type becomes the text "null", and that text is then sent to
        // loadOdds and to the route.
        type = arguments?.getString("type").toString()

        // The list is only refreshed by pulling down; no paging is offered.
        mViewBinding.srlContent.setEnableLoadMore(false)
        // Retry passes true, the same flag as the initial load, while pull-to-refresh passes
        // false. The callback uses mViewModel, which is assigned just below and before any retry
        // can fire.
        mViewBinding.viewPageStatus.setCallback(object : PageStatusView.RetryCallback {
            override fun onRetry() {
                mViewModel.loadOdds(mActivity, true, match_id, type)
            }
        })

        // Scoping the view model to this fragment gives each pager page its own loader and data.
        mViewModel = ViewModelProviders.of(this).get(MatchesDetailOddsItemViewModel::class.java)

        mViewModel.loadingLiveData.observe(this, Observer {
            // The refresh spinner is stopped only when loading turns false; true and null are
            // ignored.
            if (it == false) {
                mViewBinding.srlContent.finishRefresh()
            }
        })
        mViewModel.pageStatusLiveData.observe(this, Observer {
            if (it != null) {
                // SUCCESS shows the list. FAILURE and EMPTY hide the refresh layout and let the
                // status view fill the page. Any other state leaves the views unchanged.
                when (it) {
                    PageState.SUCCESS -> {
                        mViewBinding.viewPageStatus.showContent()
                        mViewBinding.srlContent.visibility = View.VISIBLE
                    }
                    PageState.FAILURE -> {
                        mViewBinding.viewPageStatus.showError()
                        mViewBinding.srlContent.visibility = View.GONE
                    }
                    PageState.EMPTY -> {
                        mViewBinding.viewPageStatus.showEmpty()
                        mViewBinding.srlContent.visibility = View.GONE
                    }
                    PageState.FAILURE -> {
                        mViewBinding.viewPageStatus.showError()
                        mViewBinding.srlContent.visibility = View.GONE
                    }
                    else -> {}
                }
            }
        })
        ToastUtils.observe(mViewModel.dataLiveData, this, Observer<MatchesDetailObbsEntity?> {
            // A null entity is dropped, so the previous list stays on screen.
            it ?: return@Observer
            // The header is touched only when odds are present. With an empty odds list, the last
            // header view stays while the items below are cleared. A header of exactly five
            // entries fills company, initial, home, centre and away, in that order. A null header
            // or any other size, such as four entries, removes the header.
            if (it.odds.size > 0) {
                val header = it.header
                if (header != null) {
                    if (header.size == 5) {
                        val rvContent = mViewBinding.rvContent
                        mViewMatchesOddsItemHeaderBinding = ViewMatchesOddsItemHeaderBinding.inflate(LayoutInflater.from(rvContent.context), mViewBinding.rvContent, false)
                        mViewMatchesOddsItemHeaderBinding.tvCompany.setText(header[0])
                        mViewMatchesOddsItemHeaderBinding.tvInitial0.setText(header[1])
                        mViewMatchesOddsItemHeaderBinding.tvHome0.setText(header[2])
                        mViewMatchesOddsItemHeaderBinding.tvCenter0.setText(header[3])
                        mViewMatchesOddsItemHeaderBinding.tvAway0.setText(header[4])

                        mAdapter.headerView = mViewMatchesOddsItemHeaderBinding.root
                    } else {
                        mAdapter.headerView = null
                    }
                } else {
                    mAdapter.headerView = null
                }
            }

            // This runs even when odds is empty, so an empty response clears the list and lets the
            // adapter's empty view show.
            mAdapter.dataHolder.setItems(it.odds)
        })

        mViewBinding.srlContent.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull refresh reuses the same match id and type with the false flag.
                mViewModel.loadOdds(mActivity, false, match_id, type)
            }
        })

        // The adapter is created after the observers are registered; see the ordering note at the
        // top.
        mAdapter = OddsItemAdapter(context)
        mAdapter.itemClickListener = object : BaseRecyclerViewAdapter.OnItemClickListener<MatchesDetailObbsEntity.OddsBean> {
            override fun onItemClick(view: View, data: MatchesDetailObbsEntity.OddsBean, position: Int) {
                val oddsBean = data as MatchesDetailObbsEntity.OddsBean
                // The company id is passed as a string alongside the match id and type, so the
                // target screen gets the same context this page was built with.
                ARouter.getInstance().build("/matches/detail/odds_list")
                        .withString("match_id", match_id)
                        .withString("type", type)
                        .withString("company_id", oddsBean.company_id.toString()).navigation()
            }
        }
        mViewBinding.rvContent.adapter = mAdapter

        mViewModel.loadOdds(mActivity, true, match_id, type)
    }

    /**
     * The empty view is white and fills the list. It is inflated without a parent, so match-parent
     * layout params are set by hand; without them it would get no size from the RecyclerView.
     */
    class OddsItemAdapter(context: Context?) : BaseRecyclerViewAdapter<MatchesDetailObbsEntity.OddsBean>(context) {
        init {
            emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty, null).apply {
                findViewById<FrameLayout>(R.id.fl_content).setBackgroundColor(Color.WHITE)
                this.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }

        override fun createItemViewHolder(group: ViewGroup?, viewType: Int): BaseViewHolder<*, *> {
            val binding = ViewholderMatchesOddsItemBinding.inflate(LayoutInflater.from(group?.context), group, false)
            return OddsItemViewHolder(binding)
        }

        /**
         * Binding forwards the item at this position, together with the whole item list, to the
         * holder's onBindPayloads.
         */
        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
            if (holder != null) {
                val item = dataHolder.items[position]
                holder.onBindPayloads(item, position, dataHolder.items as MutableList<Any>)
            }
        }

        inner class OddsItemViewHolder(binding: ViewholderMatchesOddsItemBinding) : BaseViewHolder<Any, ViewholderMatchesOddsItemBinding>(binding) {
            /**
             * Two rows are filled: the initial odds (tv*0) and the current odds (tv*1). Each win,
             * draw and lose value gets its own text colour from the matching colour field.
             */
            override fun onBindPayloads(data: Any, position: Int, list: MutableList<Any>) {
                val oddsBean = data as MatchesDetailObbsEntity.OddsBean
                mViewBinding.tvCompany.setText(oddsBean.company)
                mViewBinding.tvInitial0.setText(oddsBean.initial_title)
                mViewBinding.tvHome0.setText(oddsBean.initial_win)
                mViewBinding.tvHome0.setTextColor(parseColorOrDefault(oddsBean.initial_win_color))
                mViewBinding.tvCenter0.setText(oddsBean.initial_draw)
                mViewBinding.tvCenter0.setTextColor(parseColorOrDefault(oddsBean.initial_draw_color))
                mViewBinding.tvAway0.setText(oddsBean.initial_lose)
                mViewBinding.tvAway0.setTextColor(parseColorOrDefault(oddsBean.initial_lose_color))

                mViewBinding.tvInitial1.setText(oddsBean.sport_title)
                mViewBinding.tvHome1.setText(oddsBean.sport_win)
                mViewBinding.tvHome1.setTextColor(parseColorOrDefault(oddsBean.sport_win_color))
                mViewBinding.tvCenter1.setText(oddsBean.sport_draw)
                mViewBinding.tvCenter1.setTextColor(parseColorOrDefault(oddsBean.sport_draw_color))
                mViewBinding.tvAway1.setText(oddsBean.sport_lose)
                mViewBinding.tvAway1.setTextColor(parseColorOrDefault(oddsBean.sport_lose_color))
            }

            // Adds a missing "#" prefix; falls back to #333333 when the color is missing or invalid
            private fun parseColorOrDefault(color: String?): Int {
                return try {
                    if (!color.isNullOrEmpty()) {
                        // For example, "ff0000" becomes "#ff0000", and "#00ff00" is used as it is.
                        // A null or empty colour reaches Color.parseColor, which throws, and the
                        // catch below turns that into the default.
                        if (!color.startsWith("#")) Color.parseColor("#$color") else Color.parseColor(color)
                    } else {
                        Color.parseColor(color)
                    }
                } catch (e: Exception) {
                    Color.parseColor("#333333")
                }
            }
        }
    }
}
