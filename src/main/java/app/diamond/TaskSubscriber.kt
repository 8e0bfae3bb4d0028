package app.diamond

import app.net.rx.ApiException
import app.net.rx.ApiSubscriber
import com.mivetia.frame.net.ApiBaseResponse

/**
 * 不处理结果的请求回调
 */
class TaskSubscriber : ApiSubscriber<ApiBaseResponse>() {
    /**
     * Both callbacks are empty, so success and failure are ignored.
     */
    override fun onSuccess(response: ApiBaseResponse?, isFromCache: Boolean) {
    }

    override fun onFailure(e: ApiException?) {
    }
}
