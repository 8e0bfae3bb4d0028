/*
 * Shows a team's squad as a grouped list. Each TeamPlayerEntity group becomes a row with a
 * player_type title and its own nested list of players. The fragment takes the team id from its
 * arguments and hands it to PlayerViewModel on lazy load or on retry. It maps the view model's
 * page state onto PageStatusView, while the data LiveData feeds PlayerAdapter. Each row's
 * ItemViewHolder owns one PlayerItemAdapter and refills it on every bind.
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
import com.mivetia.frame.adapter.item_decoration.VerticalItemDivider
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.FragmentTeamPlayerBinding
import com.mivetia.oksports.databinding.ViewEmptyItemBinding
import com.mivetia.oksports.databinding.ViewholderTeamDetailPlayItemBinding
import com.mivetia.oksports.databinding.ViewholderTeamDetailPlayerBinding
import com.mivetia.oksports.favorites.team.viewmodel.PlayerViewModel
import com.mivetia.oksports.model.TeamPlayerEntity
import app.team.listeners.PlayerItemClickListener
import com.mivetia.frame.util.ext.observeData

class PlayerFragment : ApiBaseFragment<FragmentTeamPlayerBinding>() {

    companion object {
        const val TEAM_ID = "team_id"

        /**
         * The id travels in the arguments Bundle under TEAM_ID, which initView reads back; the
         * arguments are kept when the system recreates the fragment.
         */
        fun newInstance(teamId: String) = PlayerFragment().apply { arguments = Bundle().apply { putString(TEAM_ID, teamId) } }
    }

    /**
     * Set in initView, and left as "" when the arguments carry no TEAM_ID; that value is passed to
     * the view model unchanged.
     */
    var teamId = ""

    /**
     * Assigned in initView. lazyLoad and the retry callback both read it, so they must run after
     * initView or the lateinit access throws.
     */
    lateinit var playerViewModel: PlayerViewModel

    lateinit var playerAdapter: PlayerAdapter

    override fun initView() {
        teamId = arguments?.getString(TEAM_ID) ?: ""
        playerAdapter = PlayerAdapter(context)
        mViewBinding.rvContent.setHasFixedSize(true)
        mViewBinding.rvContent.addItemDecoration(VerticalItemDivider(true, 10, 0))
        mViewBinding.rvContent.adapter = playerAdapter
        // The callback reads playerViewModel only when a retry happens, so registering it before
        // the view model is assigned below works. It re-applies teamId before reloading.
        mViewBinding.viewPageStatus.setCallback(object : PageStatusView.RetryCallback {
            override fun onRetry() {
                playerViewModel.teamId = teamId
                playerViewModel.loadData(mActivity, true)
            }
        })
        playerViewModel = ViewModelProviders.of(this).get(PlayerViewModel::class.java)
        // Only SUCCESS shows the list; LOADING, EMPTY and FAILURE hide it behind the matching
        // status view. Observing with viewLifecycleOwner drops the observer when the view is
        // destroyed.
        playerViewModel.pageStatusLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                PageStatusView.PageState.LOADING -> {
                    mViewBinding.viewPageStatus.showLoading()
                    mViewBinding.rvContent.isVisible = false
                }
                PageStatusView.PageState.EMPTY -> {
                    mViewBinding.viewPageStatus.showEmpty()
                    mViewBinding.rvContent.isVisible = false
                }
                PageStatusView.PageState.SUCCESS -> {
                    mViewBinding.viewPageStatus.showContent()
                    mViewBinding.rvContent.isVisible = true
                }
                PageStatusView.PageState.FAILURE -> {
                    mViewBinding.viewPageStatus.showError()
                    mViewBinding.rvContent.isVisible = false
                }
                else -> {}
            }
        })
        // Each emitted list of groups replaces the outer adapter's items.
        playerViewModel.dataLiveData.observeData(viewLifecycleOwner, Observer {
            playerAdapter.dataHolder.setItems(it)
        })
    }

    override fun lazyLoad() {
        playerViewModel.teamId = teamId
        playerViewModel.loadData(mActivity, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Outer adapter: one row per TeamPlayerEntity group.
     */
    class PlayerAdapter(context: Context?) : BaseRecyclerViewAdapter<TeamPlayerEntity>(context) {

        init {
            // Inflated without a parent, so the layout's own size attributes are dropped; the -1,
            // -1 params (MATCH_PARENT) make the empty view fill the list.
            emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty, null).apply {
                layoutParams = ViewGroup.LayoutParams(-1, -1)
            }
        }

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
            return ItemViewHolder(
                ViewholderTeamDetailPlayerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>, position: Int) {
            val item = dataHolder.items[position]
            // Hands the item at this position, the position and the whole item list to the holder,
            // which does the actual binding.
            holder.onBindPayloads(item, position, dataHolder.items as List<Any>)
        }

        inner class ItemViewHolder(binding: ViewholderTeamDetailPlayerBinding?) :
                BaseViewHolder<TeamPlayerEntity, ViewholderTeamDetailPlayerBinding>(binding) {

            /**
             * Created once per row holder and reused on every bind, so a recycled row refills this
             * adapter instead of building a new one.
             */
            val itemAdapter = PlayerItemAdapter(itemView.context)

            override fun onBindPayloads(data: TeamPlayerEntity?, position: Int, payloads: MutableList<TeamPlayerEntity>?) {
                mViewBinding?.apply {
                    // Rebuilt on each bind so clicks refer to the group now shown in this row, not
                    // to one bound earlier.
                    itemAdapter.itemClickListener = PlayerItemClickListener(this@ItemViewHolder, data)
                    itemAdapter.dataHolder.setItems(data?.player_list)
                    this.rvContent.adapter = itemAdapter
                    this.tvTitle.text = data?.player_type
                }
            }

            /**
             * Runs after itemAdapter is initialized, because Kotlin runs initializers in
             * declaration order. The divider is added here once per holder, since adding it in
             * onBindPayloads would stack another decoration on each bind.
             */
            init {
                // Inflated against rvContent with attachToParent false, so it gets layout params
                // for that parent without being added to it.
                itemAdapter.emptyView =
                    ViewEmptyItemBinding.inflate(LayoutInflater.from(itemView.context), mViewBinding?.rvContent, false).root
                mViewBinding?.rvContent?.addItemDecoration(GridItemDivider(true, 15, 0).apply { setShowEdges(true, true) })
            }

        }

    }

    /**
     * Binds the players of one group; its empty view is supplied by ItemViewHolder.
     */
    class PlayerItemAdapter(context: Context?) : BaseRecyclerViewAdapter<TeamPlayerEntity.Item>(context) {

        override fun createItemViewHolder(group: ViewGroup?, viewType: Int): BaseViewHolder<*, *> {
            return PlayItemViewHolder(ViewholderTeamDetailPlayItemBinding.inflate(LayoutInflater.from(group?.context), group, false))
        }

        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
            // A null holder has nothing to bind, so the call ends here.
            holder ?: return
            val item = dataHolder.items[position]
            holder.onBindPayloads(item, position, dataHolder.items as List<Any>)
        }

        class PlayItemViewHolder(binding: ViewholderTeamDetailPlayItemBinding?) :
                BaseViewHolder<TeamPlayerEntity.Item, ViewholderTeamDetailPlayItemBinding>(binding) {

            override fun onBindPayloads(data: TeamPlayerEntity.Item, position: Int, payloads: MutableList<TeamPlayerEntity.Item>?) {
                // Glide is tied to itemView, and loading into civAvatar replaces any earlier
                // request on that view when the holder is recycled.
                Glide.with(itemView).load(data.logo).into(mViewBinding.civAvatar)
                mViewBinding.tvName.text = data.player_name
            }

        }

    }

}
