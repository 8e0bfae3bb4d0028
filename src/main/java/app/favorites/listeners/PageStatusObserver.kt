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
     * The content container becomes visible only on FINISH_REFRESH; every other handled state
     * hides it. Null or unlisted states leave both views as they are.
     */
    override fun onChanged(o: PageState?) {
        when (o) {
            PageState.START_LOADING -> {
                this.fragment.mViewBinding.viewPageStatus.showLoading()
                this.fragment.mViewBinding.llContent.visibility = View.GONE
            }
            PageState.START_REFRESH -> {
                this.fragment.mViewBinding.viewPageStatus.showRefreshing()
                this.fragment.mViewBinding.llContent.visibility = View.GONE
            }
            PageState.FINISH_REFRESH -> {
                this.fragment.mViewBinding.viewPageStatus.showContent()
                this.fragment.mViewBinding.llContent.visibility = View.VISIBLE
            }
            PageState.FAILED_LOADING -> {
                this.fragment.mViewBinding.viewPageStatus.showLoadFailed()
                this.fragment.mViewBinding.llContent.visibility = View.GONE
            }
            PageState.FAILED_REFRESH -> {
                // This branch finds the status view by id rather than through the binding.
                this.fragment.requireView().findViewById<PageStatusView>(R.id.view_page_status).showRefreshFailed()
                this.fragment.mViewBinding.llContent.visibility = View.GONE
            }
            else -> {}
        }
    }

}
