package app.home.listeners

import androidx.lifecycle.Observer
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.oksports.home.HomeVideoListFragment

class CommentStateObserver(val fragment: HomeVideoListFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val state = o as BaseRecyclerViewAdapter.LoadState?
        if (state != null) {
            // This mapping depends on the LoadState declaration order, with 0 as fail, 1 as start
            // and 2 as stop, so reordering the enum changes it.
            when (state.ordinal) {
                0 -> fragment.commentDialog.failLoading()
                1 -> fragment.commentDialog.startLoading()
                2 -> fragment.commentDialog.stopLoading()
            }
        }
    }
}
