/*
 * Header that inflates ViewTeamDetailHeaderBinding in every constructor. On bind, it fills the
 * name, logo, market value and ranking views from a TeamDetailEntity. Every constructor sets
 * mViewBinding, so bind is safe to call on any constructed instance.
 */
package com.mivetia.oksports.view.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.mivetia.oksports.databinding.ViewTeamDetailHeaderBinding
import com.mivetia.oksports.model.TeamDetailEntity

class TeamDetailHeaderView : FrameLayout {

    lateinit var mViewBinding:ViewTeamDetailHeaderBinding

    constructor(context: Context) : super(context) {
        initBinding(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBinding(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initBinding(context)
    }

    fun initBinding(context: Context) {
        mViewBinding = ViewTeamDetailHeaderBinding.inflate(LayoutInflater.from(context), this, false)
        addView(mViewBinding.root)
    }

    /** The team's name, logo, market value and world and league rankings. */
    fun bind(team: TeamDetailEntity) {
        mViewBinding.tvName.text = team.name
        // Glide loads the logo asynchronously with this view as its context, so ivIcon may fill in
        // after bind returns.
        Glide.with(this).load(team.logo).into(mViewBinding.ivIcon)
        mViewBinding.tvMarketValue.text = team.market_value
        // Each ranking value is assigned as given, with no formatting or fallback.
        mViewBinding.tvWorldRanking.text = team.world_ranking
        mViewBinding.tvLeagueRanking.text = team.league_ranking
    }
}
