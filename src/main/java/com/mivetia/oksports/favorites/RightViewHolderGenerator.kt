/*
 * One view holder serves both kinds of right-hand row by showing one of two containers and filling
 * it from the bound item. The nested leagues adapter is made once per holder and given a collect
 * toggle listener. It is reused for every group bound here, with its items replaced on each bind.
 * Click listeners are built anew in each bind around the current item, so a recycled holder acts
 * on what it now shows.
 */
package com.mivetia.oksports.favorites

import android.view.View
import com.bumptech.glide.Glide
import com.mivetia.frame.view.LeftRightRecyclerView
import com.mivetia.oksports.databinding.ViewholderFavoriteSearchRightBinding
import com.mivetia.oksports.model.FavourHotFollowListEntity
import app.favorites.listeners.CollectClickListener
import app.favorites.listeners.CollectToggleAdapterListener
import app.favorites.listeners.FlagToggleClickListener

/**
 * Right-hand row of the add screen: a team, player or hot league with its follow star, or one
 * group of all leagues that folds open to its leagues, each with a star.
 */
class RightViewHolderGenerator(
    val activity: FavoriteAddActivity,
    val binding: ViewholderFavoriteSearchRightBinding
) : LeftRightRecyclerView.RightViewHolder<LeftRightRecyclerView.RightItem>(binding) {

    private val leaguesAdapter = FavoriteAddActivity.RightAllAdapter(activity)

    init {
        leaguesAdapter.itemClickListener = CollectToggleAdapterListener<FavourHotFollowListEntity.Leaf>(this)
        binding.rvContentLeagues.adapter = leaguesAdapter
    }

    override fun onBindData(data: LeftRightRecyclerView.RightItem, position: Int) {
        // Both visibilities are set before the type check. A recycled holder therefore hides the
        // other kind's block, and an item of neither type hides both.
        binding.llContentLeaf.visibility = if (data is FavoriteAddActivity.RightDataLeaf) View.VISIBLE else View.GONE
        binding.llContentLeagues.visibility = if (data is FavoriteAddActivity.RightDataAllLeagues) View.VISIBLE else View.GONE
        if (data is FavoriteAddActivity.RightDataLeaf) {
            binding.tvTopLeaf.visibility = if (data.showTitle()) View.VISIBLE else View.GONE
            binding.tvTopLeaf.text = data.topTitle
            Glide.with(itemView).load(data.leaf.logo).into(binding.civIconLeaf)
            binding.tvTitleLeaf.text = data.leaf.name
            binding.ivFavoritesCollect.isSelected = data.leaf.is_collect == 1
            binding.llContentLeaf.setOnClickListener(CollectClickListener(this, data))
        } else if (data is FavoriteAddActivity.RightDataAllLeagues) {
            binding.tvTopLeagues.visibility = if (data.showTitle()) View.VISIBLE else View.GONE
            binding.tvTopLeagues.text = data.title
            Glide.with(itemView).load(data.leaf.key_logo).into(binding.civIconLeagues)
            binding.tvTitleLeagues.text = data.leaf.key
            binding.ivFavoritesFold.isSelected = data.expand
            binding.llFoldLeagues.setOnClickListener(FlagToggleClickListener(this, data))
            binding.rvContentLeagues.visibility = if (data.expand) View.VISIBLE else View.GONE
            // The group's leagues are loaded even while it is folded; only the list's visibility
            // follows expand.
            leaguesAdapter.dataHolder.setItems(data.leaf.list)
        }
    }
}
