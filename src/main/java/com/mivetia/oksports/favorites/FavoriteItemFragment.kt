/*
 * Shows a grid of followed entities (teams, players or leagues) taken from the FollowsObject
 * passed to newInstance. favoriteType, a ListCategory ordinal, picks the detail route that a tap
 * opens. In edit mode a tap toggles the item's selected flag instead. The host drives edit mode
 * through enterEditMode, clearSelection and getSelectedIds, and can replace the list later with
 * setData. When the list is empty, the adapter's empty view opens the add screen for the same
 * type.
 */
package com.mivetia.oksports.favorites

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import gsonadapter.ToastUtils
import app.sports.util.misc.ListCategory
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.adapter.item_decoration.GridItemDivider
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.FragmentFavoriteItemBinding
import com.mivetia.oksports.databinding.ViewholderFavoriteItemBinding
import com.mivetia.oksports.model.FavourFollowListEntity

class FavoriteItemFragment : ApiBaseFragment<FragmentFavoriteItemBinding>() {

    /**
     * -1 matches no enum ordinal, so in normal mode a tap then opens nothing.
     */
    private var favoriteType: Int = -1
    private lateinit var adapter: FavoriteItemAdapter

    companion object {
        fun newInstance(
            type: Int,
            followsObject: FavourFollowListEntity.FollowsObject
        ): FavoriteItemFragment {
            val bundle = Bundle()
            bundle.putInt("FavoriteType", type)
            bundle.putParcelable("FollowsObject", followsObject)
            val fragment = FavoriteItemFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        // -1 is used only when arguments is null. A bundle without the key gives 0 from getInt.
        this.favoriteType = arguments?.getInt("FavoriteType") ?: -1
        adapter = FavoriteItemAdapter(context)
        adapter.itemClickListener = object : BaseRecyclerViewAdapter.OnItemClickListener<FavourFollowListEntity.FollowsObject.FollowNav> {
            override fun onItemClick(view: View?, item: FavourFollowListEntity.FollowsObject.FollowNav?, position: Int) {
                item as FavourFollowListEntity.FollowsObject.FollowNav
                // editMode is read at click time, so a tap follows the current mode.
                if (editMode) {
                    item.selected = !item.selected
                    // Rebinds every row so the toggled checkmark is redrawn.
                    adapter.notifyDataSetChanged()
                } else {
                    // Categories other than these three fall through, and no navigation happens.
                    when (favoriteType) {
                        ListCategory.Teams.ordinal -> {
                            ARouter.getInstance().build("/favorite/team/detail")
                                .withString("id", item.id.toString()).navigation()
                        }
                        ListCategory.Player.ordinal -> {
                            ARouter.getInstance().build("/favorite/player/detail")
                                .withString("player_id", item.id.toString()).navigation()
                        }
                        ListCategory.League.ordinal -> {
                            ARouter.getInstance().build("/favorite/competition/detail")
                                .withString("mid", item.id.toString()).navigation()
                        }
                    }
                }
            }
        }
        mViewBinding.rvContent.addItemDecoration(GridItemDivider(true, 10, 0).also { it.setShowEdges(true, true) })
        // The same FollowsObject that newInstance stored under "FollowsObject".
        val data = arguments?.getParcelable<FavourFollowListEntity.FollowsObject>("FollowsObject")
        adapter.dataHolder.setItems(data?.list)
        mViewBinding.rvContent.adapter = adapter
    }

    private var editMode = false

    /**
     * adapter is lateinit, so calling this before initView throws
     * UninitializedPropertyAccessException. The same holds for clearSelection and getSelectedIds.
     */
    fun enterEditMode() {
        editMode = true
        adapter.notifyDataSetChanged()
    }

    /**
     * Leaves edit mode and clears every item's selection, so a later enterEditMode starts with
     * nothing selected.
     */
    fun clearSelection() {
        editMode = false
        adapter.dataHolder.items.forEach {
            it.selected = false
        }
        adapter.notifyDataSetChanged()
    }

    fun getSelectedIds(): String {
        // For items with ids 5, 8 and 9 where 5 and 9 are selected, this returns "5,9". With
        // nothing selected it returns an empty string.
        return adapter.dataHolder.items.filter { it.selected }.map { it.id }.joinToString(",")
    }

    fun setData(data: FavourFollowListEntity.FollowsObject?) {
        // Before the fragment is attached, initView may not have run and adapter may not exist, so
        // the update is dropped.
        if (!isAdded) return
        adapter.dataHolder.setItems(data?.list)
    }

    inner class FavoriteItemAdapter(context: Context?) :
        BaseRecyclerViewAdapter<FavourFollowListEntity.FollowsObject.FollowNav>(context) {
        init {
            // Inflated without a parent, so no layout params come from the XML root, and they are
            // set by hand below.
            val emptyView = LayoutInflater.from(context).inflate(R.layout.view_favorite_empty, null)
            val layoutParams =
                RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
            layoutParams.marginStart = ToastUtils.dp2px(context, 10)
            emptyView.layoutParams = layoutParams
            // The non-null assertion throws if the empty layout has no tv_add view.
            emptyView.findViewById<TextView>(R.id.tv_add)!!.setOnClickListener {
                ARouter.getInstance().build("/favorite/add")
                    .withInt("leftPosition", this@FavoriteItemFragment.favoriteType).navigation()
            }
            this.emptyView = emptyView
        }

        override fun createItemViewHolder(
            group: ViewGroup?,
            viewType: Int
        ): BaseViewHolder<*, *> {
            return FavoriteItemViewHolder(
                ViewholderFavoriteItemBinding.inflate(
                    LayoutInflater.from(group?.context), group, false
                )
            )
        }

        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
            holder?.onBindPayloads(dataHolder.items[position], position, dataHolder.items as List<Any>)
        }

        inner class FavoriteItemViewHolder(binding: ViewholderFavoriteItemBinding) :
            BaseViewHolder<Any, ViewholderFavoriteItemBinding>(binding) {

            override fun onBindPayloads(t: Any?, position: Int, items: MutableList<Any>?) {
                t as FavourFollowListEntity.FollowsObject.FollowNav

                // Colors may arrive without the leading '#'
                val colorInt = try {
                    if (!t.color.isNullOrEmpty() && t.color?.startsWith("#") == false)
                        Color.parseColor("#${t.color}")
                    else
                        Color.parseColor(t.color)
                } catch (e: Exception) {
                    Color.parseColor("#333333")
                }
                mViewBinding.cvContent.setCardBackgroundColor(colorInt)
                Glide.with(itemView).load(t.logo).into(mViewBinding.civAvatar)
                mViewBinding.tvName.text = t.name
                mViewBinding.tvFollow.text = t.follow_num

                // The selection mark shows only in edit mode. When it is visible, its state comes
                // from the item's selected flag.
                if (editMode) {
                    mViewBinding.ivSelect.visibility = View.VISIBLE
                    mViewBinding.ivSelect.isSelected = t.selected
                } else {
                    mViewBinding.ivSelect.visibility = View.GONE
                }

                // The team badge is hidden when there is no team logo. The Glide load below still
                // runs for every row either way.
                if (t.team_logo.isNullOrEmpty()) {
                    mViewBinding.civTeam.visibility = View.GONE
                } else {
                    mViewBinding.civTeam.visibility = View.VISIBLE
                }
                Glide.with(itemView).load(t.team_logo).into(mViewBinding.civTeam)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
