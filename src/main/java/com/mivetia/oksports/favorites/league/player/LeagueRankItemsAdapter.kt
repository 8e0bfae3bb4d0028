/*
 * Binds the rows of one standings table inside a league card, one LeagueRankEntity.Rank.RankTable
 * per row. Each row shows the position number, team name and logo, and the pl, wdl, gl and points
 * values, and it gets a click handler for the row. The position number gets a rounded colour badge
 * when bg_color parses as a colour, and plain grey text otherwise.
 */
package com.mivetia.oksports.favorites.league.player

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import gsonadapter.ToastUtils.getRoundDrawable
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ViewholderLeagueRankChildBinding
import com.mivetia.oksports.model.LeagueRankEntity
import app.favorites.league.handlers.RankTableClickListener

class LeagueRankItemsAdapter(context: Context?) :
    BaseRecyclerViewAdapter<LeagueRankEntity.Rank.RankTable>(context) {

    class FixtureChildViewHolder(binding: ViewholderLeagueRankChildBinding) :
        BaseViewHolder<Any, ViewBinding>(binding) {

        override fun onBindPayloads(data: Any?, position: Int, mItems: List<Any>?) {
            data as LeagueRankEntity.Rank.RankTable?
            val item: LeagueRankEntity.Rank.RankTable = mItems!![position] as LeagueRankEntity.Rank.RankTable
            val viewBinding: ViewholderLeagueRankChildBinding = mViewBinding as ViewholderLeagueRankChildBinding
            viewBinding.tableNum.text = item.position.toString()
            if (item.bg_color?.isNotEmpty() == true) {
                // -1 marks a colour that could not be parsed
                var colorRes = try {
                    // bg_color is stored without the leading #, so "1E88E5" becomes "#1E88E5".
                    // Color.parseColor throws for text that is not a 6 or 8 digit hex colour, and
                    // the catch turns that into -1. A parsed "FFFFFF" is 0xFFFFFFFF, which equals
                    // -1 as an Int, so it also takes the grey branch.
                    Color.parseColor("#${item.bg_color}")
                } catch (e: Exception) {
                    e.printStackTrace()
                    -1
                }
                if (colorRes != -1) {
                    // Text colour and background are set on every path because holders are
                    // recycled; skipping either would leave the previous row's badge on this one.
                    viewBinding.tableNum.setTextColor(viewBinding.tableNum.context.resources.getColor(R.color.c_FFFFFF_90))

                    viewBinding.tableNum.background =
                        getRoundDrawable(viewBinding.tableNum.context, colorRes, 4)
                } else {
                    viewBinding.tableNum.setTextColor(viewBinding.tableNum.context.resources.getColor(R.color.c_999999))
                    viewBinding.tableNum.background = null
                }
            } else {
                viewBinding.tableNum.setTextColor(viewBinding.tableNum.context.resources.getColor(R.color.c_999999))
                viewBinding.tableNum.background = null
            }
            viewBinding.tableTeam.text = item.name
            viewBinding.tableTotal.text = item.pl
            viewBinding.tableWin.text = item.wdl
            viewBinding.tableMiss.text = item.gl
            viewBinding.tableValue.text = item.points
            Glide.with(viewBinding.tableTeamIcon.context).load(item.logo).into(viewBinding.tableTeamIcon)
            // The listener is replaced on each bind, so it holds the row now shown.
            viewBinding.layoutContent.setOnClickListener(
                RankTableClickListener(item)
            )
        }
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*, *>? {
        val viewHolder: BaseViewHolder<*, *>
        viewHolder = FixtureChildViewHolder(
            ViewholderLeagueRankChildBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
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
