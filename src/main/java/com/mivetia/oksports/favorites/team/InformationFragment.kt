/*
 * Shows a team's information page with two lists: base key/value facts and honors, where each
 * honor holds a nested grid of season names. newInstance stores the team id in the arguments.
 * initView reads it back, wires both adapters and the retry callback, and observes the view model.
 * lazyLoad then hands the id to the view model and starts loading. Page-state updates switch
 * between the status view and the scroll container, and data updates fill both outer adapters;
 * each honor row fills its own nested adapter when it is bound.
 */
package com.mivetia.oksports.favorites.team

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.adapter.item_decoration.GridItemDivider
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.FragmentTeamInfoBinding
import com.mivetia.oksports.databinding.ViewholderTeamDetailInformation2Binding
import com.mivetia.oksports.databinding.ViewholderTeamDetailInformation2ItemBinding
import com.mivetia.oksports.databinding.ViewholderTeamDetailInformationBinding
import com.mivetia.oksports.favorites.team.viewmodel.InformationViewModel
import com.mivetia.oksports.model.TeamHonorEntity
import com.mivetia.frame.util.ext.observeData
import kotlin.math.min
import app.team.listeners.ExpandClickListener

class InformationFragment : ApiBaseFragment<FragmentTeamInfoBinding>() {
    companion object {
        /**
         * Shared by newInstance and initView, so the argument is written and read under the same
         * key.
         */
        fun getTeamIdKey() = "team_id"

        fun newInstance(teamId: String) = InformationFragment().apply { arguments = Bundle().apply { putString(getTeamIdKey(), teamId) } }
    }

    /**
     * Plain list of key/value rows for the team's base facts; each bind copies the entry's key and
     * value into two text views.
     */
    class InformationAdapter(context: Context?) :
        BaseRecyclerViewAdapter<TeamHonorEntity.BaseInfo.Value>(context) {

        inner class ItemViewHolder(viewBinding: ViewholderTeamDetailInformationBinding) :
            BaseViewHolder<TeamHonorEntity.BaseInfo.Value, ViewholderTeamDetailInformationBinding>(
                viewBinding
            ) {
            override fun onBindPayloads(
                data: TeamHonorEntity.BaseInfo.Value,
                position: Int,
                payloads: MutableList<TeamHonorEntity.BaseInfo.Value>?
            ) {
                mViewBinding?.let {
                    it.tvKey.text = data.key
                    it.tvValue.text = data.value
                }
            }
        }

        override fun createItemViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<TeamHonorEntity.BaseInfo.Value, ViewholderTeamDetailInformationBinding> =
            ItemViewHolder(
                ViewholderTeamDetailInformationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        override fun bindItemViewHolder(
            holder: BaseViewHolder<Any, ViewBinding>,
            position: Int
        ) {
            val bean = dataHolder.items.get(position)
            // The whole item list goes into the payloads slot; ItemViewHolder binds only from the
            // single item and never reads it.
            holder.onBindPayloads(bean, position, dataHolder.items as List<Any>)
        }
    }

    /**
     * Season names of one honor, each drawn with the honor's logo; logo and collapsed are set by
     * the owning honor row and read while binding and counting.
     */
    class Information2ItemAdapter(context: Context?) :
        BaseRecyclerViewAdapter<String>(context) {

        /**
         * Written by the honor row before it swaps the seasons, and read by every season row
         * during its bind.
         */
        var logo = ""
        /**
         * Lives per holder rather than per honor entry, since the honor row's bind swaps the
         * seasons without resetting it.
         */
        var collapsed = true

        inner class Information2ItemViewHolder(viewBinding: ViewholderTeamDetailInformation2ItemBinding) :
            BaseViewHolder<String, ViewholderTeamDetailInformation2ItemBinding>(viewBinding) {
            override fun onBindPayloads(
                t: String?,
                position: Int,
                payloads: MutableList<String>?
            ) {
                mViewBinding?.let {
                    // Loaded from the adapter-wide logo, so all seasons of one honor show the same
                    // icon.
                    Glide.with(itemView)
                        .load(logo)
                        .into(it.ivIcon)
                    it.tvName.text = t
                }
            }
        }

        override fun createItemViewHolder(
            parent: ViewGroup?,
            viewType: Int
        ): BaseViewHolder<String, ViewholderTeamDetailInformation2ItemBinding> =
            Information2ItemViewHolder(
                ViewholderTeamDetailInformation2ItemBinding.inflate(
                    LayoutInflater.from(parent?.context),
                    parent,
                    false
                )
            )

        override fun bindItemViewHolder(
            holder: BaseViewHolder<Any, ViewBinding>?,
            position: Int
        ) {
            // requireNotNull is inline, so the return in its message lambda exits this method when
            // holder is null instead of throwing.
            requireNotNull(holder) { return }
            val bean = dataHolder.items.get(position)
            holder.onBindPayloads(bean, position, dataHolder.items as List<Any>)
        }

        // While collapsed, at most five seasons are shown
        override fun getItemCount(): Int {
            // With 8 seasons this reports 5 while collapsed and 8 when expanded; with 3 seasons
            // both cases give 3.
            return if (collapsed) min(5, super.getItemCount()) else super.getItemCount()
        }

    }

    /**
     * Honor list in which each row owns a nested season adapter; an empty list shows
     * view_empty_item instead of rows.
     */
    class Information2Adapter(context: Context?) :
        BaseRecyclerViewAdapter<TeamHonorEntity.HonorList.Value>(context) {
        init {
            // Inflating with no parent drops the XML root's layout params, so MATCH_PARENT is set
            // explicitly to make the empty view fill the list.
            emptyView = LayoutInflater.from(context)
                .inflate(R.layout.view_empty_item, null)
                .also {
                    it.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
        }

        inner class ItemViewHolder(viewBinding: ViewholderTeamDetailInformation2Binding) :
            BaseViewHolder<TeamHonorEntity.HonorList.Value, ViewholderTeamDetailInformation2Binding>(
                viewBinding
            ) {

            /**
             * Created once per holder and reused across binds; only its logo and items change per
             * entry.
             */
            var mInformation2ItemAdapter: Information2ItemAdapter

            init {
                mInformation2ItemAdapter = Information2ItemAdapter(itemView.context)
                mViewBinding?.rvContent?.addItemDecoration(GridItemDivider(true, 10, 0).also {
                    it.setShowEdges(true, true)
                })
            }

            override fun onBindPayloads(
                data: TeamHonorEntity.HonorList.Value,
                position: Int,
                payloads: MutableList<TeamHonorEntity.HonorList.Value>?
            ) {
                mViewBinding?.let {
                    mInformation2ItemAdapter.logo = data.logo
                    mInformation2ItemAdapter.dataHolder.setItems(data.seasons)
                    // Items are replaced before the adapter is attached, so attaching shows the
                    // current honor's seasons.
                    it.rvContent.adapter = mInformation2ItemAdapter
                    it.tvName.text = data.name
                    it.tvCount.text = data.season_number
                    // The toggle appears only when collapsing hides something, which takes 6 or
                    // more seasons given the cap of 5 in getItemCount.
                    it.llMore.isVisible = data.seasons.size > 5
                    // The label follows the holder's current collapsed flag, so the rebind after a
                    // tap shows the opposite action.
                    it.tvExpand.text = context.getString(
                        if (mInformation2ItemAdapter.collapsed) R.string.txt_expand
                        else R.string.txt_stowed
                    )
                    // The listener is replaced on every bind. It toggles whichever entry this
                    // holder shows at the time of the click.
                    // getItemCount depends on collapsed, so the whole list is redrawn on a tap.
                    it.llMore.setOnClickListener(ExpandClickListener(this@ItemViewHolder, data))
                }
            }
        }

        override fun createItemViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<TeamHonorEntity.HonorList.Value, ViewholderTeamDetailInformation2Binding> =
            ItemViewHolder(
                ViewholderTeamDetailInformation2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        override fun bindItemViewHolder(
            holder: BaseViewHolder<Any, ViewBinding>,
            position: Int
        ) {
            val bean = dataHolder.items.get(position)
            holder.onBindPayloads(bean, position, dataHolder.items as List<Any>)
        }
    }

    /**
     * Assigned in initView; reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mInformationViewModel: InformationViewModel
    lateinit var mInformationAdapter: InformationAdapter
    lateinit var mInformation2Adapter: Information2Adapter

    var teamId = ""

    override fun initView() {
        // Falls back to an empty id when the argument is missing or null.
        teamId = "${arguments?.getString(getTeamIdKey()) ?: ""}"
        mInformationAdapter = InformationAdapter(context)
        mInformation2Adapter = Information2Adapter(context)
        mViewBinding.apply {
            rvBase.adapter = mInformationAdapter
            rvHonor.adapter = mInformation2Adapter
            // The callback reads mInformationViewModel only when retry fires, after the assignment
            // below has run.
            viewPageStatus.setCallback(object :
                PageStatusView.RetryCallback {
                override fun onRetry() {
                    mInformationViewModel.run {
                        // Same steps as lazyLoad: the id is copied into the view model before
                        // loadData.
                        teamId = this@InformationFragment.teamId
                        loadData(mActivity, true)
                    }
                }
            })
        }
        mInformationViewModel = ViewModelProviders.of(this).get(InformationViewModel::class.java)
        // Every non-success state hides the scroll container so only the status view shows; states
        // outside these four change nothing.
        mInformationViewModel.pageStatusLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                PageStatusView.PageState.LOADING -> {
                    mViewBinding.viewPageStatus.showLoading()
                    mViewBinding.nslContent.isVisible = false
                }

                PageStatusView.PageState.EMPTY -> {
                    mViewBinding.viewPageStatus.showEmpty()
                    mViewBinding.nslContent.isVisible = false
                }

                PageStatusView.PageState.FAILURE -> {
                    mViewBinding.viewPageStatus.showError()
                    mViewBinding.nslContent.isVisible = false
                }

                PageStatusView.PageState.SUCCESS -> {
                    mViewBinding.viewPageStatus.showContent()
                    mViewBinding.nslContent.isVisible = true
                }
                else -> {
                }
            }
        })

        mInformationViewModel.dataLiveData.observeData(viewLifecycleOwner) {
            // Null data returns early and leaves both lists as they were.
            it ?: return@observeData
            // The key of base_info and the key of honor_list become the section titles, and their
            // values fill the two outer adapters.
            mViewBinding.tvBase.text = it.base_info.key
            mInformationAdapter.dataHolder.setItems(it.base_info.value)
            mViewBinding.tvHonor.text = it.honor_list.key
            mInformation2Adapter.dataHolder.setItems(it.honor_list.value)
        }
    }

    /**
     * Reads mInformationViewModel, so it depends on initView having run first; the id is set
     * before loadData so the request targets this team.
     */
    override fun lazyLoad() {
        mInformationViewModel.run {
            teamId = this@InformationFragment.teamId
            loadData(mActivity, true)
        }
    }
}
