/*
 * Maps each page state to the settings screen's status view and shows slContent only for the third
 * declared state. Every other matched state hides it.
 */
package app.matches.observers

import android.view.View
import androidx.lifecycle.Observer
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.databinding.FragmentMatchesSettingsBinding
import com.mivetia.oksports.matches.MatchesSettingsFragment

class MatchesSettingsPageStatusObserver(
    val fragment: MatchesSettingsFragment
) : Observer<PageStatusView.PageState> {
    /**
     * A null state matches no branch, so the views are left unchanged.
     */
    override fun onChanged(state: PageStatusView.PageState?) {
        // Branches follow the declaration order of PageStatusView.PageState
        when (state?.ordinal) {
            // First state shows the loading indicator and hides the content.
            0 -> {
                (fragment.mViewBinding as FragmentMatchesSettingsBinding).viewPageStatus.showLoading()
                (fragment.mViewBinding as FragmentMatchesSettingsBinding).slContent.visibility = View.GONE
            }
            // Second state shows the error view and hides the content.
            1 -> {
                (fragment.mViewBinding as FragmentMatchesSettingsBinding).viewPageStatus.showError()
                (fragment.mViewBinding as FragmentMatchesSettingsBinding).slContent.visibility = View.GONE
            }
            // Third state reveals slContent while the status view switches to content mode.
            2 -> {
                (fragment.mViewBinding as FragmentMatchesSettingsBinding).viewPageStatus.showContent()
                (fragment.mViewBinding as FragmentMatchesSettingsBinding).slContent.visibility = View.VISIBLE
            }
            // Fourth state shows the empty view and hides slContent.
            3 -> {
                (fragment.mViewBinding as FragmentMatchesSettingsBinding).viewPageStatus.showEmpty()
                (fragment.mViewBinding as FragmentMatchesSettingsBinding).slContent.visibility = View.GONE
            }
        }
    }
}
