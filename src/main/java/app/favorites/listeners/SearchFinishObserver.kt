/*
 * When a search action completes, shows the received message as a toast, posts a MessageReadEvent
 * on the default EventBus and finishes the host activity. A null activity skips only the finish.
 */
package app.favorites.listeners

import androidx.lifecycle.Observer
import gsonadapter.ToastUtils
import e.a.a.event.MessageReadEvent
import com.mivetia.oksports.favorites.FavoriteSearchFragment
import org.greenrobot.eventbus.EventBus

class SearchFinishObserver(
    private val fragment: FavoriteSearchFragment
): Observer<String> {
    override fun onChanged(o: String?) {
        ToastUtils.showToast(o)
        EventBus.getDefault().post(MessageReadEvent())
        this.fragment.mActivity?.finish()
    }
}
