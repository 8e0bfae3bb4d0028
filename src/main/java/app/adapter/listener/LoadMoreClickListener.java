/*
 * Retry handler for the load-more footer: it puts the adapter into the loading state, shows only
 * the loading view and asks the listener for the next page.
 */
package app.adapter.listener;

import android.view.View;

import com.mivetia.frame.adapter.BaseRecyclerViewAdapter;

public class LoadMoreClickListener implements View.OnClickListener {
    public final BaseRecyclerViewAdapter adapter;
    public final BaseRecyclerViewAdapter.LoadMoreViewHolder holder;

    public LoadMoreClickListener(BaseRecyclerViewAdapter adapter, BaseRecyclerViewAdapter.LoadMoreViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // loadingMore stays true after this call, so further taps are ignored until it is set back
        // to false; with no listener the tap does nothing.
        if (adapter.loadMoreListener != null && !adapter.loadingMore) {
            adapter.loadState = BaseRecyclerViewAdapter.LoadState.LOADING;
            adapter.loadingMore = true;
            holder.loadingView.setVisibility(View.VISIBLE);
            holder.errorView.setVisibility(View.GONE);
            holder.endView.setVisibility(View.GONE);
            adapter.loadMoreListener.onLoadMore();
        }
    }
}
