/*
 * Bridges the home-news request to a coroutine continuation the way HomeEntityCallback does, but
 * stores the response entity in CommonHomeCache.homeNewsEntity.
 */
package app.cache

import app.net.rx.ApiException
import app.net.rx.ApiObserver
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.model.CommonHomeNewsEntity
import io.reactivex.disposables.Disposable
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class HomeNewsEntityCallback(
    private val resultRef: Ref.ObjectRef<Disposable?>,
    private val continuation: Continuation<Any?>
) : ApiObserver<Any>() {
    override fun onSubscribe(disposable: Disposable) {
        resultRef.element = disposable
    }

    /**
     * A null ApiException is replaced by a plain Exception with an empty message, so both branches
     * resume with a failure.
     */
    override fun onApiError(error: ApiException?) {
        if (error != null) {
            continuation.resumeWith(Result.failure(error))
        } else {
            continuation.resumeWith(Result.failure(Exception("")))
        }
    }

    override fun onSuccess(t: Any?, processed: Boolean) {
        CommonHomeCache.homeNewsEntity = (t as ApiBaseResponse<*>).entity as CommonHomeNewsEntity?
        continuation.resumeWith(Result.success(""))
    }
}
