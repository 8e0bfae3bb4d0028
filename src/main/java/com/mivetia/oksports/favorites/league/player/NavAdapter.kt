/*
 * Shows menu items as a list of selectable tabs. The adapter inflates one binding per row and
 * gives each holder its item, its position and the whole item list. The holder styles the tab from
 * the item's isSelect flag. It then attaches a NavItemClickListener that gets the holder, item,
 * position and list, so all click handling lives in that listener. Each holder also keeps the
 * fragment and adapter it was built with.
 */
package com.mivetia.oksports.favorites.league.player

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.favorites.league.handlers.NavItemClickListener
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ViewholderCompetitionTypeBinding
import com.mivetia.oksports.model.LeaguePlayerMenuEntity

open class NavAdapter(context: Context?, var currentFragment: Fragment) :
    BaseRecyclerViewAdapter<LeaguePlayerMenuEntity.MenuItem>(context) {
    /**
     * Starts at 0, the first item. The tab styling below is driven by each item's isSelect, not by
     * this field.
     */
    var selectedPosition = 0

    override fun createItemViewHolder(group: ViewGroup?, position: Int): BaseViewHolder<*, *> {
        return NavViewHolder(
            ViewholderCompetitionTypeBinding.inflate(
                LayoutInflater.from(
                    group?.context
                ), group, false
            ), currentFragment, this
        )
    }

    /**
     * Passes the full list as the payload argument, so the holder can bounds-check the position
     * and hand the list to the click listener.
     */
    override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
        holder?.onBindPayloads(dataHolder.items[position], position, dataHolder.items as List<Any>)
    }

    /**
     * Fragment and adapter are public, so code that holds the holder, such as the click listener
     * that is given this holder, can reach them.
     */
    class NavViewHolder(
        binding: ViewholderCompetitionTypeBinding?,
        var currentFragment: Fragment,
        var navAdapter: NavAdapter
    ) :
        BaseViewHolder<Any, ViewBinding>(binding) {
        override fun onBindPayloads(data: Any?, position: Int, items: MutableList<out Any>?) {
            data as LeaguePlayerMenuEntity.MenuItem?
            with(mViewBinding as ViewholderCompetitionTypeBinding) {
                // Same as position < size, so an index past the end leaves the views untouched. A
                // null item gets past the name line and then throws at data!!.
                if (position <= items!!.size - 1) {
                    typeTitle.text = data?.name
                    // Holders are recycled, so every property is set in both branches. Otherwise a
                    // row reused from a selected item would keep that item's colour, background
                    // and marker. When isSelect is true, the text uses primary_color_ff5500, the
                    // background is nav_type_bg_selected and typeRed is visible.
                    typeTitle.setTextColor(
                        typeTitle.context.resources.getColor(
                            if (data!!.isSelect) R.color.primary_color_ff5500 else R.color.color_212121
                        )
                    )
                    typeTitle.setBackgroundResource(if (data.isSelect) R.color.nav_type_bg_selected else R.color.nav_type_bg_normal)
                    typeRed.visibility = if (data.isSelect) View.VISIBLE else View.GONE
                    typeTitle.setOnClickListener(
                        NavItemClickListener(
                            this@NavViewHolder,
                            data,
                            position,
                            items as List<LeaguePlayerMenuEntity.MenuItem>
                        )
                    )
                }
            }
        }
    }
}
