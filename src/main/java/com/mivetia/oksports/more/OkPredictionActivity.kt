/*
 * Shows a prediction screen with a top banner, a recent-results card and a paged list of match
 * predictions, all fed by LiveData from OkPredictionViewModel. initView wires the observers and
 * starts with loadHeader. The header arrives in header with headerLoaded, the first page arrives
 * in entity with entityLoaded, and refreshContent renders rows only when both are present.
 * ClearStateObserver empties one of those pairs when loading or refreshDone fires, so the next
 * render waits for new data. Later pages are appended by PredictionDataObserver, while listStatus
 * switches the adapter's load-more footer.
 */
package com.mivetia.oksports.more

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import gsonadapter.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityOkPredictionBinding
import com.mivetia.oksports.databinding.LayoutItemPredictionBinding
import com.mivetia.oksports.databinding.LayoutItemPredictionRecentResultsBinding
import com.mivetia.oksports.databinding.LayoutItemPredictionTopCoverBinding
import com.mivetia.oksports.model.OkPredictionHeaderEntity
import com.mivetia.oksports.model.local.OkPredictionEntity
import com.mivetia.oksports.model.local.OkPredictionRecentRules
import com.mivetia.oksports.model.local.OkPredictionTag
import com.mivetia.oksports.model.local.OkPredictionTopBanner
import com.bumptech.glide.Glide
import app.diamond.MatchDetailClickListener

/**
 * ARouter opens this screen by this path string.
 */
@Route(path = "/more/ok_prediction")
class OkPredictionActivity :
    ApiBaseActivity<ActivityOkPredictionBinding, OkPredictionViewModel>() {
    /**
     * Each flag is set by its observer when data arrives, and ClearStateObserver resets it
     * together with the matching field below.
     */
    var headerLoaded = false
    var entityLoaded = false

    var header: OkPredictionHeaderEntity? = null
    var entity: OkPredictionEntity? = null

    /**
     * Created on the first successful render in refreshContent; the listStatus observer and
     * PredictionDataObserver mode 1 use it, and a lateinit access before then throws.
     */
    lateinit var adapter: OkPredictionAdapter

    // Renders the list only once both the header and the prediction list have arrived
    fun refreshContent() {
        // ClearStateObserver resets a flag and its field together, so after a clear nothing
        // renders until that part has been delivered again.
        if (headerLoaded && entityLoaded && header != null && this.entity != null) {
            // Ends the pull-to-refresh indicator only when a refresh is running.
            if (mViewBinding.refreshLayout.isRefreshing) {
                mViewBinding.refreshLayout.finishRefresh()
            }
            // Setting SUCCESS makes the pageStatus observer show the content and make the refresh
            // layout visible.
            viewModel.pageStatus.value = PageStatusView.PageState.SUCCESS
            // The adapter, layout manager, decoration and load-more listener are set up once;
            // later renders only swap the rows.
            if (!this::adapter.isInitialized) {
                adapter = OkPredictionAdapter(this)
                mViewBinding.rvPrediction.layoutManager = LinearLayoutManager(this)
                // Stops a second decoration from stacking, which would add its offsets a second
                // time.
                if (mViewBinding.rvPrediction.itemDecorationCount == 0) {
                    mViewBinding.rvPrediction.addItemDecoration(OkPredictionItemDecoration())
                }
                adapter.recyclerView = mViewBinding.rvPrediction
                // When the adapter asks for more, the next page is requested with false, and it
                // comes back through moreData to PredictionDataObserver mode 1.
                adapter.loadMoreListener =
                    object : BaseRecyclerViewAdapter.OnLoadMoreListener {
                        override fun onLoadMore() {
                            viewModel.loadPredictions(false)
                        }
                    }
                mViewBinding.rvPrediction.adapter = adapter
            }
            // Row order is fixed: the banner is at 0, recent results at 1 and predictions from 2
            // on; OkPredictionItemDecoration spaces rows by these positions.
            val data = mutableListOf<OkPredictionTag?>()
            data.add(OkPredictionTopBanner(header!!.image))
            data.add(OkPredictionRecentRules(header!!.recent_results))
            data.addAll(this.entity!!.data)
            adapter.dataHolder.setItems(data)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        bindBackButton()
        setRightIcon2(R.mipmap.ic_account_history, ToolbarHistoryClickListener())
        // The right icon is resized to 24 by 24 through ToastUtils.dp2px.
        val rightIcon = findViewById<ImageView>(R.id.iv_right)!!
        val layoutParams = rightIcon.layoutParams
        layoutParams.width = ToastUtils.dp2px(this, 24)
        layoutParams.height = ToastUtils.dp2px(this, 24)
        rightIcon.layoutParams = layoutParams
        // This listener and the one given to setRightIcon2 both open the same purchase history
        // route.
        rightIcon.setOnClickListener(HistoryClickListener)
        val tvTitle = findViewById<TextView>(R.id.title)!!
        val paint = tvTitle.paint
        // Fake bold thickens the title text as it is drawn, without needing a bold typeface.
        paint.isFakeBoldText = true
        setToolbarTitle(getString(R.string.ok_预测))
        // Paging comes from the adapter's load-more listener, so the refresh layout's own
        // load-more stays off.
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        // Pull-to-refresh passes true, unlike the first load and the retry callback, which pass
        // false.
        mViewBinding.refreshLayout.setOnRefreshListener {
            viewModel.loadHeader(true)
        }
    }

    override fun initView() {
        // Retrying from the error view restarts from the header load.
        findViewById<PageStatusView>(R.id.view_page_status)!!.setCallback { viewModel.loadHeader(false) }
        // Content is visible only on SUCCESS; loading and failure hide the refresh layout behind
        // the status view.
        viewModel.pageStatus.observe(this, Observer { pageState ->
            if (pageState != null) {
                when (pageState) {
                    PageStatusView.PageState.SUCCESS -> {
                        mViewBinding.viewPageStatus.showContent()
                        mViewBinding.refreshLayout.visibility = View.VISIBLE
                    }
                    PageStatusView.PageState.LOADING -> {
                        mViewBinding.viewPageStatus.showLoading()
                        mViewBinding.refreshLayout.visibility = View.GONE
                    }
                    PageStatusView.PageState.FAILURE -> {
                        mViewBinding.viewPageStatus.showError()
                        mViewBinding.refreshLayout.visibility = View.GONE
                    }
                    PageStatusView.PageState.FAILURE -> {
                        mViewBinding.viewPageStatus.showError()
                        mViewBinding.refreshLayout.visibility = View.GONE
                    }
                    else -> {
                    }
                }
            }
        })
        // Null headers are ignored, so they never mark the header as loaded.
        viewModel.headerData.observe(this, Observer { header ->
            if (header != null) {
                headerLoaded = true
                this@OkPredictionActivity.header = header
                refreshContent()
            }
        })
        // Mode 0 stores the first page for refreshContent, while mode 1 on moreData appends later
        // pages.
        viewModel.predictionData.observe(this, PredictionDataObserver(0, this))
        // loading drops the cached header and refreshDone drops the cached list; each shows the
        // loading view, so the next render waits for fresh copies of both.
        viewModel.loading.observe(this, ClearStateObserver(0, this))
        viewModel.refreshDone.observe(this, ClearStateObserver(1, this))
        viewModel.moreData.observe(this, PredictionDataObserver(1, this))
        // Drives the adapter's footer; this observer reads adapter, so the adapter must already
        // exist by the time a state arrives.
        viewModel.listStatus.observe(this,
            Observer<BaseRecyclerViewAdapter.LoadState> { loadState ->
                if (loadState != null) {
                    when (loadState) {
                        BaseRecyclerViewAdapter.LoadState.LOADING -> adapter.showLoading()
                        BaseRecyclerViewAdapter.LoadState.END -> adapter.showLoadEnd()
                        BaseRecyclerViewAdapter.LoadState.ERROR -> adapter.showLoadError()
                        else -> {
                        }
                    }
                }
            })
        // Loading starts from the header, and nothing renders until the prediction list has also
        // arrived.
        viewModel.loadHeader(false)
    }

    /**
     * Maps rows to three layouts by type: 0 for the banner, viewTypeRecent (1) for recent results
     * and viewTypePrediction (2) for predictions.
     */
    inner class OkPredictionAdapter(context: Context) :
        BaseRecyclerViewAdapter<OkPredictionTag?>(context) {
        val viewTypeRecent = 1
        val viewTypePrediction = 2

        override fun createItemViewHolder(
            parent: ViewGroup?,
            viewType: Int
        ): BaseViewHolder<*, *> {
            // Any type other than 0, 1 or 2 still gets a prediction row layout.
            return if (viewType == 0) {
                val itemBinding = LayoutItemPredictionTopCoverBinding.inflate(
                    LayoutInflater.from(
                        parent?.context
                    ), parent, false
                )
                TopCoverViewHolder(itemBinding)
            } else if (viewType == viewTypeRecent) {
                val itemBinding = LayoutItemPredictionRecentResultsBinding.inflate(
                    LayoutInflater.from(
                        parent?.context
                    ), parent, false
                )
                RecentResultsViewHolder(itemBinding)
            } else if (viewType == viewTypePrediction) {
                val itemBinding = LayoutItemPredictionBinding.inflate(
                    LayoutInflater.from(
                        parent?.context
                    ), parent, false
                )
                PredictionItemViewHolder(itemBinding)
            } else {
                val itemBinding = LayoutItemPredictionBinding.inflate(
                    LayoutInflater.from(
                        parent?.context
                    ), parent, false
                )
                PredictionItemViewHolder(itemBinding)
            }
        }

        override fun getDataItemViewType(position: Int): Int {
            // The type comes from the item's class, and null or unrecognised items fall back to
            // viewTypePrediction.
            val data = dataHolder.items[position]
            if (data is OkPredictionTopBanner) {
                return 0
            } else if (data is OkPredictionRecentRules) {
                return viewTypeRecent
            } else if (data is OkPredictionEntity.Data) {
                return viewTypePrediction
            }
            return viewTypePrediction
        }

        override fun bindItemViewHolder(viewHolder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
            // Binding goes through each holder's onBindPayloads, which receives the whole item
            // list as payloads; each holder ignores items of other classes.
            viewHolder?.onBindPayloads(
                dataHolder.items.get(position),
                position,
                dataHolder.items as List<Any>
            )
        }

        inner class TopCoverViewHolder(viewBinding: LayoutItemPredictionTopCoverBinding) :
            BaseViewHolder<Any, LayoutItemPredictionTopCoverBinding>(viewBinding) {
            override fun onBindPayloads(data: Any, position: Int, payloads: List<Any>?) {
                val model = data as OkPredictionTag
                if (model is OkPredictionTopBanner) {
                    // Glide loads the banner image URL from the header into the cover view.
                    Glide.with(this@OkPredictionAdapter.context)
                        .load(model.bannerUrl)
                        .into(mViewBinding!!.bannerCover)
                }
            }
        }

        inner class RecentResultsViewHolder(viewBinding: LayoutItemPredictionRecentResultsBinding) :
            BaseViewHolder<Any, LayoutItemPredictionRecentResultsBinding>(viewBinding) {
            override fun onBindPayloads(data: Any, position: Int, payloads: List<Any>?) {
                val model = data as OkPredictionTag
                if (model is OkPredictionRecentRules) {
                    val items = model.entity
                    // Only a list of exactly three entries is bound, each to its own progress bar
                    // and label. Any other size, and any null entry, leaves those views as they
                    // were, which on a recycled holder means the previous values.
                    if (items.size == 3) {
                        var item = items.get(0)
                        if (item != null) {
                            mViewBinding!!.progressLast1.setProgress(item.percent)
                            mViewBinding!!.tvLastGames1.setText(item.title)
                        }
                        item = items.get(1)
                        if (item != null) {
                            mViewBinding!!.progressLast2.setProgress(item.percent)
                            mViewBinding!!.tvLastGames2.setText(item.title)
                        }
                        item = items.get(2)
                        if (item != null) {
                            mViewBinding!!.progressLast3.setProgress(item.percent)
                            mViewBinding!!.tvLastGames3.setText(item.title)
                        }
                    }
                }
            }
        }

        inner class PredictionItemViewHolder(viewBinding: LayoutItemPredictionBinding) :
            BaseViewHolder<Any, LayoutItemPredictionBinding>(viewBinding) {

            override fun onBindPayloads(data: Any, position: Int, payloads: List<Any>?) {
                val model = data as OkPredictionTag
                if (model is OkPredictionEntity.Data) {
                    // Set visible up front so that a holder recycled from an unlisted status shows
                    // its badge again; only the else branch hides it.
                    mViewBinding.tvPayState.visibility = View.VISIBLE
                    when (model.status) {
                        1 -> {
                            mViewBinding.tvPayState.setTextColor(Color.parseColor("#333333"))
                            mViewBinding.tvPayState.background = getDrawable(R.drawable.shape_ok_prediction_pay)
                            mViewBinding.tvPayState.text = getString(R.string.ok_eh)
                            mViewBinding.tvPayState.visibility = View.VISIBLE
                        }
                        2, 3 -> {
                            mViewBinding.tvPayState.setTextColor(Color.parseColor("#333333"))
                            mViewBinding.tvPayState.background = getDrawable(R.drawable.shape_ok_prediction_lock)
                            mViewBinding.tvPayState.text = getString(R.string.ok_详情)
                            mViewBinding.tvPayState.visibility = View.VISIBLE
                        }
                        4 -> {
                            // Status 4 picks the badge by settle_result 1, 2 or 3 with white text;
                            // any other value keeps the color, background and text from the
                            // holder's previous bind.
                            when (model.settle_result) {
                                1 -> {
                                    mViewBinding.tvPayState.setTextColor(Color.parseColor("#ffffff"))
                                    mViewBinding.tvPayState.background = getDrawable(R.drawable.shape_ok_prediction_win)
                                    mViewBinding.tvPayState.text = getString(R.string.ok_赢)
                                }
                                2 -> {
                                    mViewBinding.tvPayState.setTextColor(Color.parseColor("#ffffff"))
                                    mViewBinding.tvPayState.background = getDrawable(R.drawable.shape_ok_prediction_draw)
                                    mViewBinding.tvPayState.text = getString(R.string.ok_返还)
                                }
                                3 -> {
                                    mViewBinding.tvPayState.setTextColor(Color.parseColor("#ffffff"))
                                    mViewBinding.tvPayState.background = getDrawable(R.drawable.shape_ok_prediction_fail)
                                    mViewBinding.tvPayState.text = getString(R.string.ok_fail)
                                }
                            }
                        }
                        else -> mViewBinding.tvPayState.visibility = View.INVISIBLE
                    }
                    mViewBinding.tvHome.text = model.home_team
                    mViewBinding.tvAway.text = model.away_team
                    mViewBinding.tvTime.text = model.match_time
                    Glide.with(this@OkPredictionAdapter.context)
                        .load(model.home_logo)
                        .into(mViewBinding.civHome)
                    Glide.with(this@OkPredictionAdapter.context)
                        .load(model.away_logo)
                        .into(mViewBinding.civAway)
                    // With show_score 1, a home score of 2 and an away score of 1 show "2 - 1";
                    // any other show_score shows VS.
                    mViewBinding.tvScore.text = if (model.show_score == 1) {
                        model.home_score.toString() + " - " + model.away_score
                    } else {
                        "VS"
                    }
                    // The click listener is rebuilt on every bind, so a recycled row opens the
                    // item it now shows.
                    this.itemView.setOnClickListener(MatchDetailClickListener(model))
                }
            }
        }
    }

    /**
     * Sets offsets by adapter position: 0 gets 5 below, 1 gets none, 2 gets 15 above, and every
     * later row gets 5 above, with the last of them also getting 30 below.
     */
    inner class OkPredictionItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val itemPosition = parent.getChildAdapterPosition(view)
            // A view with no adapter position (RecyclerView.NO_POSITION, -1) matches no branch and
            // gets no offsets.
            if (itemPosition == 0) {
                outRect.bottom = ToastUtils.dp2px(parent.context, 5)
            } else if (itemPosition == 2) {
                outRect.top = ToastUtils.dp2px(parent.context, 15)
            } else if (itemPosition > 2) {
                outRect.top = ToastUtils.dp2px(parent.context, 5)
                // With 12 rows, last is 11, so row 11 gets 5 above and 30 below; a list that ends
                // at row 2 gets no extra bottom space.
                val last = parent.adapter?.itemCount?.minus(1)
                if (last != null && itemPosition == last) {
                    outRect.bottom = ToastUtils.dp2px(parent.context, 30)
                }
            }
        }
    }

}
