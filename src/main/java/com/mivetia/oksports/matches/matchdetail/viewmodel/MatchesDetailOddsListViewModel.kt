/*
 * Loads the list of odds companies for a match, then the odds list for one company.
 * loadCompanyOdds fetches the companies and publishes them to companyOdds. Only after that does it
 * store the match, company and type and start the inherited list load. The four-argument loadData
 * skips the company step, for a later change of company or type. The three lateinit fields must be
 * set before the list request is built.
 */
package com.mivetia.oksports.matches.matchdetail.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageSingleViewModel
import com.mivetia.oksports.model.MatchesDetailObbsCompanyEntity
import com.mivetia.oksports.model.MatchesDetailObbsListEntity
import app.net.request.RequestUtils
import io.reactivex.Observable

class MatchesDetailOddsListViewModel : BasePageSingleViewModel<MatchesDetailObbsListEntity>() {

    lateinit var match_id: String
    lateinit var company_id: String
    lateinit var type: String

    //盘路
    val companyOdds: MutableLiveData<MatchesDetailObbsCompanyEntity> = MutableLiveData()

    override fun getApiClass2(): Class<MatchesDetailObbsListEntity> {
        return MatchesDetailObbsListEntity::class.java
    }

    override fun getApiObservable2(): Observable<ApiBaseResponse<MatchesDetailObbsListEntity>> {
        return AppApplication.MessagePusher.getServiceInterface()
            .getOddsList(match_id, company_id, type)
    }


    /**
     * This is an overload, not an override: it sets the fields, then calls the inherited
     * two-argument loadData with showLoading always true.
     */
    fun loadData(activity: Activity?, match_id: String, company_id: String, type: String) {
        this.match_id = match_id
        this.company_id = company_id
        this.type = type
        loadData(activity, true)
    }

    fun loadCompanyOdds(activity: Activity?, match_id: String, company_id: String, type: String) {
        // The base page status is set directly here, so the company request shows loading. If it
        // fails, the page ends in FAILURE and no list request is made.
        pageStatusLiveData.setValue(PageStatusView.PageState.LOADING)
        RequestUtils.request(AppApplication.MessagePusher.getServiceInterface().getOddsCompanies(match_id, type),
            MatchesDetailObbsCompanyEntity::class.java)
            .subscribe(object : ApiObserver<ApiBaseResponse<MatchesDetailObbsCompanyEntity>?>(activity) {
                override fun onApiError(exception: ApiException?) {
                    pageStatusLiveData.setValue(PageStatusView.PageState.FAILURE)
                }

                override fun onSuccess(
                    response: ApiBaseResponse<MatchesDetailObbsCompanyEntity>?,
                    processed: Boolean,
                ) {
                    // A null response or entity is published as null, and the list load still goes
                    // ahead. company_id is the argument passed in, not one picked from the
                    // returned companies.
                    companyOdds.setValue(response?.entity)
                    this@MatchesDetailOddsListViewModel.match_id = match_id
                    this@MatchesDetailOddsListViewModel.company_id = company_id
                    this@MatchesDetailOddsListViewModel.type = type

                    this@MatchesDetailOddsListViewModel.loadData(activity, true)
                }
            })
    }

}
