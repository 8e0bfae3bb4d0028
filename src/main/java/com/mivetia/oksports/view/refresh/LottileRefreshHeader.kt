package com.mivetia.oksports.view.refresh

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.mivetia.oksports.R
import e.u.a.a.a.a.d
import e.u.a.a.a.a.e_2
import e.u.a.a.a.a.f
import e.u.a.a.a.b.b
import e.u.a.a.a.b.c

/**
 * Refresh header that plays the Lottie view from R.id.loading_lottie.
 */
class LottileRefreshHeader : LinearLayout, d {
    private var refreshKernel: e_2? = null//刷新内核（含更多细节操作）
    /**
     * 0 means no color was set; l and setHeaderBackground push a color only when it is nonzero.
     */
    private var backgroundColor = 0
    /**
     * Defaults to true, so getSpinnerStyle returns c.d unless a caller clears this before the
     * layout asks for it.
     */
    var translateStyle = true
    lateinit var lottieAnimation: LottieAnimationView


    @JvmOverloads
    constructor(context: Context) : super(context) {
        val inflate = View.inflate(context, R.layout.layout_refresh_header, this)
        lottieAnimation = inflate.findViewById<LottieAnimationView>(R.id.loading_lottie)
        val llRoot = inflate.findViewById<LinearLayout>(R.id.header_content)
    }

    /**
     * Applies a color chosen before attachment. After attachment setHeaderBackground pushes it
     * directly.
     */
    override fun l(kernel: e_2, height: Int, maxDragHeight: Int) {
        refreshKernel = kernel
        if (backgroundColor != 0) {
            (kernel as SmartRefreshLayout.k).c(this, backgroundColor)
        }
    }


    override fun m(
        refreshLayout: f,
        oldState: b,
        newState: b
    ) {
        // Each new pull starts the animation from frame 0, so a drag never resumes where the last
        // refresh stopped.
        if (newState == b.PullDownToRefresh) {
            lottieAnimation.a()
            lottieAnimation.setProgress(0f)
        }
    }

    override fun getView(): View = this

    override fun getSpinnerStyle(): c {
        return if (translateStyle) {
            c.d
        } else {
            c.e
        }
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun k(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {

    }

    override fun a(refreshLayout: f, height: Int, maxDragHeight: Int) {}

    override fun n(refreshLayout: f, height: Int, maxDragHeight: Int) {
        lottieAnimation.g()
    }

    /**
     * 自定义加载动画
     */
    fun setAnimationViewJson(
        jsonFileName: String
    ) {
        // Frames referenced by the animation are loaded from the "images/" assets folder.
        lottieAnimation.setImageAssetsFolder("images/")
        lottieAnimation.setAnimation("data.json")
        // Loops from the first frame with no end until another call stops it.
        lottieAnimation.repeatMode = LottieDrawable.RESTART
        lottieAnimation.repeatCount = LottieDrawable.INFINITE
    }

    /**
     * Takes a color resource id. Either order works: before the kernel attaches, l picks the color
     * up.
     */
    fun setHeaderBackground(colorId: Int) {
        backgroundColor = context.resources.getColor(colorId)
        refreshKernel?.apply {
            (this as SmartRefreshLayout.k).c(this@LottileRefreshHeader, backgroundColor)
        }
    }

    fun setCallBack(callBack: RefreshCallBack) {
    }

    override fun f(): Boolean = false

    override fun d(percent: Float, offset: Int, height: Int) {
    }

    override fun j(refreshLayout: f, success: Boolean): Int {
        lottieAnimation.a()
        return 0
    }


    interface RefreshCallBack {
    }
}
