/*
 * Loads a match's paid prediction plan through a view model keyed by the "match_id" argument and
 * renders it. It shows the plan title, a settlement badge and a horizontal list of odds options,
 * followed by either the analysis text or a pay panel with a countdown. The view model's LiveData
 * drives the loading dialog, the pull-to-refresh spinner, the page-status view and the plan
 * content. A purchase, a pull-to-refresh, a retry and the end of the countdown each call loadPlan
 * again, so the screen is redrawn from the reloaded plan. The adapter's resultValid flag is set
 * from the plan's settlement before its items are replaced, and the view holders read that flag to
 * pick their colours.
 */
package com.mivetia.oksports.matches.matchdetail

import gsonadapter.ToastUtils
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.FragmentMatchesDetailOkPredictBinding
import com.mivetia.oksports.databinding.ViewholderMatchesDetailOkPredictBinding
import com.mivetia.oksports.matches.matchdetail.viewmodel.MatchesDetailOKPredictViewModel
import com.mivetia.oksports.model.FootMatchesDetailPlanEntity
import com.mivetia.oksports.model.FootMatchesDetailPlanEntity.Plan.Odd
import com.mivetia.oksports.model.PlanBuyEntity
import com.mivetia.oksports.view.CountdownView

class MatchesDetailOKPredictFragment : ApiBaseFragment<FragmentMatchesDetailOkPredictBinding>() {

    lateinit var mViewModel: MatchesDetailOKPredictViewModel
    /**
     * Last entity delivered by dataLiveData, read by the pay button to find plan_id; while it or
     * its plan is null, taps on pay do nothing.
     */
    var planEntity: FootMatchesDetailPlanEntity? = null


    lateinit var mAdapter: MatchesDetailOKPredictAdapter

    lateinit var mMatchId: String

    /**
     * Stays -1 until the first non-null plan arrives; after that it is always one of 0 to 3.
     */
    var displayState = -1 //0-未购买、可购买；1-已购买；2-未购买、停售；3-已结算

    override fun initView() {
        // If the argument is missing, toString() on null gives the text "null", and that text is
        // sent as the match id.
        mMatchId = arguments?.getString("match_id").toString()
        mViewBinding.viewPageStatus.setCallback(object : PageStatusView.RetryCallback {
            override fun onRetry() {
                // Retry and the first load pass true; refresh, purchase and countdown reloads pass
                // false.
                mViewModel.loadPlan(mActivity, true, mMatchId)
            }
        })
        mViewBinding.srlContent.setEnableLoadMore(false)
        // The retry callback above reads mViewModel only when it fires, so assigning it after
        // registering the callback is fine.
        mViewModel = ViewModelProviders.of(this).get(MatchesDetailOKPredictViewModel::class.java)
        mViewModel.loadingState.observe(this, Observer<Boolean> { isLoading ->
            if (mActivity is ApiBaseActivity<*, *>) {
                if (isLoading) (mActivity as ApiBaseActivity<*, *>).showLoading() else (mActivity as ApiBaseActivity<*, *>).dismissLoading()
            }
        })
        mViewModel.loadingLiveData.observe(this, Observer<Boolean> {
            // Comparing with false also skips null, so the refresh spinner only stops on an
            // explicit false.
            if (it == false) mViewBinding.srlContent.finishRefresh()
        })
        // Only SUCCESS shows flContent; LOADING, EMPTY and FAILURE hide it, and any other value,
        // including null, changes nothing.
        mViewModel.pageStatusLiveData.observe(this, Observer { pageStatus ->
            when (pageStatus) {
                PageStatusView.PageState.LOADING -> {
                    mViewBinding.viewPageStatus.showLoading()
                    mViewBinding.flContent.visibility = View.GONE
                }
                PageStatusView.PageState.EMPTY -> {
                    mViewBinding.viewPageStatus.showEmpty()
                    mViewBinding.flContent.visibility = View.GONE
                }
                PageStatusView.PageState.SUCCESS -> {
                    mViewBinding.viewPageStatus.showContent()
                    mViewBinding.flContent.visibility = View.VISIBLE
                }
                PageStatusView.PageState.FAILURE -> {
                    mViewBinding.viewPageStatus.showError()
                    mViewBinding.flContent.visibility = View.GONE
                }
                else -> {}
            }
        })
        ToastUtils.observe(mViewModel.planBuy, this, Observer<PlanBuyEntity> {
            // The purchase response itself is not read; the plan is reloaded so is_buy and the
            // analysis come from the server.
            mViewModel.loadPlan(mActivity, false, mMatchId)
        })
        // A null entity clears planEntity but leaves the views as they were, since the apply block
        // is skipped.
        ToastUtils.observe(mViewModel.dataLiveData, this, Observer<FootMatchesDetailPlanEntity?> { entity ->
            planEntity = entity
            entity?.plan?.apply {
                mViewBinding.tvName.text = plan_type_title
                // A settle_result of 0 means unsettled: the badge is hidden but keeps its space,
                // and the cards use their unsettled colours.
                if (settle_result == 0) {
                    mViewBinding.ivResultState.visibility = View.INVISIBLE
                    mAdapter.resultValid = false
                } else {
                    mViewBinding.ivResultState.visibility = View.VISIBLE
                    // A non-zero value outside 1..3 shows the badge with its previous image level
                    // and treats the result as invalid. For example, 2 sets level 2 and
                    // resultValid to true, while 5 shows the badge but sets resultValid to false.
                    if (settle_result !in 1..3) {
                        mAdapter.resultValid = false
                    } else {
                        mViewBinding.ivResultState.setImageLevel(settle_result)
                        mAdapter.resultValid = true
                    }
                }
                // resultValid is updated before the items are handed over, so cards bound from
                // this list use the new flag.
                mAdapter.dataHolder.setItems(odds)
                // Any positive settle_result gives 3, whatever the sale and buy flags are.
                // Otherwise, a bought plan gives 1 and an unbought one gives 0 if it is on sale or
                // 2 if not. Example: is_sale 0, is_buy 0 and settle_result 0 give 2. A negative
                // settle_result counts as unsettled here.
                displayState = if (is_sale == 1) {
                    if (is_buy == 1) {
                        if (settle_result > 0) 3 else 1
                    } else {
                        if (settle_result > 0) 3 else 0
                    }
                } else {
                    if (is_buy == 1) {
                        if (settle_result > 0) 3 else 1
                    } else {
                        if (settle_result > 0) 3 else 2
                    }
                }
                // States 3 and 1 render the same way. In each branch the analysis text is only
                // replaced when non-empty, so an empty value keeps the earlier text.
                when (displayState) {
                    3 -> {
                        if (!TextUtils.isEmpty(analysis_content)) mViewBinding.tvAnalysisContent.text = analysis_content
                        mViewBinding.cvAnalysisContent.visibility = View.VISIBLE
                        mViewBinding.flAnalysisCountdown.visibility = View.GONE
                        mViewBinding.llPay.visibility = View.GONE
                    }
                    1 -> {
                        val analysisContent = analysis_content
                        if (!TextUtils.isEmpty(analysisContent)) mViewBinding.tvAnalysisContent.text = analysisContent
                        mViewBinding.cvAnalysisContent.visibility = View.VISIBLE
                        mViewBinding.flAnalysisCountdown.visibility = View.GONE
                        mViewBinding.llPay.visibility = View.GONE
                    }
                    2 -> {
                        mViewBinding.cvAnalysisContent.visibility = View.GONE
                        mViewBinding.flAnalysisCountdown.visibility = View.VISIBLE
                        // With sale stopped, the countdown is started at 0 and the price and pay
                        // controls are shown but disabled.
                        mViewBinding.viewCountdown.startCountdown(0)
                        mViewBinding.tvCountdownTitle.visibility = View.GONE
                        mViewBinding.tvCountdownContent.text = getText(R.string.pay_prediction_match_invalid_pay)
                        mViewBinding.llPay.visibility = View.VISIBLE
                        mViewBinding.ivPriceTag.isEnabled = false
                        mViewBinding.tvPrice.isEnabled = false
                        mViewBinding.tvPay.isEnabled = false
                        mViewBinding.tvPrice.text = sale_price.toString()
                        mViewBinding.tvPay.text = getText(R.string.pay_prediction_already_pay)
                    }
                    0 -> {
                        mViewBinding.cvAnalysisContent.visibility = View.GONE
                        mViewBinding.flAnalysisCountdown.visibility = View.VISIBLE
                        // The remaining stop_sec is counted down; when it finishes, the callback
                        // set below reloads the plan.
                        mViewBinding.viewCountdown.startCountdown(stop_sec)
                        mViewBinding.tvCountdownTitle.visibility = View.VISIBLE
                        mViewBinding.tvCountdownContent.text = getText(R.string.pay_prediction_match_valid_pay)
                        mViewBinding.llPay.visibility = View.VISIBLE
                        mViewBinding.ivPriceTag.isEnabled = true
                        mViewBinding.tvPrice.isEnabled = true
                        mViewBinding.tvPay.isEnabled = true
                        mViewBinding.tvPrice.text = sale_price.toString()
                        mViewBinding.tvPay.text = getText(R.string.pay_prediction_pay)
                    }
                }
            }
        })

        mViewBinding.srlContent.setOnRefreshListener {
            mViewModel.loadPlan(mActivity, false, mMatchId)
        }

        //RecyclerView
        mAdapter = MatchesDetailOKPredictAdapter(context!!)
        val linearLayoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        mViewBinding.rvContent.layoutManager = linearLayoutManager
        mViewBinding.rvContent.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Each odds card gets a 6dp gap on its right and no other offset.
            var rightOffset = ToastUtils.dp2px(context, 6)
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.set(0, 0, rightOffset, 0)
            }
        })
        mViewBinding.rvContent.adapter = mAdapter

        //Countdown
        mViewBinding.viewCountdown.mCallback = object : CountdownView.CountdownCallback {
            override fun onFinish() {
                mViewModel.loadPlan(mActivity, false, mMatchId)
            }
        }

        mViewBinding.tvPay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                planEntity?.let {
                    // plan_id is sent as a string; the purchase result arrives through planBuy,
                    // which reloads the plan.
                    it.plan?.also { plan -> mViewModel.buyPlan(mActivity, plan.plan_id.toString()) }
                }
            }
        })
        // First load; every observer, the adapter and the callbacks are set up before this call.
        mViewModel.loadPlan(mActivity, true, mMatchId)
    }

    class MatchesDetailOKPredictAdapter(context: Context) : BaseRecyclerViewAdapter<Odd>(context) {

        /**
         * True only when the plan's settle_result is between 1 and 3, which switches cards that
         * are neither winning nor chosen to the settled style.
         */
        var resultValid = false
        var itemWidth = 0

        init {
            // Card width is the screen width minus 42dp, divided by three, so about three cards
            // fit across. Example: a 1080px screen at density 3 gives (1080 - 126) / 3 = 318px.
            itemWidth = (context.resources.displayMetrics.widthPixels - ToastUtils.dp2px(context, 42)) / 3
        }

        override fun getDataItemViewType(i: Int): Int {
            // Every odds item uses the same single view type, so one holder class serves the whole
            // list.
            return 1
        }

        override fun createItemViewHolder(group: ViewGroup?, type: Int): BaseViewHolder<out Any, out ViewBinding> {
            return NormalViewHolder(ViewholderMatchesDetailOkPredictBinding.inflate(LayoutInflater.from(group?.context)))
        }

        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, i: Int) {
            holder?.apply {
                // Binding is forwarded to the holder's onBindPayloads with the item at i and the
                // whole item list.
                onBindPayloads(dataHolder.items[i], i, dataHolder.items as List<Any>)
            }
        }

        inner class NormalViewHolder(binding: ViewholderMatchesDetailOkPredictBinding) :
            BaseRecyclerViewAdapter.BaseViewHolder<Odd, ViewholderMatchesDetailOkPredictBinding>(binding) {

            /**
             * The width is applied once when the holder is created; the cast expects clContent's
             * layout params to be FrameLayout.LayoutParams.
             */
            init {
                (mViewBinding.clContent.layoutParams as FrameLayout.LayoutParams).width = itemWidth
            }

            override fun onBindPayloads(data: Odd, position: Int, list: MutableList<Odd>) {
                mViewBinding.apply {
                    tvName.text = data.title
                    tvOdds.text = data.odds
                    ivWinTag.visibility = if (data.is_win == 1) View.VISIBLE else View.GONE
                    // A win takes priority over the plan's choice: winning cards use level 4 and
                    // chosen cards level 2. The rest use level 3 once the result is valid and
                    // level 1 before that. Example: is_win 0, plan_chose 1 gives level 2 with
                    // white text.
                    if (data.is_win == 1 || data.plan_chose == 1) {
                        if (data.is_win == 1) {
                            viewBg.setImageLevel(4)
                            tvName.setTextColor(context.getColor(R.color.color706f6f))
                            tvOdds.setTextColor(context.getColor(R.color.color706f6f))
                        } else {
                            viewBg.setImageLevel(2)
                            tvName.setTextColor(context.getColor(R.color.white))
                            tvOdds.setTextColor(context.getColor(R.color.white))
                        }
                    } else {
                        if (!resultValid) {
                            viewBg.setImageLevel(1)
                            tvName.setTextColor(context.getColor(R.color.white))
                            tvOdds.setTextColor(context.getColor(R.color.white))
                        } else {
                            viewBg.setImageLevel(3)
                            tvName.setTextColor(context.getColor(R.color.color292648))
                            tvOdds.setTextColor(context.getColor(R.color.color292648))
                        }
                    }
                }
            }
        }
    }
}
