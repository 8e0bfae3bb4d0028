package app.news.topic

import android.app.Activity
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.home.video.VideoPublisherViewModel
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import e.a.a.event.FollowEvent
import org.greenrobot.eventbus.EventBus

/**
 * The view model is touched only on error; success leaves _followResult unchanged.
 */
class VideoPublisherCallback(
    val viewModel: VideoPublisherViewModel,
    val mode: Int,
    val publisherId: String,
    activity: Activity,
    itsActivity: Activity?
) : ApiObserver(itsActivity) {
    override fun onApiError(error: ApiException?) {
        viewModel._followResult.value = true
    }

    override fun onSuccess(_data: Any?, isFinalSuccess: Boolean) {
        val response = _data as ApiBaseResponse<*>
        // Success only broadcasts a FollowEvent keyed by publisherId; its second argument is true
        // only when mode equals 1.
        EventBus.getDefault().post(FollowEvent(publisherId, mode == 1, true))
    }
}
