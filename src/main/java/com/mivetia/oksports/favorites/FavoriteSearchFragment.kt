/*
 * Builds one flat list of searchable leaves from the parcel handed in the arguments, pairing each
 * with its kind's tab title, then filters that list on every edit of the search box. A tap changes
 * the is_collect field of the Leaf held in that list, so a star survives later filtering, and done
 * reads the stars back out of the same list. The submit goes through
 * FavoriteFollowViewModel.addFavorite, whose loading and add message live data drive the two
 * observers registered here.
 */
package com.mivetia.oksports.favorites

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.viewbinding.ViewBinding
import app.favorites.listeners.SearchFinishObserver
import app.favorites.listeners.SearchLoadingObserver
import com.bumptech.glide.Glide
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.oksports.databinding.FragmentFavoriteSearchBinding
import com.mivetia.oksports.databinding.ViewholderFavoriteSearchBinding
import com.mivetia.oksports.model.FavourHotFollowListEntity

/**
 * Searches the teams, players and leagues of the add screen (argument "FavourHotFollowListEntity")
 * by name. Taps flip a star on the same entity; done follows every starred one, as the add
 * screen does, then closes.
 */
class FavoriteSearchFragment : ApiBaseFragment<FragmentFavoriteSearchBinding>() {

    private lateinit var followViewModel: FavoriteFollowViewModel
    private lateinit var adapter: SearchAdapter
    private var entity: FavourHotFollowListEntity? = null

    /** Each searchable leaf with the tab title of its kind; a league listed twice is kept once. */
    private val all = ArrayList<Pair<String, FavourHotFollowListEntity.Leaf>>()

    override fun initView() {
        // With no parcel in the arguments, all stays empty: every search shows nothing and done
        // sends nothing.
        entity = arguments?.getParcelable("FavourHotFollowListEntity")
        // Teams and players are added as listed. Leagues come from the hot list plus every league
        // inside every group of all leagues. distinctBy keeps the first copy of an id, so a league
        // that is both hot and in a group is searched and starred through its hot Leaf only.
        entity?.let { e ->
            e.team_nav.list.forEach { all.add(e.team_nav.key_tab to it) }
            e.player_nav.list.forEach { all.add(e.player_nav.key_tab to it) }
            (e.leagues_nav.list.hot_leagues.list + e.leagues_nav.list.all_leagues.flatMap { it.list }.flatMap { it.list })
                .distinctBy { it.id }.forEach { all.add(e.leagues_nav.key_tab to it) }
        }
        followViewModel = ViewModelProviders.of(this).get(FavoriteFollowViewModel::class.java)
        followViewModel.loading.observe(this, SearchLoadingObserver(this))
        followViewModel.addMessage.observe(this, SearchFinishObserver(this))

        adapter = SearchAdapter(mActivity)
        // Only 1 counts as starred, so 1 becomes 0 and any other value becomes 1. Only the tapped
        // row is then redrawn, and the filter is not run again.
        adapter.itemClickListener = BaseRecyclerViewAdapter.OnItemClickListener { _, item, position ->
            item.second.is_collect = if (item.second.is_collect == 1) 0 else 1
            adapter.notifyItemChanged(position)
        }
        mViewBinding.rvContent.adapter = adapter
        mViewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val key = s.toString().trim()
                // Each change filters from all again, ignoring case. For example, the text "  mad
                // " trims to "mad" and matches a name such as "Nomads". A blank box shows no rows
                // rather than every leaf.
                adapter.dataHolder.setItems(if (key.isEmpty()) ArrayList() else all.filter { it.second.name.contains(key, true) }.toMutableList())
            }
        })
        mViewBinding.ivClose.setOnClickListener { mActivity?.finish() }
        mViewBinding.tvDone.setOnClickListener {
            val e = entity ?: return@setOnClickListener
            // ids picks the starred leaves whose tab title matches and joins their ids with
            // commas; for example, starred teams 3 and 8 give "3,8".
            val ids = { tab: String -> all.filter { it.first == tab && it.second.is_collect == 1 }.joinToString(",") { "${it.second.id}" } }
            // Arguments go in the order team ids, player ids, league ids.
            followViewModel.addFavorite(mActivity, ids(e.team_nav.key_tab), ids(e.player_nav.key_tab), ids(e.leagues_nav.key_tab))
        }
    }

    class SearchAdapter(context: Context?) :
        BaseRecyclerViewAdapter<Pair<String, FavourHotFollowListEntity.Leaf>>(context) {

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> =
            SearchViewHolder(ViewholderFavoriteSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
            holder?.onBindPayloads(dataHolder.items[position], position, dataHolder.items as List<Any>)
        }

        class SearchViewHolder(binding: ViewholderFavoriteSearchBinding) :
            BaseViewHolder<Pair<String, FavourHotFollowListEntity.Leaf>, ViewholderFavoriteSearchBinding>(binding) {
            override fun onBindPayloads(data: Pair<String, FavourHotFollowListEntity.Leaf>, position: Int, list: List<Pair<String, FavourHotFollowListEntity.Leaf>>?) {
                mViewBinding.tvTitle.text = data.first
                mViewBinding.tvName.text = data.second.name
                Glide.with(itemView).load(data.second.logo).into(mViewBinding.civIcon)
                // The star's selected state is set from is_collect on every bind, so a recycled
                // row shows the current leaf.
                mViewBinding.ivFavorites.isSelected = data.second.is_collect == 1
            }
        }
    }
}
