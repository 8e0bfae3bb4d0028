/*
 * A FrameLayout that shows pushed views one at a time, animates their entry and exit through a
 * LayoutTransition, and clears itself on a timer. addView swaps out the previously queued child
 * for the new one and restarts a 5000 ms timer that posts removeRunnable to remove every child.
 * dispatchTouchEvent lets the user drag the container sideways. A press pauses the timer, moves
 * shift the layout with the finger, and a release either dismisses everything past 300 px or snaps
 * back and restarts the timer. The handler, the queue and the saved bounds are shared across these
 * paths, and pending callbacks are dropped on detach.
 */
package com.mivetia.oksports.matches.push

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import matches.push.transition.PushTransitionListener
import com.mivetia.frame.utils.log.LogUtil
import java.util.LinkedList
import java.util.Queue
import kotlin.math.abs

class PushContainerView : FrameLayout {
    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, so the
     * delayed removal runs on that thread.
     */
    var mHandler: Handler = Handler()
    /**
     * Views added through addView; each add dequeues one before enqueueing one, so the queue never
     * holds more than one entry.
     */
    var mViews: Queue<View?> = LinkedList()
    var mTransitionFinish = true
    var downX = 0f
    var downY = 0f
    var direction = -1
    /**
     * Bounds saved at ACTION_DOWN and restored when a drag ends without dismissing.
     */
    private var originLeft = 0
    private var originTop = 0
    private var originRight = 0
    private var originBottom = 0
    var removeRunnable: Runnable = RemoveAllViewsRunnable(this)

    constructor(context: Context) : super(context) {
        setupTransition()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupTransition()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupTransition()
    }

    /**
     * Target is null because LayoutTransition assigns each appearing child as the target. The push
     * slides in from 400 px right while shrinking from 2x and fading in. Capitalised names like
     * "ScaleX" still resolve, since ObjectAnimator capitalises the property to find setScaleX.
     */
    private fun getAppearingAnimation(): Animator {
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(null, "ScaleX", 2f, 1f),
            ObjectAnimator.ofFloat(null, "ScaleY", 2f, 1f),
            ObjectAnimator.ofFloat(null, "Alpha", 0f, 1f),
            ObjectAnimator.ofFloat(null, "translationX", 400f, 0f)
        )
        return animatorSet
    }

    /**
     * LayoutTransition fills the start and end of the bound holders from each shifting sibling's
     * old and new layout, so siblings slide into place while scale pulses 1→3→1.
     */
    @SuppressLint("ObjectAnimatorBinding")
    private fun getAppearingChangeAnimation(): Animator {
        val holderLeft = PropertyValuesHolder.ofInt("left", 0, 0)
        val holderTop = PropertyValuesHolder.ofInt("top", 0, 0)
        val holderRight = PropertyValuesHolder.ofInt("right", 0, 0)
        val holderBottom = PropertyValuesHolder.ofInt("bottom", 0, 0)

        val holderScaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 3f, 1f)
        val holderScaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 3f, 1f)

        return ObjectAnimator.ofPropertyValuesHolder(
            null,
            holderLeft,
            holderTop,
            holderRight,
            holderBottom,
            holderScaleX,
            holderScaleY
        )
    }

    /**
     * Mirror of the appearing animation: the leaving push shrinks to nothing, fades out and slides
     * 400 px to the right.
     */
    private fun getDisappearingAnimation(): Animator {
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(null, "ScaleX", 1f, 0f),
            ObjectAnimator.ofFloat(null, "ScaleY", 1f, 0f),
            ObjectAnimator.ofFloat(null, "Alpha", 1f, 0f),
            ObjectAnimator.ofFloat(null, "translationX", 0f, 400f)
        )
        return animatorSet
    }

    /**
     * Siblings closing the gap move to their new bounds while scale dips 1→0→1; rotation stays at
     * 0.
     */
    @SuppressLint("ObjectAnimatorBinding")
    private fun getDisappearingChangeAnimation(): Animator {
        val holderLeft = PropertyValuesHolder.ofInt("left", 0, 0)
        val holderTop = PropertyValuesHolder.ofInt("top", 0, 0)
        val holderRight = PropertyValuesHolder.ofInt("right", 0, 0)
        val holderBottom = PropertyValuesHolder.ofInt("bottom", 0, 0)

        val holderScaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0f, 1f)
        val holderScaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0f, 1f)
        val rotate = PropertyValuesHolder.ofFloat("rotation", 0f, 0f, 0f)

        return ObjectAnimator.ofPropertyValuesHolder(
            null,
            holderLeft,
            holderTop,
            holderRight,
            holderBottom,
            holderScaleX,
            holderScaleY, rotate
        )
    }

    /**
     * Called from every constructor, so the transition is in place before any child is added.
     */
    fun setupTransition() {
        val transition = LayoutTransition()
        // Create inApp animation object
        val animInApp = getAppearingAnimation()
        transition.setAnimator(LayoutTransition.APPEARING, animInApp)
        transition.setDuration(LayoutTransition.APPEARING, 200)
        // Overrides LayoutTransition's default delay, so a new push animates at once instead of
        // waiting for sibling change animations.
        transition.setStartDelay(LayoutTransition.APPEARING, 0)
        // Create outApp animation object
        val animOutApp = getDisappearingAnimation()
        transition.setAnimator(LayoutTransition.DISAPPEARING, animOutApp)
        transition.setDuration(LayoutTransition.DISAPPEARING, 200)

        // Create change animation objects
        val animChangeIn = getAppearingChangeAnimation()
        transition.setAnimator(LayoutTransition.CHANGE_APPEARING, animChangeIn)
        // setDuration without a type sets 200 ms on every transition type, including the
        // disappearing and change ones.
        transition.setDuration(200)
        val animChangeOut = getDisappearingChangeAnimation()
        transition.setAnimator(LayoutTransition.CHANGE_DISAPPEARING, animChangeOut)
        transition.setDuration(200)

        transition.enableTransitionType(LayoutTransition.CHANGE_DISAPPEARING)
        // With no delay, siblings move while the leaving view is still animating out.
        transition.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0)

        transition.addTransitionListener(PushTransitionListener(this))
        layoutTransition = transition
    }

    /**
     * Example: push A is showing and push B arrives. A is dequeued and removed, animating out,
     * then B is added and queued, and the timer restarts so B stays up for 5 s.
     */
    override fun addView(child: View) {
        // Only one push is shown at a time: drop the previous one
        if (mViews.size >= 1) {
            val remove = mViews.remove()
            if (null != remove) {
                removeView(remove)
            }
        }
        super.addView(child)
        mViews.add(child)
        // Clears every pending callback on this handler, not only the removal, before scheduling a
        // fresh one.
        mHandler.removeCallbacksAndMessages(null)
        mHandler.postDelayed(removeRunnable, 5000)
    }

    override fun removeView(view: View) {
        super.removeView(view)
    }

    override fun invalidate() {
        super.invalidate()
    }

    /**
     * Touch handling runs before children see the event. The event is passed on to super in every
     * case except a dismissing release.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
                originLeft = left
                originRight = right
                originTop = top
                originBottom = bottom
                direction = -1
                // Holding a finger on the push keeps it from timing out mid-drag.
                mHandler.removeCallbacks(removeRunnable)
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.rawX - downX
                val moveY = ev.rawY - downY
                LogUtil.log(Log.ERROR, "BaseDragLayout", "getRawX:" + ev.rawX)
                LogUtil.log(Log.ERROR, "BaseDragLayout", "downX:" + downX)
                LogUtil.log(Log.ERROR, "BaseDragLayout", "getLeft:" + left)
                // Only the horizontal offset is applied. Example: down at rawX 100, move to 250,
                // and the left edge becomes originLeft + 150.
                layout(
                    (originLeft + moveX).toInt(), top, (originRight + moveX).toInt(), bottom
                )
            }
            MotionEvent.ACTION_UP -> {
                val moveX1 = ev.rawX - downX
                val moveY1 = ev.rawY - downY
                // Dragged far enough sideways: dismiss all pushes
                if (abs(moveX1) > 300) {
                    removeAllViews()
                    // Consumes the release so children never receive the ACTION_UP of a dismissing
                    // swipe.
                    return true
                } else {
                    LogUtil.log(Log.ERROR, "BaseDragLayout", "MotionEvent.ACTION_UP")
                    layout(originLeft, originTop, originRight, originBottom)
                    mHandler.postDelayed(removeRunnable, 5000)
                }
            }
            // A cancelled gesture is treated like a short drag: restore the bounds and restart the
            // timer.
            MotionEvent.ACTION_CANCEL -> {
                LogUtil.log(Log.ERROR, "BaseDragLayout", "MotionEvent.ACTION_CANCEL")
                layout(originLeft, originTop, originRight, originBottom)
                mHandler.postDelayed(removeRunnable, 5000)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the pending removal so it does not run against a view no longer in a window.
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Posted with a delay by addView and after a drag; clears every child of the container it
     * holds.
     */
    private class RemoveAllViewsRunnable(private val container: PushContainerView) : Runnable {
        override fun run() {
            container.removeAllViews()
        }
    }
}
