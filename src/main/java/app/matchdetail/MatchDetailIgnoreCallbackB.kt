/*
 * Observer whose success and error handlers are both empty. A request subscribed with it runs, but
 * its response and any API error are dropped.
 */
package app.matchdetail

import app.net.rx.ApiException
import app.net.rx.ApiObserver
import com.mivetia.frame.net.ApiBaseResponse

class MatchDetailIgnoreCallbackB : ApiObserver<ApiBaseResponse<String>>() {
            override fun onSuccess(response: ApiBaseResponse<String>, processed: Boolean) {
            }

    override fun onApiError(e: ApiException) {
            }
}
