/*
 * Layout transition listener that sets the container's mTransitionFinish flag to true when any
 * transition ends. The start callback does nothing, so this listener never resets the flag.
 */
package matches.push.transition

import android.animation.LayoutTransition
import android.view.View
import android.view.ViewGroup
import com.mivetia.oksports.matches.push.PushContainerView

class PushTransitionListener(val containerView: PushContainerView) :
    LayoutTransition.TransitionListener {
    override fun startTransition(transition: LayoutTransition, container: ViewGroup, view: View, transitionType: Int) {
    }

    override fun endTransition(transition: LayoutTransition, container: ViewGroup, view: View, transitionType: Int) {
        containerView.mTransitionFinish = true
    }
}
