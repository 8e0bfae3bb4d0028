/*
 * Supplies coin detail pages to the shared paging view model. It fetches the page numbered by
 * pageIndex and treats a null or empty data list as empty.
 */
package com.mivetia.oksports.more

import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageLoadMoreViewModel
import com.mivetia.oksports.model.CoinDetail
import io.reactivex.Observable

/**
 * 金币明细
 */
class MyCoinDetailListViewModel : BasePageLoadMoreViewModel<CoinDetail>() {
    override fun getApiClass(): Class<CoinDetail> = CoinDetail::class.java
    override fun getApiObservable(): Observable<ApiBaseResponse<CoinDetail>> =
        AppApplication.getServiceInterface().getCoinDetailList(pageIndex)

    override fun isEmptyData(data: CoinDetail?): Boolean {
        return (data?.data?.size ?: 0) == 0
    }

    override fun hasMoreData(data: CoinDetail?): Boolean {
        // More pages remain while pageIndex is below last_page. For example, page 2 of 3 returns
        // true and page 3 returns false.
        return data != null && pageIndex < data.last_page
    }
}
