/*
 * Shows a list in a RecyclerView with an optional header row, an empty-state row, data rows
 * supplied by a subclass, and a trailing load-more row whose look follows a three-state status.
 * The data lives in a lazily built DataManager whose setItems refreshes the whole adapter. Item
 * count, view type and binding all work out the row layout from the data size and from whether the
 * header and load-more row are enabled. Paging runs as a loop: showLoading arms the state, a
 * downward scroll that settles on the last row calls the load-more callback once, and the caller
 * then reports LOADING, END or ERROR, which redraws the last row. The scroll listener is only
 * added if the recyclerView field and loadMoreListener are both set before the adapter is
 * attached.
 */
package com.mivetia.frame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.mivetia.frame.R;

import app.adapter.listener.ItemClickListener;
import app.adapter.listener.ItemLongClickListener;
import app.adapter.listener.LoadMoreClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器基类。
 * 封装了数据管理、点击事件、头部/底部/空视图、以及上拉加载更多的状态机实现。
 * 核心思路：通过 ViewType 区分头部、数据项、加载更多项和空项，统一处理。
 */
public abstract class BaseRecyclerViewAdapter<DATA> extends RecyclerView.Adapter {

    public Context context;
    // 头部视图
    public View headerView;
    // 空视图（当数据为空时显示）
    public View emptyView;
    // 数据管理器（内部类，持有数据列表）
    private DataManager<DATA> dataHolder;

    // 是否启用头部
    public boolean headerEnabled = true;
    // 是否启用空状态显示
    public boolean emptyEnabled = true;
    // 是否启用加载更多
    public boolean loadMoreEnabled = true;
    // 是否正在加载更多（防止重复触发）
    public volatile boolean loadingMore = false;
    // 当前加载更多的状态
    public LoadState loadState = LoadState.END;

    // 加载更多回调，需外部设置
    public OnLoadMoreListener loadMoreListener;
    // 头部视图回调，用于在 Header 绑定时进行额外处理
    public HeaderCallback headerCallback;

    // item 点击监听器
    public OnItemClickListener<DATA> itemClickListener;
    // item 长按监听器
    public OnItemLongClickListener<DATA> itemLongClickListener;

    // 暂存滚动监听器，用于在 onDetachedFromRecyclerView 时移除
    public RecyclerView recyclerView;
    /**
     * Created at most once per attach in onAttachedToRecyclerView and set back to null on detach,
     * so a later attach can register a fresh one; it stays null when no load-more callback existed
     * at attach time.
     */
    public RecyclerView.OnScrollListener scrollListener;

    /**
     * Only LOADING lets a scroll call the load-more callback; END and ERROR just choose which
     * footer frame is visible.
     */
    public enum LoadState {
        LOADING,  // 加载中
        END,      // 加载完毕
        ERROR     // 加载错误
    }

    /**
     * 已移除时移除滚动监听器
     * @param view  The RecyclerView this adapter is no longer attached to.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView view) {
        super.onDetachedFromRecyclerView(view);
        // Removal uses the same conditions under which the listener was added: the stored
        // recyclerView must be this view and a load-more callback must exist.
        if (view == recyclerView && loadMoreListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            scrollListener = null;
        }
    }

    /**
     * Empty hook called by DataManager.setItems after the new list is stored and before the full
     * refresh, so subclasses can recompute derived state from it.
     */
    public void onDataUpdated() {

    }

    /**
     * 显示加载失败状态
     */
    public void showLoadError() {
        // Without a load-more callback no footer row is counted, so there is no footer to redraw.
        if (loadMoreListener == null) {
            return;
        }
        loadState = LoadState.ERROR;
        // Clearing loadingMore ends the current request, but since the state is not LOADING,
        // scrolling cannot start another one until showLoading is called.
        loadingMore = false;
        // The footer row exists only when there is data, and when it is shown it is the last row:
        // header plus 5 items plus footer gives 7 rows, so row 6 is rebound.
        if (getDataHolder().items.size() > 0) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /**
     * 显示正在加载状态
     */
    public void showLoading() {
        if (loadMoreListener == null) {
            return;
        }
        loadState = LoadState.LOADING;
        // LOADING together with loadingMore false re-arms the scroll trigger, so the next downward
        // scroll that settles on the last row asks for another page.
        loadingMore = false;
        if (getDataHolder().items.size() > 0) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /**
     * Built on first use, so every method that reads the data size works even before any list has
     * been set.
     */
    public DataManager<DATA> getDataHolder() {
        if (dataHolder == null) {
            dataHolder = new DataManager<>(this);
        }
        return dataHolder;
    }

    /**
     * Holds the data list together with its owning adapter, so that replacing the list always
     * notifies that adapter.
     */
    public static class DataManager<DATA> {

        public List<DATA> items = new ArrayList<>();
        public BaseRecyclerViewAdapter<DATA> adapter;

        public DataManager(BaseRecyclerViewAdapter adapter) {
            this.adapter = adapter;
        }

        public void setItems(List<DATA> items) {
            // A null list is replaced by an empty one, so callers can clear the adapter with null
            // and size checks never meet null.
            if (items == null) {
                items = new ArrayList<>();
            }

            // The caller's list object itself is kept, so later changes made to it show up in the
            // adapter's counts and bindings.
            this.items = items;
            adapter.onDataUpdated();
            adapter.notifyDataSetChanged();
        }
    }

    public BaseRecyclerViewAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * 显示加载完毕状态
     */
    public void showLoadEnd() {
        if (loadMoreListener == null) {
            return;
        }
        // END hides the spinner and shows the end frame; scrolling stays inert until showLoading
        // arms it again.
        loadState = LoadState.END;
        loadingMore = false;
        if (getDataHolder().items.size() > 0) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /**
     * 绑定 Footer（加载更多）ViewHolder
     */
    private void bindFooterViewHolder(BaseViewHolder holder, int position) {
        LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
        // Exactly one of the three frames is made visible for each state, so a holder rebound
        // after a state change never shows two frames at once.
        switch (loadState) {
            case LOADING: // 加载中，显示 loading 布局
                loadMoreViewHolder.loadingView.setVisibility(View.VISIBLE);
                loadMoreViewHolder.errorView.setVisibility(View.GONE);
                loadMoreViewHolder.endView.setVisibility(View.GONE);
                break;
            case END:   // 已加载完所有数据，显示 end 布局
                loadMoreViewHolder.loadingView.setVisibility(View.GONE);
                loadMoreViewHolder.errorView.setVisibility(View.GONE);
                loadMoreViewHolder.endView.setVisibility(View.VISIBLE);
                break;
            case ERROR: // 加载失败，显示 error 布局
                loadMoreViewHolder.loadingView.setVisibility(View.GONE);
                loadMoreViewHolder.errorView.setVisibility(View.VISIBLE);
                loadMoreViewHolder.endView.setVisibility(View.GONE);
                break;
        }
        // The whole footer row gets a click handler built from this adapter and holder, while long
        // clicks are cleared so a reused holder keeps none.
        holder.itemView.setOnClickListener(new LoadMoreClickListener(this, loadMoreViewHolder));
        holder.itemView.setOnLongClickListener(null);
    }

    /**
     * 计算总 item 数量：有数据时为头部、数据项与加载更多之和；
     * 无数据时只含头部，没有头部时只含空视图
     */
    @Override
    public int getItemCount() {
        int dataSize = getDataHolder().items.size();
        int emptyCount = emptyEnabled && emptyView != null ? 1 : 0;
        int headerCount = headerEnabled && headerView != null ? 1 : 0;

        // With no data only one placeholder can show, and the header wins: header set gives 1,
        // otherwise 1 if an empty view is enabled, else 0.
        if (dataSize == 0) {
            return headerCount > 0 ? headerCount : emptyCount;
        }

        // Example: header, 5 items and load-more enabled give 1 + 5 + 1 = 7 rows; with no header
        // and no load-more the same data gives 5.
        return headerCount + dataSize + (enableLoadMoreViewShow() ? 1 : 0);
    }

    /**
     * 是否已注册加载更多监听器并启用
     */
    private boolean enableLoadMoreViewShow() {
        // Both the flag and a registered callback are required; clearing either one drops the
        // footer from the item count.
        return loadMoreEnabled && loadMoreListener != null;
    }

    /**
     * 根据位置返回 ViewType。
     * 这里先检查是否为 Header、空视图、加载更多等特殊 ViewType 占位值，最后再由子类实现
     *  {@link #getDataItemViewType} 返回数据类型的 ViewType。
     */
    @Override
    public int getItemViewType(int position) {
        // Example with 5 items and a header: position 0 is the header, 1 to 5 are data rows and 6
        // is the footer.
        int dataCount = getDataHolder().items.size();
        boolean isShowHeader = headerEnabled && headerView != null;

        // 空状态
        if (dataCount == 0) {
            // 如果有头部，第一个是 Header，否则是空视图
            if (position == 0) {
                // header
                return isShowHeader ? HeaderViewHolder.DEFAULT_HEADER_VIEW_TYPE : EmptyViewHolder.DEFAULT_EMPTY_VIEW_TYPE;
            }
            else if (position == 1) {
                return FooterViewHolder.DEFAULT_FOOTER_VIEW_TYPE;
            }
            else {
                return EmptyViewHolder.DEFAULT_EMPTY_VIEW_TYPE;
            }
        }

        //------下面处理不是空状态的情况-----------------

        // header
        if (position == 0 && isShowHeader) {
            return HeaderViewHolder.DEFAULT_HEADER_VIEW_TYPE;
        }

        // 没有头部时，加载更多视图紧跟在数据项之后
        if (position == dataCount && !isShowHeader) {
            // Without a header the footer comes right after the data, so 5 items put it at
            // position 5.
            return LoadMoreViewHolder.DEFAULT_LOADING_VIEW_TYPE;
        }

        // With a header the footer is one position further on, at 6 for 5 items. Positions not
        // matched by these checks are data rows, passed to the subclass with the header offset
        // removed, so position 3 becomes index 2.
        if (position == dataCount + 1) {
            return LoadMoreViewHolder.DEFAULT_LOADING_VIEW_TYPE;
        }

        // loading view
        if (position == dataCount + 2) {
            return LoadMoreViewHolder.DEFAULT_LOADING_VIEW_TYPE;
        }

        // item
        return getDataItemViewType(isShowHeader ? (position - 1) : position);
    }

    /**
     * 对于 GridLayoutManager，设置 Header/Empty/LoadMore 占满一行的 SpanSize，
     * 避免被当成普通数据项均分。
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // 处理 GridLayoutManager 的 SpanSizeLookup，让 Header/LoadMore 占满一行
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // The existing lookup is captured first so data rows keep whatever span sizes it gave;
            // only the four reserved view types are widened.
            GridLayoutManager.SpanSizeLookup spanSizeLookup = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanSizeLookup();
            ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With 3 spans a header or footer returns 3 and takes a whole row, while a
                    // data row asks the captured lookup, which returns 1 by default.
                    int viewType = getItemViewType(position);

                    boolean isSpecialView = viewType == HeaderViewHolder.DEFAULT_HEADER_VIEW_TYPE | viewType == FooterViewHolder.DEFAULT_FOOTER_VIEW_TYPE
                            | viewType == LoadMoreViewHolder.DEFAULT_LOADING_VIEW_TYPE | viewType == EmptyViewHolder.DEFAULT_EMPTY_VIEW_TYPE;

                    if (isSpecialView) {
                        return ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
                    }
                    else {
                        return spanSizeLookup.getSpanSize(position);
                    }
                }
            });
        }

        // 注册滚动监听器实现上拉加载更多
        if (recyclerView == this.recyclerView && loadMoreListener != null && scrollListener == null) {

            // Registered only when the recyclerView field already holds this view, a callback
            // exists and no listener is active, so attaching again does not stack listeners.
            scrollListener = new RecyclerView.OnScrollListener() {

                boolean isDown = false;

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Records the direction of the latest scroll step; dy > 0 means scrolling
                    // towards the end of the list.
                    isDown = dy > 0;
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // The check only runs once scrolling has settled, so a drag or fling is judged
                    // once at its end rather than on every frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager != null) {
                        // This count includes header and footer rows, so itemCount - 1 is the
                        // footer's position whenever the footer is shown.
                        int itemCount = layoutManager.getItemCount();
                        int lastItemPosition = 0;

                        if (layoutManager instanceof GridLayoutManager) {
                            lastItemPosition = ((GridLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
                        }
                        else if (layoutManager instanceof LinearLayoutManager) {
                            lastItemPosition = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
                        }
                        else if (layoutManager instanceof StaggeredGridLayoutManager) {
                            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                            int columns = staggeredGridLayoutManager.getSpanCount();
                            int[] lastPositions = new int[columns];
                            staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
                            // Each span reports its own last visible position, and the largest one
                            // is used: spans reporting 10, 12 and 11 give 12.
                            int last = lastPositions[0];
                            for (int i = 0; i < lastPositions.length; i++) {
                                if (lastPositions[i] > last) {
                                    last = lastPositions[i];
                                }
                            }

                            lastItemPosition = last;
                        }

                        // 当滚动到最后一项，并且是向下滚动，且加载状态为 LOADING 时，触发加载更多回调
                        if (loadMoreEnabled) {
                            if (lastItemPosition == itemCount - 1) {
                                if (isDown) {
                                    // loadingMore is set before the callback runs, so further
                                    // settles on the last row are ignored until one of the show
                                    // methods clears it.
                                    if (loadState == LoadState.LOADING && !loadingMore) {
                                        loadingMore = true;
                                        loadMoreListener.onLoadMore();
                                    }
                                }
                            }
                        }
                    }
                }
            };

            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    /**
     * 绑定 ViewHolder。
     * 根据 position 计算真正的数据位置（减去 Header 偏移），
     * 然后根据不同的 ViewType 分别绑定 Header / Footer / LoadMore / 数据项。
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;

        // Turns the adapter position into a data index when the header is shown; special holders
        // do not use this value, which is -1 for the header.
        position = (headerEnabled && headerView != null) ? (position - 1) : position;


        // Reserved holders never get item listeners, and each branch clears click handlers that an
        // earlier binding of the same holder may have set.
        if (baseViewHolder instanceof EmptyViewHolder || baseViewHolder instanceof LoadMoreViewHolder ||
                baseViewHolder instanceof HeaderViewHolder || baseViewHolder instanceof FooterViewHolder) {

            if (baseViewHolder instanceof LoadMoreViewHolder) {
                bindFooterViewHolder(baseViewHolder, position);
            }
            else if (baseViewHolder instanceof HeaderViewHolder) {
                if (headerCallback != null) {
                    headerCallback.onHeaderBind();
                }
                holder.itemView.setOnClickListener(null);
                holder.itemView.setOnLongClickListener(null);
            }
            else if (baseViewHolder instanceof FooterViewHolder) {
                holder.itemView.setOnClickListener(null);
                holder.itemView.setOnLongClickListener(null);
            }
            else if (baseViewHolder instanceof EmptyViewHolder) {
                holder.itemView.setOnClickListener(null);
                holder.itemView.setOnLongClickListener(null);
            }
        }
        else {
            // Listeners are rebuilt with the current data index on every bind, and cleared when
            // absent, so a reused holder does not keep a handler for an old position.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new ItemClickListener(this, position));
            }
            else {
                holder.itemView.setOnClickListener(null);
            }

            if (itemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, position));
            }
            else {
                holder.itemView.setOnLongClickListener(null);
            }

            // The subclass receives the data index with the header offset already removed.
            bindItemViewHolder(baseViewHolder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = null;
        // The reserved values 9996 to 9999 are matched first, so a subclass view type equal to one
        // of them would get a special holder; every other value goes to createItemViewHolder.
        switch (viewType) {
            case HeaderViewHolder.DEFAULT_HEADER_VIEW_TYPE:
                baseViewHolder = new HeaderViewHolder(headerView);
                break;
            case FooterViewHolder.DEFAULT_FOOTER_VIEW_TYPE:
                baseViewHolder = new FooterViewHolder(null);
                break;
            case LoadMoreViewHolder.DEFAULT_LOADING_VIEW_TYPE:
                baseViewHolder = new LoadMoreViewHolder(parent);
                break;
            case EmptyViewHolder.DEFAULT_EMPTY_VIEW_TYPE:
                baseViewHolder = new EmptyViewHolder(emptyView);
                break;
            default:
                baseViewHolder = createItemViewHolder(parent, viewType);
                break;
        }
        return baseViewHolder;
    }

    /**
     * Returns 0 for every data row by default; subclasses with several row layouts override it and
     * receive data indices, not adapter positions.
     */
    public int getDataItemViewType(int position) {
        return 0;
    }

    public abstract BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    /**
     * position is a data index into getDataHolder().items, already shifted past the header.
     */
    public abstract void bindItemViewHolder(BaseViewHolder holder, final int position);

    /**
     * Staggered 模式下，让加载更多视图占满全行
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        super.onViewAttachedToWindow(baseViewHolder);
        int position = baseViewHolder.getLayoutPosition();
        // Looks up the type by layout position so that, in a staggered grid, the footer spans all
        // columns instead of sitting in one.
        if (getItemViewType(position) == LoadMoreViewHolder.DEFAULT_LOADING_VIEW_TYPE) {
            ViewGroup.LayoutParams layoutParams = baseViewHolder.itemView.getLayoutParams();
            if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        }
    }

    /**
     * Wraps the adapter's headerView as it is when the holder is created.
     */
    public static class HeaderViewHolder extends BaseViewHolder {
        public static final int DEFAULT_HEADER_VIEW_TYPE = 9997;
        public HeaderViewHolder(View view) {
            super(view, null);
        }
    }

    public static class FooterViewHolder extends BaseViewHolder {
        public static final int DEFAULT_FOOTER_VIEW_TYPE = 9996;
        public FooterViewHolder(View view) {
            super(null, null);
        }
    }

    public static class EmptyViewHolder extends BaseViewHolder {
        public static final int DEFAULT_EMPTY_VIEW_TYPE = 9998;
        public EmptyViewHolder(View view) {
            super(view, null);
        }
    }

    /**
     * Holds the three state frames from the load-more layout that bindFooterViewHolder toggles.
     */
    public static class LoadMoreViewHolder extends BaseViewHolder {

        public static final int DEFAULT_LOADING_VIEW_TYPE = 9999;
        public FrameLayout loadingView;
        public FrameLayout errorView;
        public FrameLayout endView;
        public LoadMoreViewHolder(ViewGroup view) {
            // Inflates the fixed load-more layout into the parent and looks up its loading, error
            // and end frames once, so binding only changes visibility.
            super(view, R.layout.view_load_more);
            loadingView =  itemView.findViewById(R.id.fl_loading);
            errorView =  itemView.findViewById(R.id.fl_error);
            endView =  itemView.findViewById(R.id.fl_end);

        }
    }

    /**
     * Shared holder type for every row; binding-based rows keep their ViewBinding in mViewBinding,
     * while the other constructors leave it null.
     */
    public static class BaseViewHolder<DATA, VB extends ViewBinding> extends RecyclerView.ViewHolder{

        public VB mViewBinding;

        public BaseViewHolder(View view, ItemClickListener listener) {
            super(view);
        }

        public BaseViewHolder(VB binding) {
            super(binding.getRoot());
            this.mViewBinding = binding;
        }

        public BaseViewHolder(ViewGroup parent, int layoutId) {
            // attachToRoot is false because RecyclerView adds the row view itself; the parent is
            // passed only so layout params are resolved.
            super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        }

        /**
         * Empty hook for partial rebinds, which subclasses may override.
         */
        public void onBindPayloads(DATA data, int position, List<DATA> payloads) {

        }
    }

    // ----------------------------- 回调监听器定义 ---------------------------------

    public interface OnItemClickListener<DATA> {
        void onItemClick(View view, DATA data, int position);
    }

    public interface OnItemLongClickListener<DATA> {
        /**
         * The returned boolean is the listener's answer to the long press.
         */
        boolean onItemLongClick(View view, DATA data, int position);
    }

    public interface OnLoadMoreListener {
        /**
         * Called from the scroll listener at most once each time LOADING is armed by showLoading.
         */
        void onLoadMore();
    }

    public interface HeaderCallback {
        /**
         * Takes no arguments, so the callback must reach the header view through its own
         * reference.
         */
        void onHeaderBind();
    }
}
