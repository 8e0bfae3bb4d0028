package com.mivetia.oksports.favorites.team

import android.content.Context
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
import com.app.util.lifecycle.livedata.observeData

/**
 * Lists a team's players grouped by type. Each group row holds its own nested adapter for that
 * group's players.
 */
class PlayerFragment : ApiBaseFragment<FragmentTeamPlayerBinding>() {

    companion object {
        const val TEAM_ID = "team_id"
    }

    var teamId = ""

    lateinit var playerViewModel: PlayerViewModel

    lateinit var playerAdapter: PlayerAdapter

    override fun initView() {
        // A missing argument leaves teamId empty, and that empty id is still sent with the
        // request.
        teamId = arguments?.getString(TEAM_ID) ?: ""
        playerAdapter = PlayerAdapter(context)
        binding.rvContent.setHasFixedSize(true)
        binding.rvContent.addItemDecoration(VerticalItemDivider(true, 10, 0))
        binding.rvContent.adapter = playerAdapter
        // The callback runs only on retry, after line 51 has created playerViewModel. It resets
        // teamId the same way lazyLoad does before reloading.
        binding.viewPageStatus.setCallback(object : PageStatusView.RetryCallback {
            override fun onRetry() {
                playerViewModel.teamId = teamId
                playerViewModel.loadData(hostActivity, true)
            }
        })
        playerViewModel = ViewModelProviders.of(this).get(PlayerViewModel::class.java)
        // The list is visible only in SUCCESS. Loading, empty and error states hide it behind the
        // status view.
        playerViewModel.pageStatusLiveData.observe(this, Observer {
            when (it) {
                PageStatusView.PageState.LOADING -> {
                    binding.viewPageStatus.showLoading()
                    binding.rvContent.isVisible = false
                }
                PageStatusView.PageState.EMPTY -> {
                    binding.viewPageStatus.showEmpty()
                    binding.rvContent.isVisible = false
                }
                PageStatusView.PageState.SUCCESS -> {
                    binding.viewPageStatus.showContent()
                    binding.rvContent.isVisible = true
                }
                PageStatusView.PageState.ERROR -> {
                    binding.viewPageStatus.showError()
                    binding.rvContent.isVisible = false
                }
            }
        })
        playerViewModel.dataLiveData.observeData(this, Observer {
            // Each emission replaces the whole group list.
            playerAdapter.dataManager.setItems(it)
        })
    }

    override fun lazyLoad() {
        playerViewModel.teamId = teamId
        playerViewModel.loadData(hostActivity, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class PlayerAdapter(context: Context?) : BaseRecyclerViewAdapter<TeamPlayerEntity>(context) {

        init {
            // With a null root the inflated view gets no layout params, so these are set
            // explicitly. -1 for both makes it fill the parent.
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
            val item = dataManager.items[position]
            holder.onBindPayloads(item, position, dataManager.items)
        }

        inner class ItemViewHolder(binding: ViewholderTeamDetailPlayerBinding?) :
                BaseViewHolder<TeamPlayerEntity, ViewholderTeamDetailPlayerBinding>(binding) {

            /**
             * Each holder keeps one nested adapter and reuses it across binds, and setItems
             * replaces its contents every time.
             */
            val itemAdapter = PlayerItemAdapter(itemView.context)

            override fun onBindPayloads(data: TeamPlayerEntity?, position: Int, payloads: MutableList<Any>?) {
                binding?.apply {
                    // The listener is rebuilt on every bind so it refers to the current group. A
                    // null group passes null to setItems as well.
                    itemAdapter.itemClickListener = PlayerItemClickListener(this@ItemViewHolder, data)
                    itemAdapter.dataManager.setItems(data?.player_list)
                    this.rvContent.adapter = itemAdapter
                    this.tvTitle.text = data?.player_type
                }
            }

            /**
             * This block runs after itemAdapter at line 112 is initialised. The divider is added
             * here once, so rebinding does not stack decorations.
             */
            init {
                itemAdapter.emptyView =
                    ViewEmptyItemBinding.inflate(LayoutInflater.from(itemView.context), binding?.rvContent, false).root
                binding?.rvContent?.addItemDecoration(GridItemDivider(true, 15, 0).apply { setEdgeEnabled(true, true) })
            }

        }

    }

    class PlayerItemAdapter(context: Context?) : BaseRecyclerViewAdapter<TeamPlayerEntity.Item>(context) {

        override fun createItemViewHolder(group: ViewGroup?, viewType: Int): BaseViewHolder<*, *> {
            return PlayItemViewHolder(ViewholderTeamDetailPlayItemBinding.inflate(LayoutInflater.from(group?.context), group, false))
        }

        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
            // A null holder is skipped.
            holder ?: return
            val item = dataManager.items[position]
            holder.onBindPayloads(item, position, dataManager.items)
        }

        class PlayItemViewHolder(binding: ViewholderTeamDetailPlayItemBinding?) :
                BaseViewHolder<TeamPlayerEntity.Item, ViewholderTeamDetailPlayItemBinding>(binding) {

            override fun onBindPayloads(data: TeamPlayerEntity.Item, position: Int, payloads: MutableList<Any>?) {
                Glide.with(itemView).load(data.logo).into(binding.civAvatar)
                binding.tvName.text = data.player_name
            }

        }

    }

}
