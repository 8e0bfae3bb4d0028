/*
 * Builds a home screen header with a banner carousel on top and, below it, a match area whose
 * layout depends on how many matches the entity carries. The constructor inflates the main layout
 * and the two fixed match layouts once, styling them from showHeaderBg. bindEntity can be called
 * repeatedly: each call fills the banner through bindBanner, clears flContent and attaches one of
 * three match views. Banner taps go to mCallback, startBanner and stopBanner pause or resume
 * auto-turning, and a single AlphaAnimation makes every in-progress label blink.
 */
package com.mivetia.oksports.view.header

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import e.a.a.ui.header.HeaderFirstMatchClickListener
import e.a.a.ui.header.HeaderFirstMatchDetailClickListener
import e.a.a.ui.header.HeaderSecondMatchClickListener
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.bigkoo.convenientbanner.listener.OnItemClickListener
import com.bumptech.glide.Glide
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ViewHomeHeaderBinding
import com.mivetia.oksports.databinding.ViewHomeHeaderItem2Binding
import com.mivetia.oksports.databinding.ViewHomeHeaderItemBinding
import com.mivetia.oksports.model.CommonHomeEntity
import gsonadapter.ToastUtils

/**
 * Only a programmatic constructor is declared, so this view must be created in code rather than
 * inflated from XML.
 */
class HomeHeaderView : FrameLayout {
    /**
     * Its root is added in the constructor as the only direct child of this FrameLayout.
     */
    lateinit var mViewBinding: ViewHomeHeaderBinding

    /**
     * Receives banner taps from bindBanner; while null, taps are ignored.
     */
    var mCallback: OnBannerClickListener? = null
    var mShowHedaerBg = true

    /**
     * Created on the first bindEntity call with more than two matches and reused by later calls.
     */
    lateinit var mHomeHeaderMatchesView: HomeHeaderMatchesView
    /**
     * One instance is shared by every in-progress label, so starting it on a new label reuses the
     * same running timing.
     */
    lateinit var animation: AlphaAnimation

    /**
     * Layout with two match slots; views ending in 2 belong to the second slot.
     */
    lateinit var mHeadViewHomeHeaderItemBinding: ViewHomeHeaderItemBinding
    /**
     * Layout for a single match, shown when the entity carries exactly one.
     */
    lateinit var mHeadViewHomeHeaderItemBinding2: ViewHomeHeaderItem2Binding

    constructor(context: Context, showHeaderBg: Boolean) : super(context) {
        // Fades from invisible to opaque over 700 ms and repeats without end, which produces the
        // blinking effect.
        animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = 700
        //循环次数
        animation.repeatCount = AlphaAnimation.INFINITE

        // Inflated without attaching so the root can be added explicitly below, after the padding
        // and background are set.
        mViewBinding =
            ViewHomeHeaderBinding.inflate(LayoutInflater.from(context), this, false)


        // With no header background, the banner frame loses its padding and drawable; otherwise it
        // gets ToastUtils.dp2px(context, 1) on every side and shape_banner.
        if (!showHeaderBg) {
            mViewBinding.layoutBannerParent.setPadding(0, 0, 0, 0)
            mViewBinding.layoutBannerParent.background = null
        } else {
            val bannerPadding: Int = ToastUtils.dp2px(context, 1)
            mViewBinding.layoutBannerParent.setPadding(
                bannerPadding,
                bannerPadding,
                bannerPadding,
                bannerPadding
            )
            mViewBinding.layoutBannerParent.background =
                resources.getDrawable(R.drawable.shape_banner)
        }
        addView(mViewBinding.root)

        // Both match layouts use mViewBinding.root only for layout params and stay detached until
        // bindEntity adds one to flContent. Their selected state mirrors showHeaderBg, so
        // selector-based styling can follow it.
        if (!::mHeadViewHomeHeaderItemBinding.isInitialized) {
            mHeadViewHomeHeaderItemBinding =
                ViewHomeHeaderItemBinding.inflate(LayoutInflater.from(context), mViewBinding.root, false)
            mHeadViewHomeHeaderItemBinding.clContent.isSelected = showHeaderBg
            mHeadViewHomeHeaderItemBinding.clContent2.isSelected = showHeaderBg
        }
        if (!::mHeadViewHomeHeaderItemBinding2.isInitialized) {
            mHeadViewHomeHeaderItemBinding2 =
                ViewHomeHeaderItem2Binding.inflate(LayoutInflater.from(context), mViewBinding.root, false)
            mHeadViewHomeHeaderItemBinding2.root.isSelected = showHeaderBg
        }

    }

    /**
     * Reports the banner's isCanTurn flag, which can differ from the last startBanner or
     * stopBanner call because bindBanner may also start turning.
     */
    fun isBannerPlaying(): Boolean {
        return mViewBinding.vbContent.isCanTurn
    }

    /**
     * Sets pages, indicator alignment, click handling and looping for the given data; data must
     * not be empty, or neither looping branch runs and no pages are shown.
     */
    fun bindBanner(
        banner: ConvenientBanner<CommonHomeEntity.Banner>,
        data: List<CommonHomeEntity.Banner>
    ) {
        banner.setPages(object : CBViewHolderCreator {
            override fun createHolder(itemView: View): Holder<*> {
                // One holder per page; initView finds the ImageView once and updateUI fills it on
                // each bind.
                return object : Holder<Any>(itemView) {
                    var imageView: ImageView? = null

                    override fun initView(itemView: View) {
                        imageView = itemView.findViewById(R.id.iv_banner)
                    }

                    /**
                     * Items that are not Banner leave the page unchanged; a banner with an empty
                     * image shows the loading icon instead.
                     */
                    override fun updateUI(item: Any?) {
                        if (item is CommonHomeEntity.Banner) {
                            if (!TextUtils.isEmpty(item.image)) {
                                // Glide loads only for a live Activity context. With any other
                                // context, or a destroyed or finishing Activity, the image is left
                                // as it was.
                                if (imageView != null && itemView.context is Activity) {
                                    val activity = itemView.context as Activity
                                    if (!activity.isDestroyed && !activity.isFinishing) {
                                        Glide.with(itemView).load(item.image)
                                            .placeholder(R.drawable.icon_loading)
                                            .into(imageView!!)
                                    }
                                }
                            } else {
                                imageView?.setImageResource(R.drawable.icon_loading)
                            }
                        }
                    }
                }
            }

            override fun getLayoutId(): Int {
                return R.layout.view_item_banner
            }
        }, data)
        banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
        // The position is checked against data so an out-of-range index never reaches data[it].
        banner.setOnItemClickListener(OnItemClickListener {
            if (it >= 0 && it < data.size) {
                val banner = data[it]
                mCallback?.onBannerClick(banner)
            }
        })
        // One page means no looping, no indicator and no auto-turning. For example, three banners
        // give a looping carousel with red and black dots that starts turning at autoTurningTime.
        if (data.size == 1) {
            banner.setCanLoop(false)
        } else if (data.size > 1) {
            banner.setCanLoop(true)
            banner.setPageIndicator(
                intArrayOf(
                    R.drawable.red_point,
                    R.drawable.black_point
                )
            )
            banner.startTurning(banner.autoTurningTime)
        }
    }

    /**
     * Null hides the background, banner card and match area. Otherwise the banner is always bound,
     * and the match area is rebuilt from entity.matches: more than two matches use the list view,
     * two use the paired layout, one uses the single layout, and none hides it.
     */
    fun bindEntity(entity: CommonHomeEntity? = null, showHeaderBg: Boolean = true) {
        if (entity == null) {
            mViewBinding.ivHeaderBg.visibility = View.GONE
            mViewBinding.cvContent.visibility = View.GONE
            mViewBinding.flContent.visibility = View.GONE

        } else {
            mViewBinding.ivHeaderBg.visibility = View.VISIBLE
            mViewBinding.cvContent.visibility = View.VISIBLE

            // An empty banner list is replaced by a one-item placeholder list, so bindBanner takes
            // its single-page path and the card still shows a page.
            if (entity.banner.isNotEmpty()) {
                bindBanner(mViewBinding.vbContent as ConvenientBanner<CommonHomeEntity.Banner>, entity.banner)
            } else {
                // single empty banner as a placeholder
                bindBanner(
                    mViewBinding.vbContent as ConvenientBanner<CommonHomeEntity.Banner>,
                    mutableListOf(CommonHomeEntity.Banner(0, "", 0, ArrayList(), ""))
                )
            }
            // Only used when the list view is first created, so a later call with a different
            // showHeaderBg does not restyle an existing list view.
            val isNight: Boolean = !showHeaderBg
            // Clearing first detaches whichever view the previous call attached; re-adding a view
            // that still has a parent would throw IllegalStateException.
            mViewBinding.flContent.removeAllViews()
            if (entity.matches.size > 2) {
                if (!::mHomeHeaderMatchesView.isInitialized) {
                    mHomeHeaderMatchesView = HomeHeaderMatchesView(context, isNight)
                }

                val matches = entity.matches
                // If the adapter or its dataHolder is null, the new matches are silently not
                // shown.
                mHomeHeaderMatchesView.mHomeHeaderMatchesAdapter?.dataHolder?.setItems(matches)

                mViewBinding.flContent.visibility = View.VISIBLE
                mViewBinding.flContent.addView(mHomeHeaderMatchesView)

            } else if (entity.matches.size == 2) {
                // Only the first two matches are read here: index 0 fills the first slot and index
                // 1 the second.
                mViewBinding.flContent.visibility = View.VISIBLE

                mViewBinding.flContent.addView(mHeadViewHomeHeaderItemBinding.root)


                // tvTime is set to the start time first and may be overwritten with status below
                // when the match is in progress.
                val match = entity.matches[0]

                mHeadViewHomeHeaderItemBinding.tvComp.text = match.comp
                mHeadViewHomeHeaderItemBinding.tvTime.text = match.time
                mHeadViewHomeHeaderItemBinding.tvHome.text = match.home_team
                mHeadViewHomeHeaderItemBinding.tvAway.text = match.away_team
                // Scores appear only when show_score is 1; any other value shows "-" on both
                // sides.
                mHeadViewHomeHeaderItemBinding.cftvHome.text = if (match.show_score == 1) match.home_score else "-"
                mHeadViewHomeHeaderItemBinding.cftvAway.text = if (match.show_score == 1) match.away_score else "-"

                Glide.with(mHeadViewHomeHeaderItemBinding.root).load(match.home_logo).into(mHeadViewHomeHeaderItemBinding.civHome)
                Glide.with(mHeadViewHomeHeaderItemBinding.root).load(match.away_logo).into(mHeadViewHomeHeaderItemBinding.civAway)
                // Each slot gets a new click listener built from this view and the whole entity on
                // every bind.
                mHeadViewHomeHeaderItemBinding.clContent.setOnClickListener(
                    HeaderFirstMatchClickListener(
                        this,
                        entity
                    )
                )

                // has_live takes precedence over match_status, which takes precedence over
                // has_predict. For example, has_live = 1 with match_status = 2 shows only the live
                // icon and hides the time row.
                if (match.has_live == 1) {
                    mHeadViewHomeHeaderItemBinding.ivLive.visibility = View.VISIBLE
                    mHeadViewHomeHeaderItemBinding.layoutPredict.visibility = View.GONE
                    mHeadViewHomeHeaderItemBinding.layoutTime.visibility = View.GONE

                } else {
                    if (match.match_status == 2) {
                        mHeadViewHomeHeaderItemBinding.ivLive.visibility = View.GONE
                        mHeadViewHomeHeaderItemBinding.layoutPredict.visibility = View.GONE
                        mHeadViewHomeHeaderItemBinding.layoutTime.visibility = View.VISIBLE
                        mHeadViewHomeHeaderItemBinding.tvTime.visibility = View.VISIBLE
                        mHeadViewHomeHeaderItemBinding.tvIng.visibility = View.VISIBLE
                        // In progress, the time row shows status plus the ing text, which blinks
                        // through the shared animation.
                        mHeadViewHomeHeaderItemBinding.tvTime.text = match.status
                        mHeadViewHomeHeaderItemBinding.tvIng.text = match.ing
                        // The animation is started only in this branch; other branches hide tvIng
                        // but do not cancel the animation.
                        mHeadViewHomeHeaderItemBinding.tvIng.startAnimation(animation)
                    } else {
                        if (match.has_predict == 1) {
                            mHeadViewHomeHeaderItemBinding.ivLive.visibility = View.GONE
                            mHeadViewHomeHeaderItemBinding.layoutPredict.visibility = View.VISIBLE
                            mHeadViewHomeHeaderItemBinding.layoutTime.visibility = View.GONE

                        } else {
                            mHeadViewHomeHeaderItemBinding.ivLive.visibility = View.GONE
                            mHeadViewHomeHeaderItemBinding.layoutPredict.visibility = View.GONE
                            mHeadViewHomeHeaderItemBinding.layoutTime.visibility = View.VISIBLE
                            mHeadViewHomeHeaderItemBinding.tvTime.visibility = View.VISIBLE
                            mHeadViewHomeHeaderItemBinding.tvTime.text = match.time
                            mHeadViewHomeHeaderItemBinding.tvIng.visibility = View.GONE

                        }
                    }
                }
                // Second slot, using the same precedence of live, in progress, predict and time as
                // the first.
                val match2 = entity.matches[1]

                mHeadViewHomeHeaderItemBinding.tvComp2.text = match2.comp
                mHeadViewHomeHeaderItemBinding.tvTime2.text = match2.time
                mHeadViewHomeHeaderItemBinding.tvHome2.text = match2.home_team
                mHeadViewHomeHeaderItemBinding.tvAway2.text = match2.away_team
                mHeadViewHomeHeaderItemBinding.cftvHome2.text = if (match2.show_score == 1) match2.home_score else "-"
                mHeadViewHomeHeaderItemBinding.cftvAway2.text = if (match2.show_score == 1) match2.away_score else "-"

                Glide.with(mHeadViewHomeHeaderItemBinding.root).load(match2.home_logo).into(mHeadViewHomeHeaderItemBinding.civHome2)
                Glide.with(mHeadViewHomeHeaderItemBinding.root).load(match2.away_logo).into(mHeadViewHomeHeaderItemBinding.civAway2)
                // The second slot gets its own listener type, while the entity passed is the same
                // as for the first slot.
                mHeadViewHomeHeaderItemBinding.clContent2.setOnClickListener(HeaderSecondMatchClickListener(this,entity))

                // Example: has_live = 0, match_status = 1, has_predict = 1 shows only the predict
                // layout.
                if (match2.has_live == 1) {
                    mHeadViewHomeHeaderItemBinding.ivLive2.visibility = View.VISIBLE
                    mHeadViewHomeHeaderItemBinding.layoutPredict2.visibility = View.GONE
                    mHeadViewHomeHeaderItemBinding.layoutTime2.visibility = View.GONE

                } else {
                    if (match2.match_status == 2) {
                        mHeadViewHomeHeaderItemBinding.ivLive2.visibility = View.GONE
                        mHeadViewHomeHeaderItemBinding.layoutPredict2.visibility = View.GONE
                        mHeadViewHomeHeaderItemBinding.layoutTime2.visibility = View.VISIBLE
                        mHeadViewHomeHeaderItemBinding.tvTime2.visibility = View.VISIBLE
                        mHeadViewHomeHeaderItemBinding.tvIng2.visibility = View.VISIBLE
                        mHeadViewHomeHeaderItemBinding.tvTime2.text = match2.status
                        mHeadViewHomeHeaderItemBinding.tvIng2.text = match2.ing
                        mHeadViewHomeHeaderItemBinding.tvIng2.startAnimation(animation)
                    } else {

                        if (match2.has_predict == 1) {
                            mHeadViewHomeHeaderItemBinding.ivLive2.visibility = View.GONE
                            mHeadViewHomeHeaderItemBinding.layoutPredict2.visibility = View.VISIBLE
                            mHeadViewHomeHeaderItemBinding.layoutTime2.visibility = View.GONE

                        } else {
                            mHeadViewHomeHeaderItemBinding.ivLive2.visibility = View.GONE
                            mHeadViewHomeHeaderItemBinding.layoutPredict2.visibility = View.GONE
                            mHeadViewHomeHeaderItemBinding.layoutTime2.visibility = View.VISIBLE
                            mHeadViewHomeHeaderItemBinding.tvTime2.text = match2.time
                            mHeadViewHomeHeaderItemBinding.tvTime2.visibility = View.VISIBLE
                            mHeadViewHomeHeaderItemBinding.tvIng2.visibility = View.GONE
                        }
                    }
                }
            } else if (entity.matches.size == 1) {
                // Single-match layout; its whole root is clickable, not separate inner areas.
                mViewBinding.flContent.visibility = View.VISIBLE
                mViewBinding.flContent.addView(mHeadViewHomeHeaderItemBinding2.root)
                val match = entity.matches.get(0)

                mHeadViewHomeHeaderItemBinding2.root.setOnClickListener(HeaderFirstMatchDetailClickListener(this,entity))
                // Predict visibility here depends only on has_predict and is set again with the
                // same rule in every branch below.
                mHeadViewHomeHeaderItemBinding2.layoutPredict.visibility = if (match.has_predict == 1) View.VISIBLE else View.GONE

                mHeadViewHomeHeaderItemBinding2.tvComp.text = match.comp
                mHeadViewHomeHeaderItemBinding2.tvTime.text = match.time
                mHeadViewHomeHeaderItemBinding2.tvHome.text = match.home_team
                mHeadViewHomeHeaderItemBinding2.tvAway.text = match.away_team
                // With show_score = 1, home_score "2" and away_score "1" give "2 -1"; otherwise
                // the text is "VS".
                mHeadViewHomeHeaderItemBinding2.cftvVs.text = if (match.show_score == 1) match.home_score + " -" + match.away_score else "VS"

                Glide.with(mHeadViewHomeHeaderItemBinding2.root).load(match.home_logo).into(mHeadViewHomeHeaderItemBinding2.civHome);
                Glide.with(mHeadViewHomeHeaderItemBinding2.root).load(match.away_logo).into(mHeadViewHomeHeaderItemBinding2.civAway);

                // Live icon and predict layout can appear together here, unlike the two-match
                // layout.
                if (match.has_live == 1) {
                    mHeadViewHomeHeaderItemBinding2.ivLive.visibility =View. VISIBLE
                    mHeadViewHomeHeaderItemBinding2.layoutPredict.visibility =if (match.has_predict == 1) View.VISIBLE else View.GONE
                    mHeadViewHomeHeaderItemBinding2.layoutTime.visibility = View.GONE
                } else {
                    if (match.match_status == 2) {
                        mHeadViewHomeHeaderItemBinding2.ivLive.visibility = View.GONE
                        mHeadViewHomeHeaderItemBinding2.layoutPredict.visibility = if (match.has_predict == 1) View.VISIBLE else View.GONE
                        mHeadViewHomeHeaderItemBinding2.layoutTime.visibility = View.VISIBLE
                        mHeadViewHomeHeaderItemBinding2.tvTime.visibility = View.VISIBLE
                        mHeadViewHomeHeaderItemBinding2.tvIng.visibility = View.VISIBLE
                        mHeadViewHomeHeaderItemBinding2.tvTime.text = match.status
                        mHeadViewHomeHeaderItemBinding2.tvIng.text = match.ing
                        mHeadViewHomeHeaderItemBinding2.tvIng.startAnimation(animation)
                    } else {
                        // Both predict branches show the start time, so here has_predict changes
                        // only the predict layout.
                        if (match.has_predict == 1) {
                            mHeadViewHomeHeaderItemBinding2.ivLive.visibility = View.GONE
                            mHeadViewHomeHeaderItemBinding2.layoutPredict.visibility = if (match.has_predict == 1) View.VISIBLE else View.GONE
                            mHeadViewHomeHeaderItemBinding2.layoutTime.visibility = View.VISIBLE
                            mHeadViewHomeHeaderItemBinding2.tvTime.visibility = View.VISIBLE
                            mHeadViewHomeHeaderItemBinding2.tvIng.visibility = View.GONE
                            mHeadViewHomeHeaderItemBinding2.tvTime.text = match.time
                        } else {
                            mHeadViewHomeHeaderItemBinding2.ivLive.visibility = View.GONE
                            mHeadViewHomeHeaderItemBinding2.layoutPredict.visibility = if (match.has_predict == 1) View.VISIBLE else View.GONE
                            mHeadViewHomeHeaderItemBinding2.layoutTime.visibility = View.VISIBLE
                            mHeadViewHomeHeaderItemBinding2.tvTime.visibility = View.VISIBLE
                            mHeadViewHomeHeaderItemBinding2.tvIng.visibility = View.GONE
                            mHeadViewHomeHeaderItemBinding2.tvTime.text = match.time
                        }
                    }
                }
            } else {
                // Zero matches (or a negative size, which cannot occur) hide the match area.
                mViewBinding.flContent.visibility = View.GONE
            }
        }
        // Runs after both branches, so showHeaderBg decides the header background's final
        // visibility even when entity is null.
        mViewBinding.ivHeaderBg.visibility = if (!showHeaderBg) View.GONE else View.VISIBLE
    }

    fun startBanner() {
        // Restarts auto-turning at the banner's configured interval, including for single-page
        // banners that bindBanner left static.
        mViewBinding.vbContent.startTurning(mViewBinding.vbContent.autoTurningTime)
    }

    fun stopBanner() {
        // Stops auto-turning; isBannerPlaying then reflects the banner's isCanTurn.
        mViewBinding.vbContent.stopTurning()
    }

    /**
     * Equivalent to assigning mCallback directly.
     */
    fun setCallback(callback: OnBannerClickListener) {
        mCallback = callback
    }

    fun setTempSpecial(special: Boolean) {

    }

    /**
     * bindBanner always passes a non-null banner, including the placeholder created when the
     * entity has no banners.
     */
    interface OnBannerClickListener {
        fun onBannerClick(entity: CommonHomeEntity.Banner?)
    }
}
