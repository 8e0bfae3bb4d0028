/*
 * Draws a league's fixtures as a two-level list. FixturesAdapter makes one row per group, showing
 * the group name. Each row holds its own nested RecyclerView, driven by a FixturesItemsAdapter. On
 * bind, that nested adapter gets the group's match_table.
 */
package com.mivetia.oksports.favorites.league.player

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ViewholderLeagueFixtureGroupBinding
import com.mivetia.oksports.model.LeagueFixturesEntity

class FixturesAdapter(context: Context) :
    BaseRecyclerViewAdapter<LeagueFixturesEntity.FixturesItem>(context) {
    init {
        // Inflating with a null parent drops the layout's own params, so MATCH_PARENT is set here
        // to make the empty view fill the list.
        emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty, null).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun createItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<*, *> {
        return FixturesViewHolder(
            ViewholderLeagueFixtureGroupBinding.inflate(
                LayoutInflater.from(
                    parent?.context
                ), parent, false
            ), parent?.context
        )
    }

    override fun bindItemViewHolder(
        holder: BaseViewHolder<Any, ViewBinding>?,
        position: Int
    ) {
        // The whole item list, cast to List<Any>, is passed along with the position, so the holder
        // can fetch its item by index.
        holder?.onBindPayloads(
            dataHolder.items[position],
            position,
            dataHolder.items as List<Any>
        )
    }

    class FixturesViewHolder(binding: ViewholderLeagueFixtureGroupBinding, context: Context?) :
        BaseViewHolder<LeagueFixturesEntity.FixturesItem, ViewholderLeagueFixtureGroupBinding>(
            binding
        ) {

        /**
         * Each holder builds one child adapter when it is created and keeps it across rebinds. A
         * recycled row only swaps that adapter's items.
         */
        var itemsAdapter: FixturesItemsAdapter? = FixturesItemsAdapter(context)

        init {
            binding.rvFixtureContent.adapter = itemsAdapter
        }

        override fun onBindPayloads(
            data: LeagueFixturesEntity.FixturesItem?,
            index: Int,
            list: MutableList<LeagueFixturesEntity.FixturesItem>?
        ) {

            // Bounds guard: with 3 groups, index 3 fails 3 <= 2 and nothing is bound. A null list
            // throws here because of !!.
            if (index <= list!!.size - 1) {
                val item = list[index]
                // TextUtils.isEmpty treats null and "" alike, so both hide the header. The text is
                // still assigned below.
                if (TextUtils.isEmpty(item.group_name)){
                    mViewBinding.tvGroup.visibility=View.GONE
                }else{
                    mViewBinding.tvGroup.visibility=View.VISIBLE
                }
                mViewBinding.tvGroup.text=item.group_name
                // Replaces the nested list with this group's matches, so a recycled row never
                // shows the previous group's fixtures.
                itemsAdapter?.dataHolder?.setItems(item.match_table)
            }

        }
    }

}
