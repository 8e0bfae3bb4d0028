/*
 * Toggles a match's follow flag optimistically when a logged-in user clicks it. It updates the
 * item, the favourite icon, UserDataCache and two EventBus events at once, then sends the new flag
 * to the server. On an API error it restores the old flag in the item and the cache and reposts
 * both events with it.
 */
package app.matches.observers

import app.net.request.RequestUtils
import org.greenrobot.eventbus.EventBus
import android.app.Activity
import android.view.View
import app.cache.UserDataCache
import e.a.a.event.MatchFollowNotifyEvent
import e.a.a.event.UnReadChangeEvent
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import gsonadapter.ToastUtils
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.databinding.ViewholderMatchesListItemBinding
import com.mivetia.oksports.matches.MatchesListAdapter
import com.mivetia.oksports.model.MatchesListEntity

class MatchesItemFollowClickListener(
    val holder: MatchesListAdapter.ItemViewHolder,
    val item: MatchesListEntity.Item
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Clicks made while checkLogin() returns false are ignored.
        if (ToastUtils.checkLogin()) {
            // Captured before the flip so that onApiError can roll back to it.
            val oldFollow = item.follow
            // Any value other than 1 counts as unfollowed: 1 becomes 0, while 0 or 2 become 1.
            item.follow = if (item.follow == 1) 0 else 1
            // Flip the favourite icon relative to its current selection
            (holder.mViewBinding as ViewholderMatchesListItemBinding?)
                ?.ivFavorites?.isSelected =
                !((holder.mViewBinding as ViewholderMatchesListItemBinding?)?.ivFavorites?.isSelected ?: false)
            // Stores the new flag per match_id before the server answers.
            UserDataCache.userCounts.put(item.match_id, item.follow)
            EventBus.getDefault().post(MatchFollowNotifyEvent(item.match_id, item.follow))
            // Posts true when the match is now followed and false when it was unfollowed.
            EventBus.getDefault().post(UnReadChangeEvent(item.follow == 1))
            // The request carries the target flag rather than a toggle, so the server receives the
            // state the user now sees.
            RequestUtils.request(
                AppApplication.getServiceInterface().followMatch(item.match_id, item.follow),
                String::class.java
            ).subscribe(object : ApiObserver<ApiBaseResponse<String>>(
                holder.adapter.context as Activity
            ) {
                // Nothing to do, because the local state was already updated before the request.
                override fun onSuccess(response: ApiBaseResponse<String>?, processed: Boolean) {
                }

                // Reverts the item, the cache and both events to the oldFollow value captured by
                // this click.
                override fun onApiError(e: ApiException?) {
                    item.follow = oldFollow
                    UserDataCache.userCounts.put(item.match_id, oldFollow)
                    EventBus.getDefault().post(MatchFollowNotifyEvent(item.match_id, oldFollow))
                    EventBus.getDefault().post(UnReadChangeEvent(oldFollow == 1))
                }

            })
        }
    }
}
