/*
 * Draws both starting line-ups on a pitch made of a home half and an away half, each a FrameLayout
 * that gets one inflated player view per LineupBean, placed by margins. Every constructor runs
 * setupLayout, which fixes the pitch size that addPlayers later uses to turn each player's x and y
 * percentages into pixel offsets. When every player of a side has x and y of zero, layoutPlayers
 * first writes a fixed formation into those beans. Tapping a player opens the player detail route
 * with that player's player_id.
 */
package com.mivetia.oksports.matches.matchdetail

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import gsonadapter.ToastUtils
import app.sports.util.misc.IconResMapper
import com.mivetia.oksports.databinding.ViewLineupMapBinding
import com.mivetia.oksports.databinding.ViewLineupMapPlayerBinding
import com.mivetia.oksports.model.MatchesDetailLineupEntity
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide

class LineupMapView : FrameLayout {
    /**
     * Pitch width in pixels; mHeight is the height of one half and mPointSize is the width of a
     * player view, and all three are set in setupLayout.
     */
    var mWidth = 0

    var mHeight = 0

    var mPointSize = 0

    lateinit var mViewBinding: ViewLineupMapBinding

    constructor(context: Context) : super(context) {
        setupLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupLayout(context)
    }

    /**
     * Assigns preset percentage coordinates to the beans in list order, with index 0 at (50,12). A
     * list with 0 players or more than 11 is left unchanged, and a null list throws at the !!
     * check.
     */
    fun layoutPlayers(
        isHome: Boolean,
        list: List<MatchesDetailLineupEntity.LineupBean>?
    ) {
        if (list!!.size <= 0 || list.size > 11) {
            return
        }

        val positions = Array(11){ IntArray(2) }
        // Home and away share the first five points. Home then places rows of 3, 1 and 2 at y 55,
        // 78 and 90, while away places rows of 4 and 2 at y 57 and 82.
        if (isHome) {
            positions[0] = makePoint(50, 12)
            positions[1] = makePoint(13, 32)
            positions[2] = makePoint(36, 32)
            positions[3] = makePoint(64, 32)
            positions[4] = makePoint(87, 32)
            positions[5] = makePoint(25, 55)
            positions[6] = makePoint(50, 55)
            positions[7] = makePoint(75, 55)
            positions[8] = makePoint(50, 78)
            positions[9] = makePoint(30, 90)
            positions[10] = makePoint(70, 90)
        } else {
            positions[0] = makePoint(50, 12)
            positions[1] = makePoint(13, 32)
            positions[2] = makePoint(36, 32)
            positions[3] = makePoint(64, 32)
            positions[4] = makePoint(87, 32)
            positions[5] = makePoint(13, 57)
            positions[6] = makePoint(36, 57)
            positions[7] = makePoint(64, 57)
            positions[8] = makePoint(87, 57)
            positions[9] = makePoint(36, 82)
            positions[10] = makePoint(64, 82)
        }

        for (i in list.indices) {
            list[i].x = positions[i][0]
            list[i].y = positions[i][1]
        }
    }

    fun setupLayout(context: Context) {
        mViewBinding = ViewLineupMapBinding.inflate(LayoutInflater.from(context), this, false)
        addView(mViewBinding.root)

        val ll_content = mViewBinding.llContent
        var lp = ll_content.layoutParams as LayoutParams
        // Content width is the screen width minus dp2px(context, 30), and the height keeps the
        // ratio of dp2px(345) to dp2px(670). For example, width 990 with values 1035 and 2010
        // gives 990/1035*2010 = 1922 after truncation, so each half is 961.
        lp.width = context.resources.displayMetrics.widthPixels - ToastUtils.dp2px(
            context,
            15 * 2
        )
        lp.height =
            (lp.width / (ToastUtils.dp2px(context, 345) * 1.0f) * ToastUtils.dp2px(context, 670)) .toInt()
        ll_content.layoutParams = lp

        val mFlHome = mViewBinding.flHome
        mFlHome.layoutParams = LinearLayout.LayoutParams(lp.width, lp.height / 2)

        val mFlAway = mViewBinding.flAway
        mFlAway.layoutParams = LinearLayout.LayoutParams(lp.width, lp.height / 2)

        val act = context as Activity
        mWidth = lp.width
        mHeight = lp.height / 2
        mPointSize = ToastUtils.dp2px(context, 70)
    }

    /**
     * Returns true for an empty list as well as when every x and y is zero; a null list throws.
     */
    fun allPositionsZero(list: List<MatchesDetailLineupEntity.LineupBean>?): Boolean {
        if (list!!.size > 0) {
            for (bean in list) {
                if (bean.x != 0 || bean.y != 0) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Expects setupLayout to have set the sizes first. Views are only ever added, never removed,
     * so a second call stacks a second set of players on the pitch.
     */
    fun addPlayers(home_first:List<MatchesDetailLineupEntity.LineupBean>, away_first:List<MatchesDetailLineupEntity.LineupBean>){
        //home
        if (allPositionsZero(home_first)) {
            layoutPlayers(true, home_first)
        }
        val size = ToastUtils.dp2px(context, 16)
        for (bean in home_first) {
            val binding = ViewLineupMapPlayerBinding.inflate(LayoutInflater.from(context))
            binding.tvNum.text = bean.shirt_number.toString()
            Glide.with(binding.root).load(bean.logo).into(binding.civAvatar)
            binding.tvName.text = bean.name
            // Adds one icon per incident, loaded from IconResMapper.iconResFor into a square
            // ImageView in llEvent.
            if (bean.incidents != null && bean.incidents.size > 0){
                binding.llEvent.visibility = View.VISIBLE
                for(i in bean.incidents){
                    var iv = ImageView(context)
                    iv.layoutParams = LinearLayout.LayoutParams(size,size)
                    Glide.with(binding.root).load(IconResMapper.iconResFor(i)).into(iv)
                    binding.llEvent.addView(iv)
                }
            } else {
                binding.llEvent.visibility = View.GONE
            }
            // Mode 0 marks a home player, but both modes open the same route.
            binding.root.setOnClickListener(PlayerClickListener(0,this,bean))

            val lp = LayoutParams(mPointSize, LayoutParams.WRAP_CONTENT)
            // Home y is inverted, so a larger y sits higher in the half. For example, x 50 and y
            // 12 with width 990, half height 961 and point size 210 give left 495-105 = 390 and
            // top 845-105 = 740.
            val ml =
                (mWidth * (bean.x / 100f)).toInt() - mPointSize / 2
            val mt = (mHeight * ((100f - bean.y) / 100f)).toInt() - mPointSize / 2
            lp.setMargins(ml, mt, 0, 0)

            mViewBinding.flHome.addView(binding.root, lp)
        }

        //away
        if (allPositionsZero(away_first)) {
            layoutPlayers(false, away_first)
        }
        for (bean in away_first) {
            val binding = ViewLineupMapPlayerBinding.inflate(LayoutInflater.from(context))
            binding.tvNum.text = bean.shirt_number.toString()
            // Only away shirt numbers get the selected state.
            binding.tvNum.isSelected = true
            Glide.with(binding.root).load(bean.logo).into(binding.civAvatar)
            binding.tvName.text = bean.name
            if (bean.incidents != null && bean.incidents.size > 0){
                binding.llEvent.visibility = View.VISIBLE
                for(i in bean.incidents){
                    var iv = ImageView(context)
                    iv.layoutParams = LinearLayout.LayoutParams(size,size)
                    Glide.with(binding.root).load(IconResMapper.iconResFor(i)).into(iv)
                    binding.llEvent.addView(iv)
                }
            } else {
                binding.llEvent.visibility = View.GONE
            }
            binding.root.setOnClickListener(PlayerClickListener(1,this,bean))

            val lp = LayoutParams(mPointSize, LayoutParams.WRAP_CONTENT)
            // Away x is mirrored and y is used directly, so (50,12) lands at left 390 and top
            // 115-105 = 10, near the top of the away half.
            val ml =
                (mWidth * ((100f - bean.x) / 100f)).toInt() - mPointSize / 2
            val mt = (mHeight * (bean.y / 100f)).toInt() - mPointSize / 2
            lp.setMargins(ml, mt, 0, 0)

            mViewBinding.flAway.addView(binding.root, lp)
        }

    }


    /**
     * Handles taps on a player view; mode must be 0 or 1, because any other value throws
     * NullPointerException.
     */
    private class PlayerClickListener(
        private val mode: Int,
        private val mapView: Any,
        private val bean: Any
    ) : OnClickListener {
        override fun onClick(v: View?) {
            when(mode){
                0 -> {
                    bean as MatchesDetailLineupEntity.LineupBean
                    ARouter.getInstance().build("/favorite/player/detail")
                        .withString("player_id", bean.player_id)
                        .navigation()
                }
                1 -> {
                    bean as MatchesDetailLineupEntity.LineupBean
                    ARouter.getInstance().build("/favorite/player/detail")
                        .withString("player_id", bean.player_id)
                        .navigation()
                }
                else -> throw NullPointerException()
            }
        }

    }

    /**
     * Returns an {x, y} pair, given as percentages of the half's width and height.
     */
    fun makePoint(x: Int, y: Int): IntArray {
        return intArrayOf(x, y)
    }
}
