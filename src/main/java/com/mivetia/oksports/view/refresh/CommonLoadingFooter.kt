package com.mivetia.oksports.view.refresh

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.mivetia.oksports.R
import e.u.a.a.a.a.c
import e.u.a.a.a.a.e_2
import e.u.a.a.a.a.f
import e.u.a.a.a.b.b

/**
 * Footer for SmartRefreshLayout that only inflates a fixed layout; its state and drag callbacks
 * are left empty.
 */
class CommonLoadingFooter : FrameLayout, c {
    private var refreshKernel: e_2? = null//刷新内核（含更多细节操作）
    /**
     * 0 means no color was set, so a color resource that resolves to 0 is treated the same as
     * unset.
     */
    private var backgroundColor = 0

    @JvmOverloads
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.layout_loading_footer, this).apply {
            findViewById<TextView>(R.id.tv_refresh).setTextColor(Color.WHITE)
        }

    }

    /**
     * Applies a color set before the kernel arrived. setHeaderBackground covers the other order,
     * so calling order does not matter.
     */
    override fun l(kernel: e_2, height: Int, maxDragHeight: Int) {
        refreshKernel = kernel
        if (backgroundColor != 0) {
            (kernel as SmartRefreshLayout.k).c(this, backgroundColor)
        }
    }

    /**
     * Takes a color resource id, not a color value. It is resolved here and pushed at once only if
     * a kernel is already attached.
     */
    fun setHeaderBackground(colorId: Int) {
        backgroundColor = context.resources.getColor(colorId)
        refreshKernel?.apply {
            (this as SmartRefreshLayout.k).c(this@CommonLoadingFooter, backgroundColor)
        }
    }

    override fun m(
        refreshLayout: f,
        oldState: b,
        newState: b
    ) {

    }

    override fun getView(): View = this

    override fun getSpinnerStyle(): e.u.a.a.a.b.c = e.u.a.a.a.b.c.d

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

    override fun n(refreshLayout: f, height: Int, maxDragHeight: Int) {}

    override fun j(refreshLayout: f, success: Boolean): Int {
        return 0
    }

    override fun f(): Boolean = false

    override fun d(percent: Float, offset: Int, height: Int) {

    }

    override fun c(noMoreData: Boolean): Boolean = true
}
