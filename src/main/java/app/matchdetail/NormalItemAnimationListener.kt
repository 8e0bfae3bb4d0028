/*
 * Animation listener for a normal prediction row. When the animation ends, it calls
 * notifyItemChanged on the row's adapter for the position given at construction, so the item is
 * rebound in its final state. It does nothing on start or repeat.
 */
package app.matchdetail

import android.view.animation.Animation
import com.mivetia.oksports.matches.matchdetail.MatchesDetailPredictFragment

class NormalItemAnimationListener(
    private val holder: MatchesDetailPredictFragment.MatchesDetailPredictItemAdapter.NormalViewHolder,
    private val position: Int
) : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {

                    holder.adapter.notifyItemChanged(position)

                }

                override fun onAnimationRepeat(animation: Animation) {

                }
}
