/*
 * Binds the promotion legend of a league card, showing a colour swatch and a name for each
 * LeagueRankEntity.Rank.Promotion. The swatch becomes a rounded drawable of bg_color when that
 * parses as a colour, and is cleared otherwise.
 */
package com.mivetia.oksports.favorites.league.player

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import gsonadapter.ToastUtils.getRoundDrawable
import com.mivetia.oksports.databinding.ViewholderLeagueRankPromotionBinding
import com.mivetia.oksports.model.LeagueRankEntity

class LeagueRankPromotionAdapter(context: Context?) :
    BaseRecyclerViewAdapter<LeagueRankEntity.Rank.Promotion>(context) {

    class FixtureChildViewHolder(binding: ViewholderLeagueRankPromotionBinding) :
        BaseViewHolder<Any, ViewBinding>(binding) {

        override fun onBindPayloads(data: Any?, position: Int, mItems: List<Any>?) {
            // Unlike the table rows, the item comes from data; the cast is to a non-null type, so
            // a null element throws here.
            val item = data as LeagueRankEntity.Rank.Promotion
            // A null or empty bg_color reaches the branch that clears the
            // swatch.
            if (item.bg_color?.isNotEmpty() == true) {
                // -1 marks a colour that could not be parsed
                var colorRes = try {
                    // "43A047" is parsed as "#43A047"; anything Color.parseColor rejects, such as
                    // a 3-digit value, becomes -1 and clears the swatch.
                    Color.parseColor("#${item.bg_color}")
                } catch (e: Exception) {
                    e.printStackTrace()
                    -1
                }
                if (colorRes != -1) {
                    (mViewBinding as ViewholderLeagueRankPromotionBinding).viewColor.background =
                        getRoundDrawable(
                            (mViewBinding as ViewholderLeagueRankPromotionBinding).viewColor.context,
                            colorRes,
                            4
                        )
                } else {
                    (mViewBinding as ViewholderLeagueRankPromotionBinding).viewColor.background = null
                }
            } else {
                (mViewBinding as ViewholderLeagueRankPromotionBinding).viewColor.background = null
            }
            (mViewBinding as ViewholderLeagueRankPromotionBinding).tvName.text = item.name
        }
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*, *>? {
        val viewHolder: BaseViewHolder<*, *>
        viewHolder = FixtureChildViewHolder(
            ViewholderLeagueRankPromotionBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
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
