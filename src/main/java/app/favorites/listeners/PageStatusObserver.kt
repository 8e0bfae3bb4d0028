/*
 * Mirrors the fragment's page state onto its status view and content container. Each of the five
 * handled states calls the matching show method on the status view and then sets the container's
 * visibility.
 */
package app.favorites.listeners

import android.view.View
import androidx.lifecycle.Observer
import com.mivetia.frame.view.PageStatusView
import com.mivetia.frame.view.PageStatusView.PageState
import com.mivetia.oksports.R
import com.mivetia.oksports.favorites.FavoritesFragment

class PageStatusObserver(
    private val fragment: FavoritesFragment
): Observer<PageState> {

    /**
     * The content container becomes visible only on SUCCESS; every other handled state
     * hides it. Null or unlisted states leave both views as they are.
     */
    override fun onChanged(o: PageState?) {
        // LiveData delivers on the main thread, so the status view and the container change
        // together in one pass for each emission.
        when (o) {
            PageState.LOADING -> {
                this.fragment.mViewBinding.viewPageStatus.showLoading()
                this.fragment.mViewBinding.llContent.visibility = View.GONE
            }
            PageState.EMPTY -> {
                this.fragment.mViewBinding.viewPageStatus.showEmpty()
                this.fragment.mViewBinding.llContent.visibility = View.GONE
            }
            PageState.SUCCESS -> {
                this.fragment.mViewBinding.viewPageStatus.showContent()
                this.fragment.mViewBinding.llContent.visibility = View.VISIBLE
            }
            PageState.FAILURE -> {
                this.fragment.mViewBinding.viewPageStatus.showError()
                this.fragment.mViewBinding.llContent.visibility = View.GONE
            }
            // Signed-out users get their own status display rather than the error one, so a
            // missing login looks different from a failed load.
            PageState.NO_LOGIN -> {
                this.fragment.mViewBinding.viewPageStatus.showNotLoggedIn()
                this.fragment.mViewBinding.llContent.visibility = View.GONE
            }
            else -> {}
        }
    }

}
