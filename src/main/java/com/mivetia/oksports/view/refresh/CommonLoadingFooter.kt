/*
 * Supplies a minimal SmartRefreshLayout footer that inflates a loading layout with white text and
 * leaves every drag, state and animation callback empty. Its one feature is a background colour.
 * The colour is handed to the layout's kernel when the kernel attaches in onInitialized, or at
 * once if the kernel is already attached.
 */
package com.mivetia.oksports.view.refresh

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.mivetia.oksports.R
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class CommonLoadingFooter : FrameLayout, RefreshFooter {
    private var refreshKernel: RefreshKernel? = null//刷新内核（含更多细节操作）
    /**
     * Holds a resolved colour value, not a resource id; 0 counts as unset, so a colour resource
     * resolving to 0 is never applied.
     */
    private var backgroundColor = 0

    @JvmOverloads
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.layout_loading_footer, this).apply {
            findViewById<TextView>(R.id.tv_refresh)?.setTextColor(Color.WHITE)
        }

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        refreshKernel = kernel
        // The cast requires the kernel to be SmartRefreshLayout's own implementation, or a
        // ClassCastException is thrown.
        if (backgroundColor != 0) {
            (kernel as SmartRefreshLayout.RefreshKernelImpl).requestDrawBackgroundFor(this, backgroundColor)
        }
    }

    fun setHeaderBackground(colorId: Int) {
        backgroundColor = context.resources.getColor(colorId)
        refreshKernel?.apply {
            (this as SmartRefreshLayout.RefreshKernelImpl).requestDrawBackgroundFor(this@CommonLoadingFooter, backgroundColor)
        }
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {

    }

    override fun getView(): View = this

    /**
     * Translate moves the footer along with the content while dragging.
     */
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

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

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Zero is returned as the finish duration, so no extra delay is requested.
        return 0
    }

    override fun isSupportHorizontalDrag(): Boolean = false

    override fun onHorizontalDrag(percent: Float, offset: Int, height: Int) {

    }

    /**
     * Returns true whatever noMoreData is, and keeps no state for it.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean = true
}
