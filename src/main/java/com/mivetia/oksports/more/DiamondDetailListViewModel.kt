/*
 * Loads pages of diamond records and reports the results through LiveData. requestData takes a
 * type. Type 0 is a first load, which sets page 1 and shows the loading state. Type 2 is a
 * refresh, which sets page 1 without the loading state, and any other value asks for the next
 * page. Type 1 results go to moreLiveData and all other results go to listLiveData. Each non-null
 * success also sets pageStatus and a load-more state derived from the entity's paging fields. For
 * type 1, the page counter is stepped back when the request fails or returns no rows.
 */
package com.mivetia.oksports.more

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.request.RequestUtils
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.model.DiamondListEntity

class DiamondDetailListViewModel : ViewModel() {
    var listLiveData = MutableLiveData<DiamondListEntity>()
    var moreLiveData = MutableLiveData<DiamondListEntity>()
    val loadMoreState = MutableLiveData<BaseRecyclerViewAdapter.LoadState>()
    val pageStatus = MutableLiveData<PageStatusView.PageState>()
    // 当前页数
    private var page = 1
    /**
     * The counter changes before the request is built, so a next-page call already uses the
     * incremented number.
     */
    fun requestData(type: Int) {
        if (type == 0) {
            page = 1
            pageStatus.value = PageStatusView.PageState.LOADING
        } else if (type == 2) {
            page = 1
        } else {
            // Any type other than 0 and 2 advances the page, but in the callbacks below only 1 is
            // handled as a load-more.
            page += 1
        }
        RequestUtils.request(
            AppApplication.getServiceInterface().getDiamondList(page),
            DiamondListEntity::class.java
        )
            .subscribe(object :
                ApiObserver<ApiBaseResponse<DiamondListEntity?>?>() {
                override fun onApiError(e: ApiException?) {
                    // A failed refresh (type 2) shows the failure page, as a failed first load does.
                    if (type == 0 || type == 2) {
                        pageStatus.setValue(PageStatusView.PageState.FAILURE)
                    } else if (type == 1) {
                        // Undoes the increment so that retrying the load-more asks for the same
                        // page again.
                        page -= 1
                        loadMoreState.setValue(BaseRecyclerViewAdapter.LoadState.ERROR)
                    }
                }

                override fun onSuccess(
                    response: ApiBaseResponse<DiamondListEntity?>?,
                    processed: Boolean
                ) {
                    if (response != null) {
                        // Any non-null response first marks the page as successful. An empty first
                        // load or refresh is switched to EMPTY further down.
                        pageStatus.setValue(PageStatusView.PageState.SUCCESS)
                        if (type != 1) {
                            listLiveData.setValue(response.entity)
                        } else {
                            moreLiveData.setValue(response.entity)
                        }
                        // Computed locally from the entity. For example, total 45, page 2
                        // and per_page 20 give 45 > 40, so there is more; page 3 gives 45 > 60, so
                        // it is the end. A null entity counts as the end.
                        val hadMore = (
                                response.entity != null
                                ) && response.entity!!.total > response.entity!!.current_page * response.entity!!.per_page
                        if (!hadMore) {
                            loadMoreState.setValue(BaseRecyclerViewAdapter.LoadState.END)
                            // 加载更多且无数据时，页码复原
                            if ((type == 1) && isEmptyPage(response.entity)) {
                                // A next page that came back with no rows gives its page number
                                // back, so the following attempt requests it again.
                                page -= 1
                            }
                            if (type != 1 && isEmptyPage(response.entity)) {
                                // An empty first load or refresh replaces SUCCESS with EMPTY,
                                // which hides the list.
                                pageStatus.setValue(PageStatusView.PageState.EMPTY)
                            }
                        } else {
                            // More records remain, so the footer is set ready for another load.
                            loadMoreState.setValue(BaseRecyclerViewAdapter.LoadState.LOADING)
                        }
                    }
                }
            })
    }

    /**
     * A null entity or null data counts as zero rows, so it is treated as empty.
     */
    private fun isEmptyPage(entity: DiamondListEntity?): Boolean {
        val size = entity?.data?.size ?: 0
        return size == 0
    }

}
