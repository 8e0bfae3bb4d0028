/*
 * Shows a two-pane odds table for one match, with bookmaker companies on the left and odds rows on
 * the right. initView reads the match, starting company and type from the arguments. It then wires
 * the view model's LiveData to the loading dialog, the page-status view, the toolbar title and
 * both lists, and only then starts the first load. The company result fills the left list and
 * selects the starting company. Each odds result fills the header and right rows and is cached per
 * company in entityMap. Tapping a company shows its cached rows, or requests them and records
 * requestedCompanyId so the reply is filed under that company.
 */
package com.mivetia.oksports.matches.matchdetail

import gsonadapter.ToastUtils
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.FragmentMatchesDetailOddsListBinding
import com.mivetia.oksports.databinding.ViewholderMatchesDetailOddsListLeftBinding
import com.mivetia.oksports.databinding.ViewholderMatchesOddsListBinding
import com.mivetia.oksports.matches.matchdetail.viewmodel.MatchesDetailOddsListViewModel
import com.mivetia.oksports.model.MatchesDetailObbsCompanyEntity.CompanyListBean
import com.mivetia.oksports.model.MatchesDetailObbsListEntity

class MatchesDetailOddsListFragment : ApiBaseFragment<FragmentMatchesDetailOddsListBinding>() {

    companion object {
        /**
         * The keys written here must match the ones initView reads back. The activity passes its
         * routed extras straight through.
         */
        @JvmStatic
        fun newInstance(matchId: String,
                        companyId: String,
                        type: String): MatchesDetailOddsListFragment {
            val f = MatchesDetailOddsListFragment()
            f.arguments = Bundle().apply {
                putString("match_id", matchId)
                putString("company_id", companyId)
                putString("type", type)
            }
            return f
        }
    }

    lateinit var matchId: String
    lateinit var selectedCompanyId: String
    lateinit var type: String

    lateinit var viewModel: MatchesDetailOddsListViewModel

    override fun initView() {
        bindBackButton()
        // A missing argument becomes the text "null", not an empty string, because toString on a
        // null String? returns "null".
        matchId = arguments?.getString("match_id").toString()
        selectedCompanyId = arguments?.getString("company_id").toString()
        type = arguments?.getString("type").toString()

        // The retry handler reads viewModel only when it runs, so it can be registered before
        // viewModel is assigned below. It repeats the initial company-odds load.
        mViewBinding.viewPageStatus.setCallback(object : PageStatusView.RetryCallback{
            override fun onRetry() {
                viewModel.loadCompanyOdds(mActivity, matchId, selectedCompanyId, type)
            }
        })

        viewModel = ViewModelProviders.of(this).get(MatchesDetailOddsListViewModel::class.java)
        // The loading dialog is driven only when the host activity is an ApiBaseActivity; any
        // other host ignores loading changes.
        viewModel.loadingLiveData.observe(this, Observer {
            if (mActivity is ApiBaseActivity<*, *>) {
                if (it) {
                    (mActivity as ApiBaseActivity<*, *>).showLoading()
                } else {
                    (mActivity as ApiBaseActivity<*, *>).dismissLoading()
                }
            }
        })
        // llContent is shown only on SUCCESS and hidden on error or empty, so the status view and
        // the table never appear together. States not listed leave both views unchanged.
        viewModel.pageStatusLiveData.observe(this, Observer {
            when (it) {
                PageStatusView.PageState.SUCCESS -> {
                    mViewBinding.viewPageStatus.showContent()
                    mViewBinding.llContent.visibility = View.VISIBLE
                }
                PageStatusView.PageState.FAILURE -> {
                    mViewBinding.viewPageStatus.showError()
                    mViewBinding.llContent.visibility = View.GONE
                }
                PageStatusView.PageState.EMPTY -> {
                    mViewBinding.viewPageStatus.showEmpty()
                    mViewBinding.llContent.visibility = View.GONE
                }
                PageStatusView.PageState.FAILURE -> {
                    mViewBinding.viewPageStatus.showError()
                    mViewBinding.llContent.visibility = View.GONE
                }
                else -> {
                }
            }
        })
        // The result carries the toolbar title and the company list for the left pane.
        ToastUtils.observe(viewModel.companyOdds, this, Observer {
            setToolbarTitle(it.title)
            oddsListLeftAdapter.dataHolder.setItems(it.company_list)
            // The loop marks the first company whose id equals the starting selectedCompanyId,
            // records it on the adapter and scrolls it into view. If no company matches, nothing
            // is marked selected.
            for (entity in it.company_list) {
                if (selectedCompanyId == entity.company_id) {
                    entity.isSelected = true
                    oddsListLeftAdapter.selectedCompany = entity
                    mViewBinding.rvLeft.scrollToPosition(
                            it.company_list.indexOf(
                                    entity
                            )
                    )
                    break
                }
            }
        })
        ToastUtils.observe(viewModel.dataLiveData, this, Observer {
            it ?: return@Observer
            // The header is applied only when it has exactly four entries: home, center, away and
            // update-time column titles. Any other size keeps the previous titles.
            if (it.header != null && it.header.size == 4) {
                requireView().findViewById<TextView>(R.id.tv_home).text = it.header[0]
                requireView().findViewById<TextView>(R.id.tv_center).text = it.header[1]
                requireView().findViewById<TextView>(R.id.tv_away).text = it.header[2]
                requireView().findViewById<TextView>(R.id.tv_update_time).text = it.header[3]
            }

            // Cached under the company that was requested, so a later tap on that company reuses
            // it without a reload. The list is shown only if that company is still selected.
            val companyId = requestedCompanyId ?: selectedCompanyId
            // Before any tap, requestedCompanyId is null, so the first response is filed under the
            // company id from the arguments.
            entityMap[companyId] = it
            if (companyId != selectedCompanyId) return@Observer
            oddsListAdapter.dataHolder.setItems(it.body)
            mViewBinding.rvRight.scrollToPosition(0)
        })

        // The adapters must exist before the load on the last line of initView starts, because
        // both observers above use these lateinit fields.
        oddsListLeftAdapter = OddsListLeftAdapter(context).apply {
            itemClickListener = object : BaseRecyclerViewAdapter.OnItemClickListener<CompanyListBean> {
                override fun onItemClick(view: View?, item: CompanyListBean?, position: Int) {
                    val entity = item as CompanyListBean
                    // selectedCompanyId is updated before any request, so the data observer
                    // accepts the reply for this company and drops replies for others.
                    selectedCompanyId = entity.company_id
                    val entity1 =
                            entityMap[selectedCompanyId]
                    // A cache miss records which company is being fetched and asks the view model
                    // to load it. A hit swaps in the stored rows immediately and scrolls back to
                    // the top.
                    if (entity1 == null) {
                        requestedCompanyId = selectedCompanyId
                        viewModel.loadData(mActivity, matchId, selectedCompanyId, type)
                    } else {
                        oddsListAdapter.dataHolder.setItems(entity1.body)
                        mViewBinding.rvRight
                            .scrollToPosition(0)
                    }
                }

            }
        }
        oddsListAdapter = OddsListAdapter(context)

        mViewBinding.rvLeft.adapter = oddsListLeftAdapter
        mViewBinding.rvRight.adapter = oddsListAdapter

        // This is the only automatic load. Later data for other companies is fetched only by taps
        // on the left list.
        viewModel.loadCompanyOdds(mActivity, matchId, selectedCompanyId, type)

    }
    /**
     * Renders the company column. Selection lives in each CompanyListBean's isSelected flag, and
     * selectedCompany points at the last selected entry.
     */
    class OddsListLeftAdapter(mContext: Context?) :
            BaseRecyclerViewAdapter<CompanyListBean>(mContext) {

        var selectedCompany: CompanyListBean? = null

        override fun createItemViewHolder(
                parent: ViewGroup?,
                viewType: Int
        ): BaseViewHolder<*, *> {
            return ItemViewHolder(
                    ViewholderMatchesDetailOddsListLeftBinding.inflate(
                            LayoutInflater.from(
                                    parent?.context
                            ), parent, false
                    )
            )
        }

        override fun bindItemViewHolder(
                holder: BaseViewHolder<Any, ViewBinding>?,
                position: Int
        ) {
            if (holder != null) {
                // The whole item list is passed so the click handler can clear every company's
                // selection, not just this row's.
                holder.onBindPayloads(dataHolder.items[position], position, dataHolder.items as List<Any>)
            }
        }

        inner class ItemViewHolder(binding: ViewholderMatchesDetailOddsListLeftBinding) :
                BaseViewHolder<Any, ViewholderMatchesDetailOddsListLeftBinding>(binding) {
            val adapter get() = this@OddsListLeftAdapter

            override fun onBindPayloads(item: Any?, position: Int, list: MutableList<Any>) {
                val entity = item as CompanyListBean
                // The same flag goes to the row container and both text views, so their
                // selected-state drawables and colors switch together.
                mViewBinding.llContent.isSelected = entity.isSelected
                mViewBinding.tvSelected.isSelected = entity.isSelected
                mViewBinding.tvCompany.isSelected = entity.isSelected
                mViewBinding.tvCompany.text = entity.title

                // A tap first clears isSelected on every company, then sets it on this one.
                // notifyDataSetChanged then rebinds all rows, so exactly one row shows as selected
                // before the fragment's listener is told.
                itemView.setOnClickListener {
                    for (company in list) {
                        (company as CompanyListBean).isSelected = false
                    }
                    entity.isSelected = true
                    selectedCompany = entity
                    notifyDataSetChanged()
                    itemClickListener?.onItemClick(it, entity, position)
                }
            }

        }
    }

    /**
     * Renders the odds table. Each item is one row given as a list of cells, each with its own
     * text and color.
     */
    class OddsListAdapter(mContext: Context?) :
            BaseRecyclerViewAdapter<List<MatchesDetailObbsListEntity.BodyBean>>(mContext) {

        override fun createItemViewHolder(
                parent: ViewGroup?,
                viewType: Int
        ): BaseViewHolder<*, *> {
            return ItemViewHolder(
                    ViewholderMatchesOddsListBinding.inflate(
                            LayoutInflater.from(
                                    parent?.context
                            ), parent, false
                    )
            )
        }

        override fun bindItemViewHolder(
                holder: BaseViewHolder<Any, ViewBinding>?,
                position: Int
        ) {
            if (holder != null) {
                holder.onBindPayloads(dataHolder.items[position], position, dataHolder.items as List<Any>)
            }
        }

        inner class ItemViewHolder(binding: ViewholderMatchesOddsListBinding) :
                BaseViewHolder<Any, ViewholderMatchesOddsListBinding>(binding) {

            override fun onBindPayloads(item: Any?, position: Int, list: MutableList<Any>) {
                val entity = item as List<MatchesDetailObbsListEntity.BodyBean>?
                if (entity != null && entity.size == 4) {
                    mViewBinding.tvHome.text = entity[0].text
                    mViewBinding.tvHome.setTextColor(parseColor(entity[0].color))
                    mViewBinding.tvCenter.text = entity[1].text
                    mViewBinding.tvCenter.setTextColor(parseColor(entity[1].color))
                    mViewBinding.tvAway.text = entity[2].text
                    mViewBinding.tvAway.setTextColor(parseColor(entity[2].color))
                    mViewBinding.tvUpdateTime.text = entity[3].text
                    mViewBinding.tvUpdateTime.setTextColor(parseColor(entity[3].color))
                }
            }

            // Prefixes a missing '#' and falls back to #333333 when the value can't be parsed.
            private fun parseColor(color: String?): Int {
                return try {
                    // For example, "ff0000" becomes "#ff0000" before parsing. A null or empty
                    // value goes straight to Color.parseColor, which throws, so the catch supplies
                    // the fallback.
                    if (!color.isNullOrEmpty()) {
                        if (!color.startsWith("#")) Color.parseColor("#$color") else Color.parseColor(color)
                    } else {
                        Color.parseColor(color)
                    }
                } catch (e: Exception) {
                    Color.parseColor("#333333")
                }
            }

        }
    }

    /**
     * Odds responses are cached by company_id. The data observer fills the cache, and the
     * left-list click reads it to skip a reload. It lives as long as this fragment instance.
     */
    val entityMap =
            mutableMapOf<String, MatchesDetailObbsListEntity>()

    /**
     * Holds the company whose odds were last requested by a tap. It stays null until the first tap
     * that misses the cache.
     */
    private var requestedCompanyId: String? = null

    lateinit var oddsListLeftAdapter: OddsListLeftAdapter
    lateinit var oddsListAdapter: OddsListAdapter
}
