package com.mivetia.oksports.more

import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageLoadMoreViewModel
import com.mivetia.oksports.model.CoinDetail
import r.b.g

/**
 * 金币明细
 */
class MyCoinDetailListViewModel : BasePageLoadMoreViewModel<CoinDetail>() {
    override val apiClass: Class<CoinDetail>
        get() = CoinDetail::class.java
    override val apiObservable: g<ApiBaseResponse<CoinDetail>>
        get() = AppApplication.getApiService().getCoinDetailList(pageIndex)

    override fun isEmpty(data: CoinDetail?): Boolean {
        // A null response or a null list counts as empty.
        return (data?.data?.size ?: 0) == 0
    }

    override fun hasNextPage(data: CoinDetail?): Boolean {
        // There are more pages while pageIndex is below last_page. With last_page 3, page 3 is the
        // end, and null data means no further page.
        return data != null && pageIndex < data.last_page
    }
}
