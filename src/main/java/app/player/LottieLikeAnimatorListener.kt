/*
 * Hides the activity's like animation view when the animation ends or is cancelled, so the view is
 * visible only while playing. Start and repeat events are ignored.
 */
package app.player

import android.animation.Animator
import android.view.View
import com.mivetia.oksports.media.VideoRvListActivity

class LottieLikeAnimatorListener(val activity: VideoRvListActivity) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationEnd(animation: Animator?) {
        activity.mViewBinding.lottieLike.visibility = View.INVISIBLE
    }

    override fun onAnimationCancel(animation: Animator?) {
        activity.mViewBinding.lottieLike.visibility = View.INVISIBLE
    }

    override fun onAnimationStart(animation: Animator?) {

    }

}
