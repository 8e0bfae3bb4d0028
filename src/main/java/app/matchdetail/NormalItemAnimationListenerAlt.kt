/*
 * Rebinds a normal prediction row once its animation ends, by notifying the holder's adapter at
 * the stored position. The start and repeat callbacks are left empty.
 */
package app.matchdetail

import android.view.animation.Animation
import com.mivetia.oksports.matches.matchdetail.MatchesDetailPredictFragment

class NormalItemAnimationListenerAlt(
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
