/*
 * Shows league standings as a list of cards, one per LeagueRankEntity.Rank group, with a
 * full-screen empty view when there are no groups. Each card's holder owns one
 * LeagueRankItemsAdapter for the rows of rank_table and one LeagueRankPromotionAdapter for the
 * promotion legend, fills them on every bind and attaches them to the card's nested lists.
 * bindItemViewHolder hands the holder the whole item list and the position, and the holder reads
 * its Rank from that list.
 */
package com.mivetia.oksports.favorites.league.player

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ViewholderLeagueRankBinding
import com.mivetia.oksports.model.LeagueRankEntity
import gsonadapter.ToastUtils

class LeagueRankAdapter(context: Context?) :
    BaseRecyclerViewAdapter<LeagueRankEntity.Rank>(context) {

    init {
        emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty, null)
        emptyView?.let {
            // The empty view is inflated without a parent, so it gets no layout params from its
            // XML root; MATCH_PARENT in both directions is set here so it fills the list.
            it.layoutParams =
                RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        LeagueRankItemsAdapter(context)
    }


    class LeagueRankViewHolder(binding: ViewholderLeagueRankBinding, context: Context?) :
        BaseViewHolder<Any, ViewBinding>(binding) {
        val context: Context?
        var itemsAdapter: LeagueRankItemsAdapter
        var promotionAdapter: LeagueRankPromotionAdapter

        init {
            this.context = context
            // Both child adapters are made once per holder and reused, so a recycled card only
            // swaps their items.
            itemsAdapter = LeagueRankItemsAdapter(context)
            promotionAdapter = LeagueRankPromotionAdapter(context)
        }

        override fun onBindPayloads(data: Any?, position: Int, mItems: List<Any>?) {
            data as LeagueRankEntity.Rank?
            (itemView.layoutParams as RecyclerView.LayoutParams).setMargins(
                ToastUtils.dp2px(context, 10f), 0,
                ToastUtils.dp2px(context, 10f), ToastUtils.dp2px(context, 10f)
            )
            val item: LeagueRankEntity.Rank = mItems!![position] as LeagueRankEntity.Rank
            val viewBinding: ViewholderLeagueRankBinding = mViewBinding as ViewholderLeagueRankBinding
            viewBinding.tvGroup.visibility = if (item.group_name.isEmpty()) View.GONE else View.VISIBLE
            viewBinding.tvGroup.text = item.group_name
            itemsAdapter.dataHolder.setItems(item.rank_table)
            viewBinding.rvFixtureContent.adapter = itemsAdapter

            // When promotion is empty only the section is hidden; the promotion adapter keeps the
            // previous card's items until a later bind with promotions replaces them.
            if (item.promotion.isNotEmpty()) {
                promotionAdapter.dataHolder.setItems(item.promotion)
                viewBinding.rvPromotion.adapter = promotionAdapter
                viewBinding.layoutPromotion.visibility = View.VISIBLE
            } else viewBinding.layoutPromotion.visibility = View.GONE
        }
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*, *>? {
        val viewHolder: BaseViewHolder<*, *>
        viewHolder = LeagueRankViewHolder(
            ViewholderLeagueRankBinding.inflate(LayoutInflater.from(parent?.context), parent, false),
            parent?.context
        )
        return viewHolder
    }

    override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
        if (holder != null) {
            val item = dataHolder.items[position]
            holder.onBindPayloads(item, position, dataHolder.items as List<Any>)
        }
    }
}
