/*
 * Shows one author's videos as a three-column grid that pulls to refresh and loads more pages on
 * request. setTransfer must store the author id before the page is shown, because initView reads
 * it and copies it into the view model's authorId before every loadData call: the first load, a
 * retry, a refresh or the next page. The view model reports back through LiveData. The loading
 * flag and page status drive the refresh spinner and the status view, and the load-more state
 * drives the adapter footer. Page data reaches the adapter through PageDataObserver, which
 * replaces the list for a first page and appends later pages.
 */
package com.mivetia.oksports.home.video

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import gsonadapter.ToastUtils.dp2px
import gsonadapter.ToastUtils.getScreenWidth
import com.bumptech.glide.Glide
import com.mivetia.frame.util.ext.observeData
import app.image.ImageOptions
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.adapter.item_decoration.GridItemDivider
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.FragmentPublisherVideoListBinding
import com.mivetia.oksports.databinding.ViewholderVideoPublisherBinding
import com.mivetia.oksports.model.AuthorVideoListEntity

class PublisherVideoListFragment :
    ApiBaseFragment<FragmentPublisherVideoListBinding>() {

    lateinit var mPublisherVideoListAdapter: PublisherVideoListAdapter
    lateinit var mViewModel: PublisherVideoListViewModel
    lateinit var mId: String

    /** Hands the author id to this page as its "id" argument. */
    fun setTransfer(id: String): androidx.fragment.app.Fragment {
        // This replaces any arguments already set, so call it once, before the fragment is added;
        // "id" is the key initView reads.
        arguments = android.os.Bundle().apply { putString("id", id) }
        return this
    }

    override fun initView() {
        arguments?.let {
            // A Bundle without "id" makes this throw, and with no arguments at all mId stays unset
            // until its first read further down.
            mId = it.getString("id")!!
        }

        // The refresh layout's own load-more is turned off, and paging comes from the adapter's
        // loadMoreListener below.
        mViewBinding.srlContent.setEnableLoadMore(false)
        mViewBinding.viewPageStatus.apply {
            setCallback(object : PageStatusView.RetryCallback {
                override fun onRetry() {
                    // authorId is set again before each load because getApiObservable builds the
                    // request from it.
                    mViewModel.authorId = mId
                    // A retry uses the same arguments as the initial load at the end of initView.
                    mViewModel.loadData(mActivity, showStatus = true, isLoadMore = false)
                }
            })
        }

        mViewModel = ViewModelProviders.of(this).get(PublisherVideoListViewModel::class.java)
        // Only false matters here: it marks the end of a request, so the refresh spinner stops,
        // and true is ignored.
        mViewModel.loadingLiveData.observe(this, Observer {
            when (it) {
                false -> mViewBinding.srlContent
                    .finishRefresh()
                else -> {}
            }
        })
        // Maps the view model's paging state onto the adapter's footer: loading, no more data, or
        // failed.
        mViewModel.loadMoreStateLiveData.observe(this, Observer {
            when (it) {
                BaseRecyclerViewAdapter.LoadState.LOADING -> mPublisherVideoListAdapter.showLoading()
                BaseRecyclerViewAdapter.LoadState.END -> mPublisherVideoListAdapter.showLoadEnd()
                BaseRecyclerViewAdapter.LoadState.ERROR -> mPublisherVideoListAdapter.showLoadError()
            }
        })
        // Every state except SUCCESS hides the list, so only the status view is visible.
        mViewModel.pageStatusLiveData.observe(this, Observer {
            when (it) {
                PageStatusView.PageState.LOADING -> {
                    mViewBinding.viewPageStatus.showLoading()
                    mViewBinding.srlContent.visibility =
                        View.GONE
                }
                PageStatusView.PageState.EMPTY -> {
                    mViewBinding.viewPageStatus.showEmpty()
                    mViewBinding.srlContent.visibility =
                        View.GONE
                }
                PageStatusView.PageState.FAILURE -> {
                    mViewBinding.viewPageStatus.showError()
                    mViewBinding.srlContent.visibility =
                        View.GONE
                }
                PageStatusView.PageState.SUCCESS -> {
                    mViewBinding.viewPageStatus.showContent()
                    mViewBinding.srlContent.visibility =
                        View.VISIBLE
                }
                else -> {}
            }
        })

        // Two observers of one class are told apart by index: 0 appends the next page from
        // moreDataLiveData, and 1 replaces the whole list from dataLiveData.
        mViewModel.moreDataLiveData.observeData(
            this,
            PageDataObserver<AuthorVideoListEntity?>(0, this)
        )
        mViewModel.dataLiveData.observeData(this, PageDataObserver<AuthorVideoListEntity?>(1, this))

        mPublisherVideoListAdapter = PublisherVideoListAdapter(mContext).apply {
            itemClickListener = object : BaseRecyclerViewAdapter.OnItemClickListener<AuthorVideoListEntity.Info> {
                override fun onItemClick(view: View, item: AuthorVideoListEntity.Info, position: Int) {
                    item as AuthorVideoListEntity.Info
                    // Opens the video list screen with the tapped video's id and this page's
                    // author id.
                    ARouter.getInstance().build("/video/list")
                        .withString("video_id", item.video_id.toString())
                        .withString("author_id", mId.toString())
                        .navigation()
                }

            }

            recyclerView = mViewBinding.rvContent
            loadMoreListener = object : BaseRecyclerViewAdapter.OnLoadMoreListener {
                // Requests the next page with showStatus = false, so the grid stays on screen and
                // a failure appears in the footer through loadMoreStateLiveData rather than on the
                // status view.
                override fun onLoadMore() {
                    mViewModel.authorId = mId
                    mViewModel.loadData(mActivity, showStatus = false, isLoadMore = true)
                }
            }
        }
        // Three columns, which both the tile height and the row padding in ItemViewHolder assume.
        mViewBinding.rvContent.layoutManager =
            GridLayoutManager(mActivity, 3)
        mViewBinding.rvContent.addItemDecoration(
            GridItemDivider(
                true,
                2,
                -1
            ).apply { setShowEdges(true, true) }
        )
        mViewBinding.rvContent.adapter = mPublisherVideoListAdapter

        // The refresh lambda ignores its refreshLayout parameter; the spinner is stopped later by
        // the loadingLiveData observer.
        mViewBinding.srlContent.setOnRefreshListener { refreshLayout ->
            mViewModel.authorId = mId
            // Refresh passes showStatus = false. A failed refresh then only stops the refresh
            // spinner and keeps the current list, instead of switching to the failure page.
            mViewModel.loadData(mActivity, showStatus = false, isLoadMore = false)
        }
        
        // 请求数据
        mViewModel.authorId = mId
        // The first load passes showStatus = true so pageStatusLiveData can move the page from
        // loading to content, empty or failure.
        mViewModel.loadData(mActivity, showStatus = true, isLoadMore = false)
    }

    class PublisherVideoListAdapter(context: Context?) : BaseRecyclerViewAdapter<AuthorVideoListEntity.Info>(context) {

        init {
            // The empty layout is inflated without a parent, so it is given MATCH_PARENT sizes
            // explicitly.
            emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty, null).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }

        inner class ItemViewHolder(binding: ViewholderVideoPublisherBinding) : BaseViewHolder<AuthorVideoListEntity.Info, ViewholderVideoPublisherBinding>(
            binding
        ) {

            /**
             * Tile height is a third of the screen width, less one pixel, times 1.27; on a screen
             * 1080 pixels wide that is (360 - 1) * 1.27 = 455.93, truncated to 455.
             */
            private val itemHeight = ((getScreenWidth(this@PublisherVideoListAdapter.context) / 3 - 1) * 1.27).toInt()
            /**
             * 15 dp converted to pixels, used as the top padding for the first row and the bottom
             * padding for the last row.
             */
            private val lastRowPadding = dp2px(this@PublisherVideoListAdapter.context, 15)

            init {
                // A fixed height is set once per holder, so every tile has the same height
                // whatever its image.
                mViewBinding?.root?.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight)
            }

            override fun onBindPayloads(
                data: AuthorVideoListEntity.Info,
                position: Int,
                items: List<AuthorVideoListEntity.Info>?
            ) {
                mViewBinding?.apply {
                    // Positions 0 to 2 form the first row and get top padding only. This branch is
                    // checked before the last-row check, so with two items neither tile gets
                    // bottom padding.
                    when (position) {
                        in listOf(0, 1, 2) -> {
                            root.setPadding(0, lastRowPadding, 0, 0)
                        }
                        else -> {
                            val count = items?.size ?: 0
                            when {
                                // Only the last three positions can sit in the final row, and
                                // count % 3 says how many really do. With 7 items the rows are
                                // 0–2, 3–5 and 6, so 7 % 3 = 1 pads only position 6. With 8 items,
                                // 8 % 3 = 2 pads positions 6 and 7, and position 5 stays unpadded.
                                position == count - 1 || position == count - 2 || position == count - 3 -> {
                                    when (count % 3) {
                                        0 -> {
                                            root.setPadding(0, 0, 0, lastRowPadding)
                                        }
                                        1 -> {
                                            if (position == count - 1) {
                                                root.setPadding(0, 0, 0, lastRowPadding)
                                            } else {
                                                root.setPadding(0, 0, 0, 0)
                                            }
                                        }
                                        2 -> {
                                            if (position == count - 1 || position == count - 2) {
                                                root.setPadding(0, 0, 0, lastRowPadding)
                                            } else {
                                                root.setPadding(0, 0, 0, 0)
                                            }
                                        }
                                        else -> {
                                            root.setPadding(0, 0, 0, 0)
                                        }
                                    }
                                }
                                else -> {
                                    // All other tiles reset their padding because holders are
                                    // recycled and may still carry padding from an earlier
                                    // position.
                                    root.setPadding(0, 0, 0, 0)
                                }
                            }
                        }
                    }

                    // Loads the cover image through Glide with the shared loading options into the
                    // background view.
                    Glide.with(root).load(data.cover).apply {
                        apply(ImageOptions.loadingOptions)
                    }.into(ivBg)

                    tvLike.text = data.like_count
                }
            }
        }

        override fun createItemViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<AuthorVideoListEntity.Info, out ViewBinding?> {
            val binding = ViewholderVideoPublisherBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ItemViewHolder(binding)
        }

        override fun bindItemViewHolder(
            holder: BaseViewHolder<Any?, out ViewBinding?>?,
            position: Int
        ) {
            dataHolder.let {
                // The whole item list is passed with each bind so the holder can work out which
                // positions sit in the first and last rows.
                holder?.onBindPayloads(it.items[position], position, it.items as MutableList<Any?>)
            }
        }
    }

    /**
     * Receives page data for the fragment passed in, which must be a PublisherVideoListFragment.
     * Index 0 appends and index 1 replaces; any other index does nothing.
     */
    class PageDataObserver<T>(private val index: Int, private val fragment: Any?) : Observer<T> {

        override fun onChanged(o: T) {
            when(index) {

                0 -> {
                    o as AuthorVideoListEntity
                    val dataHolder = (fragment as PublisherVideoListFragment).mPublisherVideoListAdapter.dataHolder
                    val items = dataHolder.items
                    // The next page's videos are added to the end of the list already shown, and
                    // the longer list is passed back through setItems.
                    items.addAll(o.info)
                    dataHolder.setItems(items)
                }

                1 -> {
                    o as AuthorVideoListEntity
                    val dataHolder =
                        (fragment as PublisherVideoListFragment).mPublisherVideoListAdapter.dataHolder
                    // A first page or a refresh swaps in the new list and drops what was shown
                    // before.
                    dataHolder.setItems(o.info)
                }

            }
        }

    }
}
