package com.mivetia.oksports.matches

import com.bumptech.glide.Glide
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ViewholderMatchesListDateBinding
import com.mivetia.oksports.databinding.ViewholderMatchesListItemBinding
import com.mivetia.oksports.model.MatchesListEntity
import com.mivetia.oksports.model.local.MatchListDateEntity
import com.mivetia.oksports.model.local.MatchListTag
import app.matches.observers.MatchesItemFollowClickListener
import app.cache.UserDataCache
import gsonadapter.ToastUtils
import app.image.ImageOptions

class MatchesListAdapter(rvContent: RecyclerView, context: Context?) :
    BaseRecyclerViewAdapter<MatchListTag>(context) {
    var showFavorites: Boolean = true

    var alphaAnimations = HashSet<AlphaAnimation>()
    var lottieViews = HashSet<LottieAnimationView>()

    init {
        val emptyView: View = LayoutInflater.from(context)
            .inflate(R.layout.layout_matches_empty, rvContent, false)
        this.emptyView = emptyView
    }

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Any?, out ViewBinding?> {
        return if (viewType == 0) {
            ItemViewHolder(
                ViewholderMatchesListItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            DateViewHolder(
                ViewholderMatchesListDateBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun getDataItemViewType(position: Int): Int {
        return if (dataHolder.items[position] is MatchListDateEntity) {
            1
        } else {
            0
        }
    }

    override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>, position: Int) {
        holder.onBindPayloads(dataHolder.items[position], position, dataHolder.items as List<Any>)
    }


    override fun onDataUpdated() {
        for (item in dataHolder.items) {
            if (item is MatchesListEntity.Item) {
                UserDataCache.userCounts[item.match_id]= item.follow
            }
        }
        alphaAnimations.clear()
        lottieViews.clear()
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    inner class DateViewHolder(viewBinding: ViewholderMatchesListDateBinding) :
        BaseViewHolder<MatchListDateEntity, ViewholderMatchesListDateBinding>(viewBinding) {
        override fun onBindPayloads(data: MatchListDateEntity, position: Int, list: List<MatchListDateEntity>) {
            mViewBinding.tvDate.text = data.date
        }
    }

    inner class ItemViewHolder(v: ViewholderMatchesListItemBinding) :
        BaseViewHolder<MatchesListEntity.Item?, ViewholderMatchesListItemBinding>(v) {
        val adapter get() = this@MatchesListAdapter

        var blinkAnimation: AlphaAnimation = AlphaAnimation(0.0f, 1.0f)

        init {
            blinkAnimation.duration = 700
            blinkAnimation.repeatCount = Animation.INFINITE
        }

        override fun onBindPayloads(data: MatchesListEntity.Item?, position: Int, list: List<MatchesListEntity.Item?>) {
            val itemData = data
            mViewBinding?.apply {
                itemData?.apply {
                    if (has_live == 1) {
                        ivLive.visibility = View.VISIBLE
                        ivLive.playAnimation()
                    } else {
                        ivLive.visibility = View.GONE
                        ivLive.cancelAnimation()
                    }
                    viewPredictTag.visibility = if (has_predict == 1) View.VISIBLE else View.GONE
                    tvOkPrediction.visibility = if (has_plan == 1) View.VISIBLE else View.GONE
                    if (has_predict == 1 && has_plan == 1) {
                        flOkPrediction.visibility = View.VISIBLE
                        flPredictionNow.visibility = View.VISIBLE
                        (viewPredictTag.layoutParams as FrameLayout.LayoutParams).gravity =
                            GravityCompat.START
                        (tvOkPrediction.layoutParams as FrameLayout.LayoutParams).gravity =
                            GravityCompat.END
                    } else if (has_predict == 1)  {
                        flOkPrediction.visibility = View.GONE
                        flPredictionNow.visibility = View.VISIBLE
                        (viewPredictTag.layoutParams as FrameLayout.LayoutParams).gravity =
                            Gravity.CENTER
                        (tvOkPrediction.layoutParams as FrameLayout.LayoutParams).gravity =
                            Gravity.CENTER
                    } else if (has_plan == 1) {
                        flOkPrediction.visibility = View.VISIBLE
                        flPredictionNow.visibility = View.GONE
                        (viewPredictTag.layoutParams as FrameLayout.LayoutParams).gravity =
                            Gravity.CENTER
                        (tvOkPrediction.layoutParams as FrameLayout.LayoutParams).gravity =
                            Gravity.CENTER
                    } else  {
                        flOkPrediction.visibility = View.GONE
                        flPredictionNow.visibility = View.GONE
                    }


                    tvDate.text = "$comp $time"

                    blinkAnimation.cancel()
                    alphaAnimations.add(blinkAnimation)
                    lottieViews.add(ivLive)
                    if (TextUtils.isEmpty(ing)) {
                        tvStatus2.visibility = View.GONE
                    } else {
                        tvStatus2.visibility = View.VISIBLE
                        tvStatus2.startAnimation(blinkAnimation)
                    }
                    tvStatus2.text = ing
                    tvStatus.text = status
                    tvHome.text = home_team
                    tvAway.text = away_team
                    tvIntelligence.visibility =
                        if (TextUtils.isEmpty(intelligence)) View.GONE else View.VISIBLE
                    tvIntelligence.text = intelligence
                    tvScore.text =
                        if (show_score == 0) "VS" else ("$home_score - $away_score")
                    Glide.with(this@MatchesListAdapter.context).load(home_logo).apply(ImageOptions.teamOptions)
                        .into(civHome)
                    Glide.with(this@MatchesListAdapter.context).load(away_logo).apply(ImageOptions.teamOptions)
                        .into(civAway)
                    (ivFavorites.parent as View).visibility = if (showFavorites) View.VISIBLE else View.INVISIBLE // the star with its word
                    ivFavorites.isSelected = follow == 1
                    ivFavorites.setOnClickListener(MatchesItemFollowClickListener(this@ItemViewHolder, itemData))
                }
            }

        }
    }
}
