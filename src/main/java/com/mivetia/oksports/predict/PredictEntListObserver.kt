/*
 * Applies list pages from PredictEntViewModel to the fragment's adapter: kind 0 appends a page to
 * the current items, and kind 1 replaces them. Both enable load-more only when has_next_page is 1,
 * save the last item's close_ts and predict_id as the view model's paging cursor, and post a
 * QueryParams event carrying the new item count.
 */
package com.mivetia.oksports.predict

import androidx.lifecycle.Observer
import com.mivetia.oksports.model.PredictEntListEntity
import e.a.a.event.QueryParams
import org.greenrobot.eventbus.EventBus

// 赛事列表观察者:kind 为 0 时追加加载更多的数据,为 1 时替换列表数据
class PredictEntListObserver(val kind: Int, val fragment: PredictEntFragment) :
    Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {
                data?.apply {
                    data as PredictEntListEntity
                    fragment.listAdapter.loadMoreEnabled = data.has_next_page == 1
                    // The adapter's own list is extended in place and then handed back to
                    // setItems, so the adapter refreshes with the combined items.
                    fragment.listAdapter.dataHolder.items.run {
                        addAll(data.predict_list)
                        fragment.listAdapter.dataHolder.setItems(this)
                        // An empty page leaves the previous cursor unchanged.
                        if (data.predict_list.isNotEmpty()) {
                            fragment.entViewModel.lastCloseTs =
                                data.predict_list[data.predict_list.size - 1].close_ts
                            fragment.entViewModel.lastPredictId =
                                data.predict_list[data.predict_list.size - 1].predict_id
                        }
                        // The second value is the total now in the adapter; for example, appending
                        // 10 items to 10 posts 20.
                        EventBus.getDefault().post(
                            QueryParams(-1, fragment.listAdapter.dataHolder.items.size))
                    }
                }
            }
            1 -> {
                data?.apply {
                    data as PredictEntListEntity
                    fragment.listAdapter.loadMoreEnabled = data.has_next_page == 1
                    fragment.listAdapter.dataHolder.setItems(data.predict_list)

                    // Replacing the list with an empty page keeps whatever cursor was there
                    // before; a pull-to-refresh or a later resume has already cleared it through
                    // fetchPage.
                    if (data.predict_list.isNotEmpty()) {
                        fragment.entViewModel.lastCloseTs =
                            data.predict_list[data.predict_list.size - 1].close_ts
                        fragment.entViewModel.lastPredictId =
                            data.predict_list[data.predict_list.size - 1].predict_id
                    }
                    EventBus.getDefault().post(
                        QueryParams(-1, fragment.listAdapter.dataHolder.items.size))
                }
            }
        }
    }
}
