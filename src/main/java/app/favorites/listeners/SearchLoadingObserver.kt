/*
 * Shows or dismisses the host activity's loading indicator as the observed flag changes. Hosts
 * that are not an ApiBaseActivity, including a null activity, ignore the flag.
 */
package app.favorites.listeners

import androidx.lifecycle.Observer
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.oksports.favorites.FavoriteSearchFragment

class SearchLoadingObserver(
    private val fragment: FavoriteSearchFragment
): Observer<Boolean> {
    override fun onChanged(o: Boolean) {
        val activity = this.fragment.mActivity
        if (activity is ApiBaseActivity<*, *>) {
            if (o) {
                activity.showLoading()
            } else {
                activity.dismissLoading()
            }
        }
    }
}
