/*
 * Implements a SmartRefreshLayout pull-to-refresh header that plays a Lottie animation. The
 * animation is rewound to its first frame when a pull starts, played from onStartAnimator and
 * cancelled in onFinish. setAnimationViewJson swaps in a looping asset animation. A stored
 * background colour is passed to the refresh kernel on attach or immediately, and translateStyle
 * picks between two spinner styles.
 */
package com.mivetia.oksports.view.refresh

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.mivetia.oksports.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class LottieRefreshHeader : LinearLayout, RefreshHeader {
    private var refreshKernel: RefreshKernel? = null//刷新内核（含更多细节操作）
    /**
     * 0 means no color was set; onInitialized and setHeaderBackground push a color only when it is nonzero.
     */
    private var backgroundColor = 0
    /**
     * Defaults to true, so getSpinnerStyle returns Translate unless a caller clears this before the
     * layout asks for it.
     */
    var translateStyle = true
    /**
     * Bound in the constructor; the inflated layout must contain loading_lottie, or !! throws
     * NullPointerException during construction.
     */
    lateinit var lottieAnimation: LottieAnimationView


    @JvmOverloads
    constructor(context: Context) : super(context) {
        val inflate = View.inflate(context, R.layout.layout_refresh_header, this)
        lottieAnimation = inflate.findViewById<LottieAnimationView>(R.id.loading_lottie)!!
        val llRoot = inflate.findViewById<LinearLayout>(R.id.header_content)
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        refreshKernel = kernel
        // Applies a colour stored before attachment; the cast requires SmartRefreshLayout's own
        // kernel type.
        if (backgroundColor != 0) {
            (kernel as SmartRefreshLayout.RefreshKernelImpl).requestDrawBackgroundFor(this, backgroundColor)
        }
    }


    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Only PullDownToRefresh resets the animation: cancelling it and setting progress 0 makes
        // each new pull start from the first frame instead of where the last refresh stopped.
        if (newState == RefreshState.PullDownToRefresh) {
            lottieAnimation.cancelAnimation()
            lottieAnimation.setProgress(0f)
        }
    }

    override fun getView(): View = this

    override fun getSpinnerStyle(): SpinnerStyle {
        return if (translateStyle) {
            SpinnerStyle.Translate
        } else {
            // FixedBehind keeps the header still behind content that slides over it.
            SpinnerStyle.FixedBehind
        }
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // Started here and stopped only by onFinish or the next pull, since setAnimationViewJson
        // makes it loop without end.
        lottieAnimation.playAnimation()
    }

    /**
     * 自定义加载动画
     */
    fun setAnimationViewJson(
        jsonFileName: String
    ) {
        // Images referenced by the JSON are looked up under the images/ assets folder, and the
        // animation restarts from its start on each of unlimited repeats.
        lottieAnimation.setImageAssetsFolder("images/")
        lottieAnimation.setAnimation(jsonFileName)
        lottieAnimation.repeatMode = LottieDrawable.RESTART
        lottieAnimation.repeatCount = LottieDrawable.INFINITE
    }

    /**
     * Takes a color resource id. Either order works: before the kernel attaches, onInitialized picks the color
     * up.
     */
    fun setHeaderBackground(colorId: Int) {
        // getColor resolves the resource to an ARGB value; a colour that resolves to 0 counts as
        // unset and is skipped by onInitialized.
        backgroundColor = context.resources.getColor(colorId)
        refreshKernel?.apply {
            (this as SmartRefreshLayout.RefreshKernelImpl).requestDrawBackgroundFor(this@LottieRefreshHeader, backgroundColor)
        }
    }

    fun setCallBack(callBack: RefreshCallBack) {
    }

    override fun isSupportHorizontalDrag(): Boolean = false

    override fun onHorizontalDrag(percent: Float, offset: Int, height: Int) {
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Stops the loop when the refresh ends; 0 is returned as the finish duration.
        lottieAnimation.cancelAnimation()
        return 0
    }


    interface RefreshCallBack {
    }
}
