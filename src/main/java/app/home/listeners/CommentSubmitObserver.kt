/*
 * Takes each non-empty string from LiveData and passes it as the first argument of loadComments,
 * with mode argument 2. Null or empty values do nothing.
 */
package app.home.listeners

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.mivetia.oksports.home.HomeVideoListFragment

class CommentSubmitObserver(
    val fragment: HomeVideoListFragment,
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        if (!TextUtils.isEmpty(o as String?)) {
            // A null topCommentId is replaced by an empty string before it is passed on.
            if (TextUtils.isEmpty(fragment.topCommentId)) {
                fragment.topCommentId = ""
            }
            fragment.viewModel.loadComments(o!!, fragment.topCommentId, 2)
        }
    }
}
