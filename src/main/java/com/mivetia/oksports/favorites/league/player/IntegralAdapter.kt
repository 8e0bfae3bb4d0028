/*
 * Binds a player ranking table. Each row shows the position, player, team and value, plus a player
 * logo loaded with Glide. The player's name and picture each get a PlayerDetailClickListener. The
 * same inflated empty view as the fixtures list fills the table when it is set.
 */
package com.mivetia.oksports.favorites.league.player

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ViewholderIntergralPlayerBinding
import com.mivetia.oksports.model.LeaguePlayeIntegralEntity
import unnamed.PlayerDetailClickListener

class IntegralAdapter(context: Context) :
    BaseRecyclerViewAdapter<LeaguePlayeIntegralEntity.PlayerContentItem?>(context) {
    init {
        emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty, null).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * The second argument is the view type; every row uses the same holder whatever its value.
     */
    override fun createItemViewHolder(parent: ViewGroup?, index: Int):
            BaseViewHolder<*, *>{
        return IntegralViewHolder(ViewholderIntergralPlayerBinding.inflate(LayoutInflater.from(parent?.context),parent,false))
    }

    override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, index: Int) {
        holder?.onBindPayloads(dataHolder.items[index], index, dataHolder.items as List<Any>)
    }

    class IntegralViewHolder(binding: ViewholderIntergralPlayerBinding) :
        BaseViewHolder<LeaguePlayeIntegralEntity.PlayerContentItem, ViewholderIntergralPlayerBinding>(
            binding
        ) {

        override fun onBindPayloads(
            data: LeaguePlayeIntegralEntity.PlayerContentItem?,
            index: Int,
            list: MutableList<LeaguePlayeIntegralEntity.PlayerContentItem>?
        ) {
            // list?.size!! still throws on a null list. The guard only rejects indexes past the
            // end.
            if (index<=list?.size!!-1){
                // Fields are read from the data argument, not list[index]. A null item sets null
                // text, which shows as an empty row.
                mViewBinding.tableNum.text=data?.position
                mViewBinding.tablePlayerName.text=data?.player_name
                mViewBinding.tableTeamName.text=data?.team_name
                mViewBinding.tableValue.text=data?.value
                // The ?: null adds nothing: a null item or logo both pass a null model to Glide.
                Glide.with(mViewBinding.tableNum.context).load(data?.player_logo?:null).into(mViewBinding.tablePlayerIcon)
                // The name and the icon get separate listeners for the same item. They differ only
                // in the first argument, 0 for the name and 1 for the icon.
                mViewBinding.tablePlayerName.setOnClickListener(PlayerDetailClickListener(0,data))
                mViewBinding.tablePlayerIcon.setOnClickListener(PlayerDetailClickListener(1,data))
            }
        }

    }
}
