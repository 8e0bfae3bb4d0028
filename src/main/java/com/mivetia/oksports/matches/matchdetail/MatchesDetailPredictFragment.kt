/*
 * Shows a match's prediction markets and handles placing a prediction order on them. The list view
 * model fills an outer list with one row per market, and each row holds an inner grid of options.
 * A fresh 5-second refresh task is scheduled after every list load and odds update. Clicking an
 * option stores its predict id and option, then asks the order view model for the initial cart;
 * that result opens the order dialog, and the dialog submits through placeOrder. A successful
 * order reloads the list. The order-odds feed updates the open dialog for the option the user
 * picked.
 */
package com.mivetia.oksports.matches.matchdetail

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter.BaseViewHolder
import com.mivetia.frame.adapter.item_decoration.GridItemDivider
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.FragmentMatchesDetailPredictBinding
import com.mivetia.oksports.databinding.ViewholderMatchesDetailPredictBinding
import com.mivetia.oksports.databinding.ViewholderMatchesDetailPredictItemBinding
import com.mivetia.oksports.databinding.ViewholderMatchesDetailPredictItemLeftBinding
import com.mivetia.oksports.databinding.ViewholderMatchesDetailPredictItemRightBinding
import com.mivetia.oksports.dialog.PredictOrderDialog
import com.mivetia.oksports.matches.matchdetail.viewmodel.MatchesDetailPredictViewModel
import com.mivetia.oksports.model.MatchesDetailPredictEntity
import com.mivetia.oksports.model.MatchesDetailPredictEntity.Predict
import com.mivetia.oksports.model.PredictOddsEntity
import com.mivetia.oksports.model.PredictOptionEntity
import com.mivetia.oksports.model.PredictOrderEntity
import com.mivetia.oksports.model.PredictOrderInitCartEntity
import com.mivetia.oksports.predict.PredictOrderViewModel
import app.matchdetail.LeftItemAnimationListener
import app.matchdetail.LeftItemAnimationListenerAlt
import app.matchdetail.NormalItemAnimationListener
import app.matchdetail.NormalItemAnimationListenerAlt
import app.matchdetail.PredictOptionClickListener
import app.matchdetail.PredictRefreshTask
import app.matchdetail.RightItemAnimationListener
import app.matchdetail.RightItemAnimationListenerAlt
import app.sports.util.AdConfigUtils
import gsonadapter.ToastUtils
import java.util.Random
import java.util.Timer
import java.util.TimerTask

class MatchesDetailPredictFragment : ApiBaseFragment<FragmentMatchesDetailPredictBinding>() {

    lateinit var matchId: String
    /**
     * Set on every option click and read by onPlaceInitCart and onOrderOdds to match the response
     * to the picked market; reading it before any click throws, as it is lateinit.
     */
    lateinit var predictId: String
    /**
     * Created in initView; the retry and pull-to-refresh callbacks both call loadPredict on it.
     */
    lateinit var viewModel: MatchesDetailPredictViewModel
    /**
     * Outer list adapter; onPredictOdds edits its items in place rather than replacing them.
     */
    lateinit var adapter: MatchesDetailPredictAdapter
    /**
     * Created in onCreate; the option click handler in initView calls loadInitCart on it, so it
     * must exist before any click.
     */
    lateinit var predictOrderViewModel: PredictOrderViewModel

    /**
     * Built on the first option click only and reused after that; onPlaceInitCart, orderSuccess
     * and onOrderOdds all assume it has been built.
     */
    lateinit var predictOrderDialog: PredictOrderDialog
    /**
     * Lets code check whether the lateinit dialog exists before touching it, which avoids an
     * uninitialized-property exception.
     */
    fun hasOrderDialog() = ::predictOrderDialog.isInitialized
    /**
     * The option from the latest click; passed to the dialog and used in onOrderOdds to pick the
     * matching odds row.
     */
    private var selectedOption: PredictOptionEntity? = null

    /**
     * Created in initView and cancelled and set to null in onDestroyView, so any later
     * restartRefreshTimer call schedules nothing.
     */
    private var refreshTimer: Timer? = null
    /**
     * At most one pending refresh task; it is cancelled before a replacement is scheduled.
     */
    private var refreshTask: TimerTask? = null

    /**
     * The param string from the latest list or odds response.
     */
    var matchParam: String? = null
    /**
     * The param string from the latest init-cart or order-odds response.
     */
    var orderParam: String? = null

    var initialized = false

    /**
     * Wires the page-status view, the refresh layout, the list observers, the adapter and its
     * click flow, and the top item offset. It then starts the first load with true as the second
     * argument; retry also passes true, while pull-to-refresh and orderSuccess pass false. Last it
     * picks a random ad.
     */
    override fun initView() {
        initialized = false
        refreshTimer = Timer()

        // If the argument is missing, the nullable toString yields the text "null" rather than
        // throwing.
        matchId = arguments?.getString("match_id").toString()

        // page status view
        mViewBinding.viewPageStatus.setCallback(object : PageStatusView.RetryCallback {
            override fun onRetry() {
                viewModel.loadPredict(mActivity, true, matchId)
            }
        })

        // refresh layout
        mViewBinding.srlContent.setEnableLoadMore(false)

        // view model
        viewModel = ViewModelProviders.of(this).get(MatchesDetailPredictViewModel::class.java)

        // Only a false value ends the pull-to-refresh animation; true and null leave it running.
        viewModel.loadingLiveData.observe(this, Observer {
            if (it == false) {
                mViewBinding.srlContent.finishRefresh()
            }
        })
        // Only SUCCESS shows the refresh layout; EMPTY, LOADING and FAILURE hide it behind the
        // matching page-status state. A null state changes nothing.
        viewModel.pageStatusLiveData.observe(this, Observer {
            if (it != null) {
                when (it) {
                    PageStatusView.PageState.SUCCESS -> {
                        mViewBinding.viewPageStatus.showContent()
                        mViewBinding.srlContent.visibility = View.VISIBLE
                    }
                    PageStatusView.PageState.EMPTY -> {
                        mViewBinding.viewPageStatus.showEmpty()
                        mViewBinding.srlContent.visibility = View.GONE
                    }
                    PageStatusView.PageState.LOADING -> {
                        mViewBinding.viewPageStatus.showLoading()
                        mViewBinding.srlContent.visibility = View.GONE
                    }
                    PageStatusView.PageState.FAILURE -> {
                        mViewBinding.viewPageStatus.showError()
                        mViewBinding.srlContent.visibility = View.GONE
                    }
                    else -> {}
                }
            }
        })

        // Each odds update from the list view model goes to onPredictOdds, which patches options
        // in place.
        ToastUtils.observe(viewModel.predictOdds, this, Observer {
            onPredictOdds(it)
        })
        // A null list payload is dropped by returning from the lambda, so the current list stays
        // on screen.
        ToastUtils.observe(viewModel.dataLiveData, this, Observer {
            loadSuccess(it ?: return@Observer)
        })


        mViewBinding.srlContent.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.loadPredict(mActivity, false, matchId)
            }
        })

        // adapter
        adapter = MatchesDetailPredictAdapter(mActivity)
        // The dialog is created once, and its listener forwards the chosen type, id, option key
        // and coin amount to placeOrder. Each click then records the option and predict id and
        // requests the initial cart, whose result arrives in onPlaceInitCart.
        adapter.clickListener = object : OnPredictClickListener {
            override fun onPredictClick(predictId: String, option: PredictOptionEntity) {
                if (!this@MatchesDetailPredictFragment::predictOrderDialog.isInitialized) {
                    // The second argument 1 is the same predict type later passed to loadInitCart.
                    predictOrderDialog = PredictOrderDialog(mActivity, 1)

                    predictOrderDialog.listener = object: PredictOrderDialog.PredictListener {
                        override fun onPredict(predictType: Int, predictId: String, optionKey: String, coins: String) {
                            predictOrderViewModel.placeOrder(mActivity, predictType, predictId, optionKey, coins)
                        }

                    }
                }

                // These two fields must be set before loadInitCart, because onPlaceInitCart and
                // onOrderOdds read them when the responses arrive.
                selectedOption = option
                this@MatchesDetailPredictFragment.predictId = predictId

                predictOrderViewModel.loadInitCart(mActivity, 1, predictId, option.option_key)
            }
        }
        // Adds top spacing above the first row only, using the dp2px result for 21 computed once
        // when the decoration is created.
        mViewBinding.rvContent.addItemDecoration(object : RecyclerView.ItemDecoration() {
            val offset = ToastUtils.dp2px(mActivity, 21)
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every other position leaves outRect untouched, so those rows get no extra
                // offset.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(0, offset, 0, 0)
                }
            }
        })
        mViewBinding.rvContent.adapter = adapter

        // load
        viewModel.loadPredict(mActivity, true, matchId)

        // ad
        AdConfigUtils.adConfig?.let { config ->
            val adList = config.math_predict
            // Picks one entry at random; for example, with 3 entries nextInt(3) returns 0, 1 or 2.
            // The ad view is shown only when that entry is non-null and has a non-empty image
            // list. There is no second pick, so a bad entry hides the ad.
            if (adList.size > 0) {
                val random = Random()
                val ad = adList[random.nextInt(adList.size)]

                if (ad != null && (ad.image?.size ?: 0) != 0) {
                    mViewBinding.viewAdItem.visibility = View.VISIBLE
                    mViewBinding.viewAdItem.bindData(ad)
                    // Returning here skips the final line that hides the ad view.
                    return
                }
            }
        }
        // Reached when there is no ad config, the list is empty, or the chosen entry lacks images.
        mViewBinding.viewAdItem.visibility = View.GONE
    }

    /**
     * Sets up the order view model and its observers. They are tied to the fragment's own
     * lifecycle rather than the view's, so they outlive onDestroyView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        predictOrderViewModel = ViewModelProviders.of(this).get(PredictOrderViewModel::class.java)
        predictOrderViewModel.loading.observe(this, Observer {
            // The blocking loading indicator is only toggled when the host activity is an
            // ApiBaseActivity; other hosts get no indicator.
            if (mActivity is ApiBaseActivity<*, *>) {
                if (it) {
                    (mActivity as ApiBaseActivity<*, *>).showLoading()
                } else {
                    (mActivity as ApiBaseActivity<*, *>).dismissLoading()
                }
            }
        })
        ToastUtils.observe(predictOrderViewModel.initCartData, this, Observer {
            onPlaceInitCart(it)
        })
        ToastUtils.observe(predictOrderViewModel.orderData, this, Observer {
            orderSuccess(it)
        })
        ToastUtils.observe(predictOrderViewModel.oddsData, this, Observer {
            onOrderOdds(it)
        })
    }

    /**
     * Timer.cancel drops every task not yet run, though a task already running is allowed to
     * finish. Setting the field to null turns later schedule calls into no-ops through the safe
     * call.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        refreshTimer?.cancel()
        refreshTimer = null
    }

    /**
     * Each odds row is expected to hold exactly 4 entries: predict id, option key, odds text and
     * arrow code. Rows of any other size are skipped. For each matching option the method sets
     * option_odds and arrow_up_down, then rebinds the list so the inner holders animate the
     * change. For example, a row with p1, home, 1.85 and 2 sets option home of predict p1 to 1.85
     * with arrow 2. The cost is markets × options × rows.
     */
    private fun onPredictOdds(entity: PredictOddsEntity) {
        matchParam = entity.param

        adapter.dataHolder.items.let {
            if (it.size > 0) {
                for (predictEntity in it) {
                    for (option in predictEntity.option) {
                        for (odds in entity.odds) {
                            if (odds.size == 4 && predictEntity.predict_id == odds[0] && option.option_key == odds[1]) {
                                option.option_odds = odds[2]
                                try {
                                    // An arrow code that does not parse as an integer becomes 0,
                                    // which hides the arrow and skips the animation.
                                    option.arrow_up_down = odds[3].toInt()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    option.arrow_up_down = 0
                                }
                            }
                        }
                    }
                }
            }

            // Rebinding every outer row also resets each row's inner adapter items and layout
            // manager.
            if (it.size > 0) {
                adapter.notifyDataSetChanged()
            }

            // Rescheduled even when the list is empty, so refreshes keep going while the
            // fragment's timer is alive.
            restartRefreshTimer()
        }
    }

    /**
     * Replaces the outer list with predict_list, shows the title and close time, and restarts the
     * 5-second refresh.
     */
    private fun loadSuccess(entity: MatchesDetailPredictEntity) {
        matchParam = entity.param

        mViewBinding.tvName.setText(entity.title)
        mViewBinding.tvTime.setText(entity.close_time)
        adapter.dataHolder.setItems(entity.predict_list)

        restartRefreshTimer()
    }

    /**
     * Opens the order dialog with the predict id and option stored by the last click. This depends
     * on the click handler having built the dialog before loadInitCart was called.
     */
    private fun onPlaceInitCart(entity: PredictOrderInitCartEntity) {
        orderParam = entity.param

        predictOrderDialog.bind(predictId, selectedOption, entity)
        predictOrderDialog.dialog.show()
    }

    /**
     * Reloads the market list with false, the same argument as pull-to-refresh, so the purchased
     * option shows its coins, and then closes the dialog.
     */
    private fun orderSuccess(entity: PredictOrderEntity) {
        viewModel.loadPredict(mActivity, false, matchId)
        predictOrderDialog.dismiss2()
    }

    // updates the odds shown in the order dialog for the selected option
    private fun onOrderOdds(entity: PredictOddsEntity) {
        orderParam = entity.param

        // Only rows for the picked market and option reach the dialog. If several rows match, each
        // one calls updateOdds and the last one wins. A non-numeric arrow code falls back to 0.
        for (odds in entity.odds) {
            if (odds.size == 4 && odds[0] == predictId && odds[1] == selectedOption?.option_key) {
                var arrow = 0
                try {
                    arrow = odds[3].toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                predictOrderDialog.updateOdds(odds[2], arrow)
            }
        }
    }

    /**
     * A java.util.TimerTask cannot be scheduled again once it has been scheduled or cancelled, so
     * a new PredictRefreshTask is built every time. The delay is 1000 × 5 = 5000 ms, and the task
     * runs only once per schedule.
     */
    private fun restartRefreshTimer() {
        refreshTask?.let {
            it.cancel()
            refreshTask = null
        }

        refreshTask = PredictRefreshTask(this).also {
            refreshTimer?.schedule(it, 1000 * 5)
        }
    }

    /**
     * The outer adapter has one row type per Predict. Its empty view is inflated once, given a
     * white content background and MATCH_PARENT (-1) size in both directions.
     */
    class MatchesDetailPredictAdapter(context: Context): BaseRecyclerViewAdapter<Predict>(context) {
        var clickListener: OnPredictClickListener? = null

        init {
            val emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty, null)
            (emptyView.findViewById<View>(R.id.fl_content) as FrameLayout).setBackgroundColor(Color.WHITE)
            emptyView.layoutParams = RecyclerView.LayoutParams(-1, -1)
            this.emptyView = emptyView
        }

        override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*, *> {
            return PredictItemViewHolder(ViewholderMatchesDetailPredictBinding.inflate(LayoutInflater.from(parent?.context), parent, false))
        }

        /**
         * The item list is cast to List<Any> to fit the holder's generic Any signature; the holder
         * receives the same Predict found at position.
         */
        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
            if (holder != null) {
                val entity = dataHolder.items[position]
                holder.onBindPayloads(entity, position, dataHolder.items as List<Any>)
            }
        }

        /**
         * Each holder owns one inner option adapter that is reused across rebinds. The divider is
         * added in init, so rebinding does not stack more decorations.
         */
        inner class PredictItemViewHolder(binding: ViewholderMatchesDetailPredictBinding): BaseViewHolder<Predict, ViewholderMatchesDetailPredictBinding>(binding) {
            val adapter get() = this@MatchesDetailPredictAdapter
            val itemAdapter = MatchesDetailPredictItemAdapter(context)

            init {
                val divider = GridItemDivider(true, 11, 0)
                divider.setShowEdges(false, true)
                binding.rvContent.addItemDecoration(divider)
            }

            /**
             * play_type 10001 gets a 3-column grid with layout style 1, where every cell is a
             * NormalViewHolder. Any other play_type gets 2 columns with style 2, alternating left
             * and right cells. For example, 4 options give left, right, left, right. The style is
             * set before setItems, so view types are worked out with the new style. A new layout
             * manager is created on every bind.
             */
            override fun onBindPayloads(data: Predict, position: Int, payloads: List<Predict>) {
                mViewBinding.tvName.text = data.predict_name
                mViewBinding.tvTie.visibility = if (data.is_tie == 1) View.VISIBLE else View.GONE

                if (data.play_type == 10001) {
                    itemAdapter.layoutStyle = 1
                    mViewBinding.rvContent.layoutManager = GridLayoutManager(context, 3)
                } else {
                    itemAdapter.layoutStyle = 2
                    mViewBinding.rvContent.layoutManager = GridLayoutManager(context, 2)
                }

                // The click listener is replaced on each bind so it pairs this holder with the
                // Predict just bound.
                itemAdapter.itemClickListener = PredictOptionClickListener(this, data)
                itemAdapter.dataHolder.setItems(data.option)

                mViewBinding.rvContent.adapter = itemAdapter
            }
        }
    }

    /**
     * Inner grid adapter for one market's options; view types come from layoutStyle and the
     * position's parity.
     */
    class MatchesDetailPredictItemAdapter(context: Context) : BaseRecyclerViewAdapter<PredictOptionEntity>(context) {

        /**
         * Read by getDataItemViewType, so it must be set before items are bound; values other than
         * 1 or 2 act like 1.
         */
        var layoutStyle = 1

        /**
         * View type 2 maps to LeftViewHolder, 3 to RightViewHolder, and anything else to
         * NormalViewHolder.
         */
        override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*, *> {
            if (viewType == 2) {
                return LeftViewHolder(ViewholderMatchesDetailPredictItemLeftBinding.inflate(LayoutInflater.from(parent?.context)))
            } else if (viewType == 3) {
                return RightViewHolder(ViewholderMatchesDetailPredictItemRightBinding.inflate(LayoutInflater.from(parent?.context)))
            }

            return NormalViewHolder(ViewholderMatchesDetailPredictItemBinding.inflate(LayoutInflater.from(parent?.context)))
        }

        override fun getDataItemViewType(position: Int): Int {
            return when (layoutStyle) {
                1 -> 1
                // Even positions get type 2 (left) and odd positions get type 3 (right); for
                // example, position 5 gives 5 % 2 = 1, so type 3.
                2 -> if (position %2 == 0) 2 else 3
                else -> 1
            }
        }

        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
            if (holder != null) {
                val entity = dataHolder.items[position]
                holder.onBindPayloads(entity, position, dataHolder.items as List<Any>)
            }
        }

        /**
         * One 300 ms fade from alpha 0 to 1 per holder, shared by the odds text and the arrow
         * icon. The listener set in init calls notifyDataSetChanged when the fade ends. A bind
         * with arrow code 1 or 2 replaces that listener with NormalItemAnimationListener or its
         * Alt variant.
         */
        inner class NormalViewHolder(binding: ViewholderMatchesDetailPredictItemBinding) : BaseViewHolder<PredictOptionEntity, ViewholderMatchesDetailPredictItemBinding>(binding) {
            val adapter get() = this@MatchesDetailPredictItemAdapter
            val fadeAnimation =
                AlphaAnimation(0.0f, 1.0f).also { it.duration = 300 }

            init {
                fadeAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        notifyDataSetChanged()
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }
                })
            }

            /**
             * Arrow code 0 hides the arrow, 1 shows it selected, and any other non-zero value
             * shows it unselected. For buyable options, code 2 plays the fade with repeatCount 3
             * (4 plays, about 1200 ms), and code 1 uses 5 (6 plays, about 1800 ms). The code is
             * then reset to 0 on the data, so a later rebind does not flash again. Unbuyable
             * options choose colors only by whether the user has coins on them.
             */
            override fun onBindPayloads(data: PredictOptionEntity, position: Int, payloads: List<PredictOptionEntity>) {
                mViewBinding.tvName.text = data.option_value_desc

                if (data.arrow_up_down != 0) {
                    mViewBinding.ivOddsArrow.visibility = View.VISIBLE
                    mViewBinding.ivOddsArrow.isSelected = data.arrow_up_down == 1
                } else {
                    mViewBinding.ivOddsArrow.visibility = View.GONE
                }
                mViewBinding.tvOdds.text = data.option_odds
                // INVISIBLE keeps the coin badge's space, so cells stay the same height whether or
                // not the user has coins on them.
                mViewBinding.flCoin.visibility = if (data.user_buy_coins != 0) View.VISIBLE else View.INVISIBLE
                mViewBinding.tvCoin.text = data.user_buy_coins.toString()

                mViewBinding.tvWin.visibility = if (data.is_win == 1) View.VISIBLE else View.GONE

                if (data.is_can_buy == 1) {
                    // A buyable option uses ic_predict_btn_8 when the user has coins on it, and
                    // ic_predict_btn_1 otherwise.
                    mViewBinding.viewBg.setBackgroundResource(if (data.user_buy_coins > 0) R.drawable.ic_predict_btn_8 else R.drawable.ic_predict_btn_1)
                    mViewBinding.tvName.setTextColor(context.getResources().getColor(R.color.color_145_20_250))

                    if (data.arrow_up_down == 2) {
                        mViewBinding.tvOdds.setTextColor(context.getResources().getColor(R.color.color_39))
                        fadeAnimation.repeatCount = 3
                        fadeAnimation.setAnimationListener(NormalItemAnimationListener(this, position))
                        mViewBinding.tvOdds.startAnimation(fadeAnimation)
                        mViewBinding.ivOddsArrow.startAnimation(fadeAnimation)
                        data.arrow_up_down = 0
                    } else {
                        if (data.arrow_up_down == 1) {
                            fadeAnimation.repeatCount = 5
                            fadeAnimation.setAnimationListener(NormalItemAnimationListenerAlt(this, position))
                            mViewBinding.tvOdds.startAnimation(fadeAnimation)
                            mViewBinding.ivOddsArrow.startAnimation(fadeAnimation)
                            data.arrow_up_down = 0
                        } else {
                            // Stops any fade still running from an earlier bind of this recycled
                            // holder.
                            fadeAnimation.cancel()
                        }
                        mViewBinding.tvOdds.setTextColor(context.getResources().getColor(R.color.color_145_20_250))
                    }
                } else {
                    // A closed option the user bought keeps the btn_8 look; one not bought uses
                    // btn_9 and the color_22 text color.
                    if (data.user_buy_coins != 0) {
                        mViewBinding.viewBg.setBackgroundResource(R.drawable.ic_predict_btn_8)
                        mViewBinding.tvName.setTextColor(context.getResources().getColor(R.color.color_145_20_250))
                        mViewBinding.tvOdds.setTextColor(context.getResources().getColor(R.color.color_145_20_250))
                    } else {
                        mViewBinding.viewBg.setBackgroundResource(R.drawable.ic_predict_btn_9)
                        mViewBinding.tvName.setTextColor(context.getResources().getColor(R.color.color_22))
                        mViewBinding.tvOdds.setTextColor(context.getResources().getColor(R.color.color_22))
                    }
                }
            }

        }

        /**
         * Same binding rules as NormalViewHolder on the left-cell layout, with the Left listener
         * classes handling the fade.
         */
        inner class LeftViewHolder(binding: ViewholderMatchesDetailPredictItemLeftBinding) : BaseViewHolder<PredictOptionEntity, ViewholderMatchesDetailPredictItemLeftBinding>(binding) {
            val adapter get() = this@MatchesDetailPredictItemAdapter
            val fadeAnimation =
                AlphaAnimation(0.0f, 1.0f).also { it.duration = 300 }

            init {
                fadeAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        notifyDataSetChanged()
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }
                })
            }

            /**
             * Same arrow, coin, win and buyable logic as NormalViewHolder: code 2 plays 4 times
             * and code 1 plays 6 times, then the code is reset to 0.
             */
            override fun onBindPayloads(data: PredictOptionEntity, position: Int, payloads: List<PredictOptionEntity>) {
                mViewBinding.tvName.text = data.option_value_desc

                if (data.arrow_up_down != 0) {
                    mViewBinding.ivOddsArrow.visibility = View.VISIBLE
                    mViewBinding.ivOddsArrow.isSelected = data.arrow_up_down == 1
                } else {
                    mViewBinding.ivOddsArrow.visibility = View.GONE
                }
                mViewBinding.tvOdds.text = data.option_odds
                mViewBinding.flCoin.visibility = if (data.user_buy_coins != 0) View.VISIBLE else View.INVISIBLE
                mViewBinding.tvCoin.text = data.user_buy_coins.toString()

                mViewBinding.tvWin.visibility = if (data.is_win == 1) View.VISIBLE else View.GONE

                if (data.is_can_buy == 1) {
                    mViewBinding.viewBg.setBackgroundResource(if (data.user_buy_coins > 0) R.drawable.ic_predict_btn_8 else R.drawable.ic_predict_btn_1)
                    mViewBinding.tvName.setTextColor(context.getResources().getColor(R.color.color_145_20_250))

                    if (data.arrow_up_down == 2) {
                        mViewBinding.tvOdds.setTextColor(context.getResources().getColor(R.color.color_39))
                        fadeAnimation.repeatCount = 3
                        fadeAnimation.setAnimationListener(LeftItemAnimationListener(this, position))
                        mViewBinding.tvOdds.startAnimation(fadeAnimation)
                        mViewBinding.ivOddsArrow.startAnimation(fadeAnimation)
                        data.arrow_up_down = 0
                    } else {
                        if (data.arrow_up_down == 1) {
                            fadeAnimation.repeatCount = 5
                            fadeAnimation.setAnimationListener(LeftItemAnimationListenerAlt(this, position))
                            mViewBinding.tvOdds.startAnimation(fadeAnimation)
                            mViewBinding.ivOddsArrow.startAnimation(fadeAnimation)
                            data.arrow_up_down = 0
                        } else {
                            // Cancels a fade left over from an earlier bind of this recycled
                            // holder.
                            fadeAnimation.cancel()
                        }
                        mViewBinding.tvOdds.setTextColor(context.getResources().getColor(R.color.color_145_20_250))
                    }
                } else {
                    if (data.user_buy_coins != 0) {
                        mViewBinding.viewBg.setBackgroundResource(R.drawable.ic_predict_btn_8)
                        mViewBinding.tvName.setTextColor(context.getResources().getColor(R.color.color_145_20_250))
                        mViewBinding.tvOdds.setTextColor(context.getResources().getColor(R.color.color_145_20_250))
                    } else {
                        mViewBinding.viewBg.setBackgroundResource(R.drawable.ic_predict_btn_9)
                        mViewBinding.tvName.setTextColor(context.getResources().getColor(R.color.color_22))
                        mViewBinding.tvOdds.setTextColor(context.getResources().getColor(R.color.color_22))
                    }
                }
            }
        }

        /**
         * Same binding rules as NormalViewHolder on the right-cell layout, with the Right listener
         * classes handling the fade.
         */
        inner class RightViewHolder(binding: ViewholderMatchesDetailPredictItemRightBinding) : BaseViewHolder<PredictOptionEntity, ViewholderMatchesDetailPredictItemRightBinding>(binding) {
            val adapter get() = this@MatchesDetailPredictItemAdapter
            val fadeAnimation =
                AlphaAnimation(0.0f, 1.0f).also { it.duration = 300 }

            init {
                fadeAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        notifyDataSetChanged()
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }
                })
            }

            /**
             * Same arrow, coin, win and buyable logic as NormalViewHolder: code 2 plays 4 times
             * and code 1 plays 6 times, then the code is reset to 0.
             */
            override fun onBindPayloads(data: PredictOptionEntity, position: Int, payloads: List<PredictOptionEntity>) {
                mViewBinding.tvName.text = data.option_value_desc

                if (data.arrow_up_down != 0) {
                    mViewBinding.ivOddsArrow.visibility = View.VISIBLE
                    mViewBinding.ivOddsArrow.isSelected = data.arrow_up_down == 1
                } else {
                    mViewBinding.ivOddsArrow.visibility = View.GONE
                }
                mViewBinding.tvOdds.text = data.option_odds
                mViewBinding.flCoin.visibility = if (data.user_buy_coins != 0) View.VISIBLE else View.INVISIBLE
                mViewBinding.tvCoin.text = data.user_buy_coins.toString()

                mViewBinding.tvWin.visibility = if (data.is_win == 1) View.VISIBLE else View.GONE

                if (data.is_can_buy == 1) {
                    mViewBinding.viewBg.setBackgroundResource(if (data.user_buy_coins > 0) R.drawable.ic_predict_btn_8 else R.drawable.ic_predict_btn_1)
                    mViewBinding.tvName.setTextColor(context.getResources().getColor(R.color.color_145_20_250))

                    if (data.arrow_up_down == 2) {
                        mViewBinding.tvOdds.setTextColor(context.getResources().getColor(R.color.color_39))
                        fadeAnimation.repeatCount = 3
                        fadeAnimation.setAnimationListener(RightItemAnimationListener(this, position))
                        mViewBinding.tvOdds.startAnimation(fadeAnimation)
                        mViewBinding.ivOddsArrow.startAnimation(fadeAnimation)
                        data.arrow_up_down = 0
                    } else {
                        if (data.arrow_up_down == 1) {
                            fadeAnimation.repeatCount = 5
                            fadeAnimation.setAnimationListener(RightItemAnimationListenerAlt(this, position))
                            mViewBinding.tvOdds.startAnimation(fadeAnimation)
                            mViewBinding.ivOddsArrow.startAnimation(fadeAnimation)
                            data.arrow_up_down = 0
                        } else {
                            // Cancels a fade left over from an earlier bind of this recycled
                            // holder.
                            fadeAnimation.cancel()
                        }
                        mViewBinding.tvOdds.setTextColor(context.getResources().getColor(R.color.color_145_20_250))
                    }
                } else {
                    if (data.user_buy_coins != 0) {
                        mViewBinding.viewBg.setBackgroundResource(R.drawable.ic_predict_btn_8)
                        mViewBinding.tvName.setTextColor(context.getResources().getColor(R.color.color_145_20_250))
                        mViewBinding.tvOdds.setTextColor(context.getResources().getColor(R.color.color_145_20_250))
                    } else {
                        mViewBinding.viewBg.setBackgroundResource(R.drawable.ic_predict_btn_9)
                        mViewBinding.tvName.setTextColor(context.getResources().getColor(R.color.color_22))
                        mViewBinding.tvOdds.setTextColor(context.getResources().getColor(R.color.color_22))
                    }
                }
            }
        }
    }

    /**
     * Implemented in initView, where it stores the predict id and option and requests the initial
     * cart for that option.
     */
    interface OnPredictClickListener {
        fun onPredictClick(predictId: String, option: PredictOptionEntity)
    }

}
