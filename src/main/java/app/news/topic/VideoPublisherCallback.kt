package app.news.topic

import android.app.Activity
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.home.video.VideoPublisherViewModel
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import e.a.a.event.FollowEvent
import org.greenrobot.eventbus.EventBus

/**
 * Either way the follow button is released through followResult; success also broadcasts the new
 * follow state.
 */
class VideoPublisherCallback(
    val viewModel: VideoPublisherViewModel,
    val mode: Int,
    val publisherId: String,
    activity: Activity,
    itsActivity: Activity?
) : ApiObserver<Any>(itsActivity) {
    override fun onApiError(error: ApiException?) {
        viewModel.followResult.value = true
    }

    override fun onSuccess(_data: Any?, processed: Boolean) {
        val response = _data as ApiBaseResponse<*>
        // The FollowEvent is keyed by publisherId; its second argument is true only when mode
        // equals 1.
        EventBus.getDefault().post(FollowEvent(publisherId, mode == 1, true))
        viewModel.followResult.value = true
    }
}
