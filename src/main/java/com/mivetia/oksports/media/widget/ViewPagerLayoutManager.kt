package com.mivetia.oksports.media.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.player.PlayerListener

/**
 * One page at a time for the short-video feed: each fling snaps a whole page into view. The listener hears
 * notifyCompleted when the first page is attached, notifyProgress(position, isLast) when a page settles and
 * notifyBuffering(isNext, position) when a page leaves the screen.
 */
class ViewPagerLayoutManager(context: Context, orientation: Int) :
    LinearLayoutManager(context, orientation, false), RecyclerView.OnChildAttachStateChangeListener {
    private val snapHelper = PagerSnapHelper()
    var onPageChangeListener: PlayerListener? = null
    private var drift = 0

    fun setOnViewPagerListener(listener: PlayerListener) {
        onPageChangeListener = listener
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        snapHelper.attachToRecyclerView(view)
        view.addOnChildAttachStateChangeListener(this)
    }

    override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val view = snapHelper.findSnapView(this) ?: return
            val position = getPosition(view)
            onPageChangeListener?.notifyProgress(position, position == itemCount - 1)
            drift = 0
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        drift = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        drift = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun onChildViewAttachedToWindow(view: View) {
        if (childCount == 1) onPageChangeListener?.notifyCompleted()
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        onPageChangeListener?.notifyBuffering(drift >= 0, getPosition(view))
    }
}
