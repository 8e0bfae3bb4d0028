/*
 * Turns adapter load states, which arrive through LiveData, into calls on the fragment's comment
 * dialog footer, with one dialog method for each state.
 */
package app.home.listeners

import androidx.lifecycle.Observer
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.oksports.home.HomeVideoListFragment

class CommentStateObserver(val fragment: HomeVideoListFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        // The cast accepts null, and a null state leaves the dialog as it is. A non-null value of
        // another type makes the cast throw.
        val state = o as BaseRecyclerViewAdapter.LoadState?
        if (state != null) {
            // Loading shows the footer spinner, END stops it and ERROR shows the failure footer.
            when (state) {
                // commentDialog is dereferenced with !!, so it must exist before any state is
                // emitted.
                BaseRecyclerViewAdapter.LoadState.ERROR -> fragment.commentDialog!!.failLoading()
                BaseRecyclerViewAdapter.LoadState.LOADING -> fragment.commentDialog!!.startLoading()
                BaseRecyclerViewAdapter.LoadState.END -> fragment.commentDialog!!.stopLoading()
            }
        }
    }
}
