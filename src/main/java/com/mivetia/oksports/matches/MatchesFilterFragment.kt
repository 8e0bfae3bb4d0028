/*
 * Lets the user pick which competitions to show and submit that choice. initView gets a
 * fragment-scoped view model, wires the list adapter and buttons, subscribes observers to the view
 * model's page status, data, title and text LiveData, then starts the first load; the retry button
 * repeats that load. Selection lives in each item's selected field (1 or 0) inside the adapter's
 * data. Row clicks and the select-all buttons flip that field before redrawing, and the done
 * button reads it back into an id list for the request.
 */
package com.mivetia.oksports.matches

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.FragmentMatchesFilterBinding
import com.mivetia.oksports.databinding.ViewholderMatchesFilterBinding
import com.mivetia.oksports.model.FootballMatchesFilterEntity
import com.mivetia.oksports.utils.TopItemDecoration
import app.matches.observers.ErrorToastObserver
import app.matches.observers.MatchesFilterFinishObserver
import app.matches.observers.MatchesFilterListObserver
import app.matches.observers.MatchesFilterPageStatusObserver
import app.matches.observers.MatchesFilterRequestCallback
import app.ui.ClickDebouncer
import gsonadapter.ToastUtils
import app.net.request.RequestUtils

class MatchesFilterFragment : ApiBaseFragment<FragmentMatchesFilterBinding>(), View.OnClickListener {

    private lateinit var mMatchesFilterViewModel: MatchesFilterViewModel

    lateinit var mFilterAdapter: FilterAdapter

    /**
     * Created on the first tap of done; it records click times per view id.
     */
    private val clickGuard: ClickDebouncer by lazy { ClickDebouncer() }

    override fun initView() {
        mMatchesFilterViewModel = ViewModelProviders.of(this).get(MatchesFilterViewModel::class.java)

        mViewBinding.viewPageStatus.setCallback(object : PageStatusView.RetryCallback {

            override fun onRetry() {
                mMatchesFilterViewModel.loadData(activity, true)
            }
        })

        mFilterAdapter = FilterAdapter(context)
        mFilterAdapter.itemClickListener = object : BaseRecyclerViewAdapter.OnItemClickListener<FootballMatchesFilterEntity.Item> {

            override fun onItemClick(view: View?, t: FootballMatchesFilterEntity.Item?, position: Int) {
                val item = t as FootballMatchesFilterEntity.Item?
                item?.let {
                    // Toggles between 1 and 0, then redraws the whole list because each item
                    // carries its own selection.
                    it.selected = if (item.selected == 1) 0 else 1
                    mFilterAdapter.notifyDataSetChanged()
                }
            }
        }
        mViewBinding.rvContent.addItemDecoration(TopItemDecoration())
        mViewBinding.rvContent.adapter = mFilterAdapter

        mViewBinding.tvDeselectAll.setOnClickListener(this)
        mViewBinding.tvSelectAll.setOnClickListener(this)
        mViewBinding.tvDone.setOnClickListener(this)

        bindBackButton()
        setToolbarTitle(getString(R.string.matches_filter_title))

        mMatchesFilterViewModel.pageStatusLiveData.observe(this, MatchesFilterPageStatusObserver(this))
        mMatchesFilterViewModel.dataLiveData.observe(this, MatchesFilterListObserver(this))
        mMatchesFilterViewModel.titleLiveData.observe(this, ErrorToastObserver)
        ToastUtils.observe(mMatchesFilterViewModel.textLiveData, this, MatchesFilterFinishObserver(this))

        mMatchesFilterViewModel.loadData(activity, true)
    }

    override fun onClick(v: View?) {
        if (v == mViewBinding.tvDeselectAll) {
            for (item in mFilterAdapter.dataHolder.items) {
                item.selected = 0
            }
            mFilterAdapter.notifyDataSetChanged()
        } else if (v == mViewBinding.tvSelectAll) {
            for (item in mFilterAdapter.dataHolder.items) {
                item.selected = 1
            }
            mFilterAdapter.notifyDataSetChanged()
        } else if (v == mViewBinding.tvDone) {
            // Ignore repeated taps on the done button
            if (clickGuard.isDoubleClick(mViewBinding.tvDone.id, System.currentTimeMillis())) {
                return
            }
            clickGuard.recordClick(mViewBinding.tvDone.id, System.currentTimeMillis())
            // joinToString uses ", " as its default separator, so selecting ids 3 and 7 gives "3,
            // 7" and selecting none gives an empty string.
            val filterIds = mFilterAdapter.dataHolder.items.filter { it.selected == 1 }.map { it.competition_id }.joinToString()
            if (filterIds.isNotEmpty()) {
                // The response goes to MatchesFilterRequestCallback, which is given the view
                // model.
                RequestUtils.request(AppApplication.getServiceInterface().getMatchesByCompetitionIds(filterIds), String::class.java).subscribe(MatchesFilterRequestCallback(mMatchesFilterViewModel))
            } else {
                ToastUtils.showToast(getString(R.string.matches_filter_select_error))
            }
        }
    }

    class FilterAdapter(context: Context?) : BaseRecyclerViewAdapter<FootballMatchesFilterEntity.Item>(context) {

        override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*, *> {
            return FilterViewHolder(ViewholderMatchesFilterBinding.inflate(LayoutInflater.from(parent?.context), parent, false))
        }

        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
            // Passes the whole item list as the payloads argument, together with the item at this
            // position.
            holder?.onBindPayloads(dataHolder.items[position], position, dataHolder.items as List<Any>)
        }

        class FilterViewHolder(binding: ViewholderMatchesFilterBinding) : BaseViewHolder<Any, ViewholderMatchesFilterBinding>(binding) {

            override fun onBindPayloads(t: Any, position: Int, payloads: List<Any?>) {
                val data = t as FootballMatchesFilterEntity.Item
                Glide.with(itemView).load(data.logo).into(mViewBinding.ivIcon)
                mViewBinding.tvName.text = data.name
                mViewBinding.tvCount.text = data.cnt.toString() + ""
                // The check mark shows as selected only when selected equals 1; any other value
                // shows it unselected.
                mViewBinding.ivSelect.isSelected = data.selected == 1
            }
        }
    }
}
