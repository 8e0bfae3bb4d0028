/*
 * Shows a match's intelligence text, taken from the "match_id" fragment argument. It wires a view
 * model's loading, page-state and data LiveData to the host activity's loading dialog, a status
 * view and a scrollable text view, then starts the first load. The retry button repeats that same
 * load.
 */
package com.mivetia.oksports.matches.matchdetail

import gsonadapter.ToastUtils
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.frame.view.PageStatusView
import com.mivetia.frame.view.PageStatusView.PageState
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.FragmentMatchesDetailIntelligenceBinding
import com.mivetia.oksports.matches.matchdetail.viewmodel.MatchesDetailIntelligenceViewModel
import com.mivetia.oksports.model.MatchesDetailIntelligenceEntity

class MatchesDetailIntelligenceFragment : ApiBaseFragment<FragmentMatchesDetailIntelligenceBinding>() {

    lateinit var matchId: String
    lateinit var viewModel: MatchesDetailIntelligenceViewModel

    companion object {}

    override fun initView() {
        this.matchId = arguments?.getString("match_id").toString()

        // The callback reads viewModel, which is assigned further down, so it must only be invoked
        // after initView has finished.
        mViewBinding.viewPageStatus.setCallback(object : PageStatusView.RetryCallback {
            override fun onRetry() {
                // The id is copied onto the view model before every load, both here and in the
                // first load below.
                viewModel.matchId = matchId
                viewModel.loadData(mActivity, true)
            }

        })

        viewModel = ViewModelProviders.of(this).get(MatchesDetailIntelligenceViewModel::class.java)

        // The loading flag toggles the dialog only when the host is an ApiBaseActivity; any other
        // host ignores it.
        viewModel.loadingLiveData.observe(this, Observer {
            if(it) {
                (mActivity as? ApiBaseActivity<*, *>)?.showLoading()
            }else {
                (mActivity as? ApiBaseActivity<*, *>)?.dismissLoading()
            }
        })
        // Null states are skipped. The content scroll view is visible only for SUCCESS and hidden
        // for LOADING, FAILURE and EMPTY.
        viewModel.pageStatusLiveData.observe(this, Observer {
            it ?: return@Observer
            when(it) {
                PageState.LOADING -> {
                    mViewBinding.viewPageStatus.showLoading()
                    mViewBinding.nsvContent.visibility = View.GONE
                }
                PageState.FAILURE -> {
                    mViewBinding.viewPageStatus.showError()
                    mViewBinding.nsvContent.visibility = View.GONE
                }
                PageState.SUCCESS -> {
                    mViewBinding.viewPageStatus.showContent()
                    mViewBinding.nsvContent.visibility = View.VISIBLE
                }
                PageState.EMPTY -> {
                    mViewBinding.viewPageStatus.showEmpty()
                    mViewBinding.nsvContent.visibility = View.GONE
                }
                else -> {}
            }

        })
        // A null entity is dropped, so the text keeps its previous value.
        ToastUtils.observe(viewModel.dataLiveData, this) { intelligence ->
            setIntelligenceText(intelligence ?: return@observe)
        }

        viewModel.matchId = matchId
        viewModel.loadData(mActivity, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Shows only the entity's content field, replacing whatever text was there before.
     */
    private fun setIntelligenceText(intelligence: MatchesDetailIntelligenceEntity) {
        val tv_intelligence_text = mViewBinding.tvIntelligenceText
        tv_intelligence_text.text = intelligence.content
    }
}
