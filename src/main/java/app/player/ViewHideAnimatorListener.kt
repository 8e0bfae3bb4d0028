/*
 * Finishes a hide animation by resetting the view's scale to 1 and setting it GONE, so a later
 * show starts at normal size. A null view is ignored.
 */
package app.player

import android.animation.Animator
import android.view.View

class ViewHideAnimatorListener(val view: View?) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator?) {
        view?.let {
            it.scaleX = 1F
            it.scaleY = 1F
            it.visibility = View.GONE
        }
    }

    override fun onAnimationRepeat(animation: Animator?) {}

    override fun onAnimationCancel(animation: Animator?) {}

    override fun onAnimationStart(animation: Animator?) {}
}
