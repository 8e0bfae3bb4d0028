/*
 * Lists the teams or players the user can set push notifications for, chosen by the type extra
 * that ARouter injects into listType. PushSettingsListViewModel pages the list: its dataLiveData
 * replaces the adapter rows and moreDataLiveData appends a page. Its page status and loading
 * LiveData switch the status view and end the pull-to-refresh. Tapping a row records it in
 * selectedData, marks PushSettingsSetGetViewModel as loading and requests that row's push setting.
 * The result and messages come back through that second view model's LiveData to observers built
 * with this activity.
 */
package com.mivetia.oksports.more

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.app.frame.util.ext.observeNonNull
import app.diamond.PushSettingsItemClickListener
import app.diamond.PushSettingsLoadingObserver
import app.diamond.PushSettingsUpdateObserver
import app.diamond.PushSettingsFetchCallback
import app.diamond.PushGetObserver
import app.net.request.RequestUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter.LoadState
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.frame.view.PageStatusView
import com.mivetia.frame.view.PageStatusView.PageState
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityPushSettingsListBinding
import com.mivetia.oksports.databinding.ViewholderPushSettingsListBinding
import com.mivetia.oksports.dialog.PushDialog
import com.mivetia.oksports.model.PushGetEntity
import com.mivetia.oksports.model.PushSettingsListEntity
import com.mivetia.oksports.utils.TopItemDecoration

@Route(path = "/more/push_settings/list")
class PushSettingsListActivity : ApiBaseActivity<ActivityPushSettingsListBinding, PushSettingsListViewModel>() {
    /**
     * Assigned in initView; ListDataObserver and the load-more observer reach the rows through it.
     */
    lateinit var mPushSettingsListAdapter: PushSettingsListAdapter
    var pushDialog: PushDialog? = null
    lateinit var mPushSettingsSetGetViewModel: PushSettingsSetGetViewModel
    /**
     * The row last tapped, stored before its push setting is requested.
     */
    var selectedData: PushSettingsListEntity.Data? = null
    var requestPending = false

    /**
     * Filled from the type intent extra by ARouter.inject in initData; stays 1 when the extra is
     * absent.
     */
    @JvmField
    @Autowired(name = "type")
    var listType = 1
    override fun initData(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        bindBackButton()
        val titleTextView = findViewById<TextView>(R.id.title)!!
        val paint = titleTextView.paint
        paint.isFakeBoldText = true
        // Types other than 1 and 2 fall back to the team title.
        setToolbarTitle(when (listType) {
            1 -> getString(R.string.f_push_settings_teams)
            2 -> getString(R.string.f_push_settings_players)
            else -> getString(R.string.f_push_settings_teams)
        })
    }

    override fun initView() {
        // A second view model, separate from the paging one, carries the state of the single-row
        // push setting request; each of its observers is given this activity.
        mPushSettingsSetGetViewModel = ViewModelProviders.of(this).get(PushSettingsSetGetViewModel::class.java)
        mPushSettingsSetGetViewModel.pushResult.observeNonNull(this, PushGetObserver(this))
        mPushSettingsSetGetViewModel.messageText.observeNonNull(this, PushSettingsUpdateObserver(this))
        mPushSettingsSetGetViewModel.loadingState.observe(this, PushSettingsLoadingObserver(this))
        // Only pull-to-refresh is used from this layout; further pages are requested by the
        // adapter through loadMoreListener.
        findViewById<SmartRefreshLayout>(R.id.srl_content)!!.setEnableLoadMore(false)
        findViewById<PageStatusView>(R.id.view_page_status)!!.setCallback(object : PageStatusView.RetryCallback {
            override fun onRetry() {
                viewModel.loadData(mActivity, true, false)
            }
        })
        // Must be set before the first loadData below, since the view model picks the team or
        // player endpoint from it. listType holds the intent's value here only if initData has
        // already injected it.
        viewModel.pageType = listType
        // Only a false value stops the refresh animation; true and null are ignored.
        viewModel.loadingLiveData.observe(this, Observer { loading: Boolean? ->
            if (java.lang.Boolean.FALSE == loading) {
                findViewById<SmartRefreshLayout>(R.id.srl_content)!!.finishRefresh()
            }
        })
        // Forwards the view model's paging state to the adapter's loading, end and error display.
        viewModel.loadMoreStateLiveData.observe(this, Observer { loadState: LoadState? ->
            if (loadState != null) {
                when (loadState) {
                    LoadState.LOADING -> {
                        mPushSettingsListAdapter.showLoading()
                    }

                    LoadState.END -> {
                        mPushSettingsListAdapter.showLoadEnd()
                    }
                    LoadState.ERROR -> {
                        mPushSettingsListAdapter.showLoadError()
                    }
                }
            }
        })
        // Same mapping as the settings screen, except that the refresh layout is hidden or shown;
        // a null state changes nothing.
        viewModel.pageStatusLiveData.observe(this, Observer { pageState: PageState? ->
            when (pageState) {
                PageState.LOADING -> {
                    findViewById<PageStatusView>(R.id.view_page_status)!!.showLoading()
                    findViewById<SmartRefreshLayout>(R.id.srl_content)!!.visibility = View.GONE
                }
                PageState.FAILURE -> {
                    findViewById<PageStatusView>(R.id.view_page_status)!!.showError()
                    findViewById<SmartRefreshLayout>(R.id.srl_content)!!.visibility = View.GONE
                }
                PageState.EMPTY -> {
                    findViewById<PageStatusView>(R.id.view_page_status)!!.showEmpty()
                    findViewById<SmartRefreshLayout>(R.id.srl_content)!!.visibility = View.GONE
                }
                PageState.SUCCESS -> {
                    findViewById<PageStatusView>(R.id.view_page_status)!!.showContent()
                    findViewById<SmartRefreshLayout>(R.id.srl_content)!!.visibility = View.VISIBLE
                }
                else -> {

                }
            }
        })
        // Load-more results and full reloads feed the same observer class, told apart by the kind
        // argument.
        viewModel.moreDataLiveData.observeNonNull(this, ListDataObserver(0, this))
        viewModel.dataLiveData.observeNonNull(this, ListDataObserver(1, this))
        mPushSettingsListAdapter = PushSettingsListAdapter(this)
        // Records the tapped row, raises loadingState to true, and sends the push setting request
        // for the current list type, with the row id as a string. The response goes to
        // PushSettingsFetchCallback, which is given the set/get view model, the flag true and this
        // activity twice.
        mPushSettingsListAdapter.itemClickListener2 = object : PushSettingsListAdapter.ItemClickListener {
            override fun onItemClick(view: View, data: PushSettingsListEntity.Data) {
                selectedData = data
                mPushSettingsSetGetViewModel.loadingState.value = true
                RequestUtils.request(AppApplication.getServiceInterface().getPushSetting(listType, data.id.toString()), PushGetEntity::class.java)
                        .subscribe(PushSettingsFetchCallback(mPushSettingsSetGetViewModel, true, this@PushSettingsListActivity, this@PushSettingsListActivity))
            }
        }
        // Load more passes false, true, where the first load and retry pass true, false and
        // pull-to-refresh passes false, false.
        val loadMoreListener: BaseRecyclerViewAdapter.OnLoadMoreListener = object : BaseRecyclerViewAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                viewModel.loadData(mActivity, false, true)
            }
        }
        // The adapter gets the RecyclerView and the load-more listener before it is set as that
        // view's adapter.
        mPushSettingsListAdapter.recyclerView = findViewById(R.id.rv_content)
        mPushSettingsListAdapter.loadMoreListener = loadMoreListener
        findViewById<RecyclerView>(R.id.rv_content)!!.addItemDecoration(TopItemDecoration())
        findViewById<RecyclerView>(R.id.rv_content)!!.adapter = mPushSettingsListAdapter
        findViewById<SmartRefreshLayout>(R.id.srl_content)!!.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.loadData(mActivity, false, false)
            }
        })
        // Starts the first page load once every observer and the adapter are in place, so the
        // first results have somewhere to go.
        viewModel.loadData(mActivity, true, false)
    }

    // kind 0 appends a loaded page to the list, kind 1 replaces the list
    private class ListDataObserver(private val kind: Int, private val activity: PushSettingsListActivity) : Observer<PushSettingsListEntity> {
        override fun onChanged(entity: PushSettingsListEntity) {
            when (kind) {
                0 -> {
                    // For a list of 20 rows and an incoming page of 20, the same list object grows
                    // to 40 before it is handed back to setItems.
                    val items = activity.mPushSettingsListAdapter.dataHolder.items
                    items.addAll(entity.data)
                    // setItems, not the bare field, so the list is told to show the new rows.
                    activity.mPushSettingsListAdapter.dataHolder.setItems(items)
                }

                1 -> {
                    // Replaces all rows with the new entity's data, dropping any pages appended
                    // before.
                    activity.mPushSettingsListAdapter.dataHolder.setItems(entity.data)
                }
                else -> throw NullPointerException()
            }
        }
    }

    class PushSettingsListAdapter(context: Context) : BaseRecyclerViewAdapter<PushSettingsListEntity.Data>(context) {
        var itemClickListener2: ItemClickListener? = null

        init {
            // Inflated with no parent, so the XML layout params are not applied and full-size
            // params are set by hand.
            val view = LayoutInflater.from(context).inflate(R.layout.view_empty, null)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            emptyView = view
        }

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
            return ItemViewHolder(ViewholderPushSettingsListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>, position: Int) {
            // Hands the row at position and the whole list to the holder, which does all binding
            // in onBindPayloads.
            holder.onBindPayloads(dataHolder.items[position], position, dataHolder.items as List<Any>)
        }

        inner class ItemViewHolder(binding: ViewholderPushSettingsListBinding) :
                BaseViewHolder<PushSettingsListEntity.Data, ViewholderPushSettingsListBinding>(binding) {
            /**
             * Lets code that receives only the holder reach the owning adapter.
             */
            val adapter = this@PushSettingsListAdapter
            override fun onBindPayloads(data: PushSettingsListEntity.Data, position: Int, list: List<PushSettingsListEntity.Data>) {
                Glide.with(itemView).load(data.logo).into(mViewBinding.civAvatar)
                mViewBinding.tvName.text = data.name
                // The bell is selected only when has_push is exactly 1; 0 or any other value shows
                // it unselected.
                mViewBinding.ivBell.isSelected = data.has_push == 1
                // A new click listener is set on each bind, taking the holder and this row's data,
                // so a recycled view never keeps the previous row's data.
                mViewBinding.root.setOnClickListener(PushSettingsItemClickListener(this, data))
            }

        }

        /**
         * Implemented by the activity to receive the tapped row's view and data.
         */
        interface ItemClickListener {
            fun onItemClick(view: View, data: PushSettingsListEntity.Data)
        }

    }
}
