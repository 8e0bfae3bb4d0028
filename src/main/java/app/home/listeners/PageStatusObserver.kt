/*
 * Forwards each page state to the fragment's comment dialog. Both the dialog and the state must be
 * non-null, or !! throws.
 */
package app.home.listeners

import androidx.lifecycle.Observer
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.home.HomeVideoListFragment

/**
 * 页面状态观察者
 */
class PageStatusObserver(
    private val fragment: HomeVideoListFragment
) : Observer<PageStatusView.PageState?> {
    override fun onChanged(state: PageStatusView.PageState?) {
        fragment.commentDialog!!.setPageStatus(state!!)
    }
}
