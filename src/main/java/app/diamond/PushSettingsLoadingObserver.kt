/*
 * Mirrors a loading flag onto the activity by showing or hiding its loading indicator. Both calls
 * run only when the activity is an ApiBaseActivity, and other changes are ignored.
 */
package app.diamond

import androidx.lifecycle.Observer
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.oksports.more.PushSettingsListActivity

class PushSettingsLoadingObserver(val activity: PushSettingsListActivity) : Observer<Boolean> {
    override fun onChanged(loading: Boolean) {
        if (activity is ApiBaseActivity<*, *>) {
            if (loading) {
                activity.showLoading()
            } else {
                activity.dismissLoading()
            }
        }
    }
}
