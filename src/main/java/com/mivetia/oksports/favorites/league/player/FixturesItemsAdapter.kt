/*
 * Binds one match row inside a fixture group: kickoff time, team names, and both logos loaded
 * through Glide. The middle shows either the score or "VS". A divider separates rows, and tapping
 * the row goes to a MatchClickListener. FixturesAdapter uses it as the nested adapter of each
 * group row.
 */
package com.mivetia.oksports.favorites.league.player

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.oksports.databinding.ViewholderLeagueFixtureChildBinding
import com.mivetia.oksports.model.LeagueFixturesEntity
import app.favorites.league.handlers.MatchClickListener

class FixturesItemsAdapter(context: Context?) :
    BaseRecyclerViewAdapter<LeagueFixturesEntity.FixturesItem.MatchTable>(context) {
    override fun createItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<*, *> {
        return FixtureChildViewHolder(
            ViewholderLeagueFixtureChildBinding.inflate(
                LayoutInflater.from(
                    parent?.context
                ), parent, false
            )
        )
    }

    override fun bindItemViewHolder(
        holder: BaseViewHolder<Any, ViewBinding>?,
        position: Int
    ) {
        // As in the parent adapter, the full list goes along so the holder can read neighbours,
        // here to find the last row.
        holder?.onBindPayloads(
            dataHolder.items[position],
            position,
            dataHolder.items as List<Any>
        )
    }

    class FixtureChildViewHolder(binding: ViewholderLeagueFixtureChildBinding) :
        BaseViewHolder<LeagueFixturesEntity.FixturesItem.MatchTable, ViewholderLeagueFixtureChildBinding>(
            binding
        ) {
        override fun onBindPayloads(
            data: LeagueFixturesEntity.FixturesItem.MatchTable?,
            index: Int,
            list: MutableList<LeagueFixturesEntity.FixturesItem.MatchTable>?
        ) {

            // Skips binding when index is past the end. A null list throws because of !!.
            if (index <= list!!.size - 1) {
                // The divider is hidden only on the last row: with 4 matches, index 3 hides it and
                // indexes 0 to 2 show it.
                mViewBinding.viewLine.visibility = if (index == list.size - 1) View.GONE else View.VISIBLE
                val item = list[index]
                mViewBinding.matchTime.text = item.time
                mViewBinding.homeName.text = item.home_team
                mViewBinding.awayName.text = item.away_team
                // Each Glide request is tied to the image view's own context, so it follows that
                // view's lifecycle.
                Glide.with(mViewBinding.homeIcon.context).load(item.home_logo).into(mViewBinding.homeIcon)
                Glide.with(mViewBinding.awayIcon.context).load(item.away_logo).into(mViewBinding.awayIcon)
                // Only show_score equal to 0 gives "VS". Any other value shows the scores, for
                // example home_score 2 and away_score 1 give "2 - 1".
                if (item.show_score==0){
                    mViewBinding.matchSoce.text= "VS"
                }else{
                    mViewBinding.matchSoce.text="${item.home_score} - ${item.away_score}"
                }
                // A fresh listener holding this item is set on every bind, so a recycled row opens
                // its current match, not an earlier one.
                mViewBinding.root.setOnClickListener(MatchClickListener(item))
            }
        }

    }
}
