/*
 * Ends the pull-to-refresh animation on the fragment's refresh layout once the observed loading
 * flag turns false.
 */
package app.favorites.listeners

import androidx.lifecycle.Observer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.mivetia.oksports.R
import com.mivetia.oksports.favorites.FavoritesFragment

class RefreshFinishObserver(
    private val fragment: FavoritesFragment
): Observer<Boolean> {
    override fun onChanged(o: Boolean?) {
        // Both true and null leave the indicator running.
        if (o == false) {
            fragment.mViewBinding.srlContent.finishRefresh()
        }
    }
}
