/*
 * Lists team standings rows and puts a full-size empty layout into the base adapter's emptyView.
 * Each holder fills rank position, team name, value and logo from its entity, loading the logo
 * with Glide. It then puts a TeamDetailClickListener with that entity on the name (kind 0) and on
 * the logo (kind 1). The recycler view and paging callback are set by the owning fragment.
 */
package com.mivetia.oksports.favorites.league.player

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ViewholderIntergralTeamBinding
import com.mivetia.oksports.model.LeagueTeamIntegralEntity
import unnamed.TeamDetailClickListener

open class TeamIntegralAdapter (context: Context?) :
    BaseRecyclerViewAdapter<LeagueTeamIntegralEntity.IntegralEntity>(context) {

    /**
     * Inflating with a null parent drops the layout's root parameters. MATCH_PARENT in both
     * directions is therefore set by hand, so the empty view fills the list area.
     */
    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_empty, null)
        view.setLayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        emptyView = view
    }


    override fun createItemViewHolder(group: ViewGroup?, position: Int): BaseViewHolder<*, *> {
        return IntegralViewHolder(
            ViewholderIntergralTeamBinding.inflate(
                LayoutInflater.from(
                    group?.context
                ), group, false
            )
        )
    }

    /**
     * Passes the whole list along with the item, so the holder can check the position against its
     * size.
     */
    override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
        holder?.onBindPayloads(dataHolder.items[position], position, dataHolder.items as List<Any>)

    }

    class IntegralViewHolder(binding: ViewholderIntergralTeamBinding?) :
        BaseViewHolder<Any, ViewBinding>(binding) {
        override fun onBindPayloads(data: Any?, position: Int, items: MutableList<out Any>?) {
            data as LeagueTeamIntegralEntity.IntegralEntity?
            with(mViewBinding as ViewholderIntergralTeamBinding) {
                // Same as position < size. With a null item, the text fields get null and both
                // listeners get a null entity.
                if (position <= items!!.size - 1) {
                    tableNum.text = data?.position
                    tablePlayerName.text = data?.team_name
                    tableValue.text = data?.value
                    // Glide.with ties the request to the context's lifecycle. Each bind starts a
                    // new load into the recycled icon view, which replaces any earlier request for
                    // that view.
                    Glide.with(tableNum.context).load(data?.team_logo).into(tablePlayerIcon)
                    tablePlayerName.setOnClickListener(TeamDetailClickListener(0, data))
                    tablePlayerIcon.setOnClickListener(TeamDetailClickListener(1, data))
                }
            }
        }
    }



}
