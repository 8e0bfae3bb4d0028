/*
 * Starts the matches view's shared blink animation on the row's tvIng label whenever the row
 * attaches to a window.
 */
package e.a.a.ui.header

import android.view.View
import com.mivetia.oksports.model.CommonHomeEntity
import com.mivetia.oksports.view.header.HomeHeaderMatchesView

class HomeMatchAttachListener(
    private val holder: HomeHeaderMatchesView.HomeHeaderMatchesAdapter.ItemViewHolder,
    matches: CommonHomeEntity.Matches
) : View.OnAttachStateChangeListener {
    /**
     * Runs on every attach, so a row that is detached and attached again restarts the blink.
     */
    override fun onViewAttachedToWindow(v: View) {
        holder.binding.tvIng.startAnimation(holder.matchesAdapter.matchesView.blinkAnimation)
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}
