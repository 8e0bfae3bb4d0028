/*
 * Hides the like animation view once its animation ends or is cancelled, so it never stays on
 * screen; start and repeat are ignored.
 */
package app.home.listeners

import android.animation.Animator
import android.view.View
import com.mivetia.oksports.home.HomeVideoListFragment

/** 点赞动画结束或取消后隐藏动画视图. */
class LottieLikeAnimatorListener(private val fragment: HomeVideoListFragment) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // INVISIBLE keeps the view's layout space, so the views around it do not shift.
        fragment.mViewBinding.lottieLike.visibility = View.INVISIBLE
    }

    override fun onAnimationCancel(animation: Animator) {
        fragment.mViewBinding.lottieLike.visibility = View.INVISIBLE
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
