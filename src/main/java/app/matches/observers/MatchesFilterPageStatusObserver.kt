/*
 * Maps each page state to the filter screen's status view and to the visibility of the flContent
 * frame. The frame is shown only for the third declared state and hidden for every other matched
 * state.
 */
package app.matches.observers

import android.view.View
import androidx.lifecycle.Observer
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.FragmentMatchesFilterBinding
import com.mivetia.oksports.matches.MatchesFilterFragment

class MatchesFilterPageStatusObserver(
    val fragment: MatchesFilterFragment
) : Observer<PageStatusView.PageState> {
    /**
     * A null state gives a null ordinal, which matches no branch, so both views keep their current
     * state.
     */
    override fun onChanged(state: PageStatusView.PageState?) {
        // Branches follow the declaration order of PageStatusView.PageState
        when (state?.ordinal) {
            // First declared state shows the loading indicator and hides the content.
            0 -> {
                ((fragment.mViewBinding as FragmentMatchesFilterBinding).viewPageStatus).showLoading()
                (fragment.mViewBinding as FragmentMatchesFilterBinding).flContent.visibility = View.GONE
            }

            // Second state shows the error view and hides the content.
            1 -> {
                ((fragment.mViewBinding as FragmentMatchesFilterBinding).viewPageStatus).showError()
                (fragment.mViewBinding as FragmentMatchesFilterBinding).flContent.visibility = View.GONE
            }

            // Third state is the only branch that makes flContent visible, with the status view
            // switched to content mode.
            2 -> {
                ((fragment.mViewBinding as FragmentMatchesFilterBinding).viewPageStatus).showContent()
                (fragment.mViewBinding as FragmentMatchesFilterBinding).flContent.visibility = View.VISIBLE
            }

            // Fourth state shows the same error view as the second and hides the content.
            3 -> {
                ((fragment.mViewBinding as FragmentMatchesFilterBinding).viewPageStatus).showError()
                (fragment.mViewBinding as FragmentMatchesFilterBinding).flContent.visibility = View.GONE
            }
        }
    }
}
