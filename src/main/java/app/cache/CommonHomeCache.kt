package app.cache

import app.net.request.RequestUtils
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.model.CommonHomeEntity
import com.mivetia.oksports.model.CommonHomeNewsEntity
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Filled only by the home callbacks on success; both fields stay null until then.
 */
object CommonHomeCache {
    var homeEntity: CommonHomeEntity? = null
    var homeNewsEntity: CommonHomeNewsEntity? = null
}

/**
 * Splash preload of the home page into CommonHomeCache; the callback resumes the continuation once.
 */
fun loadCommonHome(continuation: Continuation<Any?>) {
    RequestUtils.request(AppApplication.getServiceInterface().getHome(), CommonHomeEntity::class.java)
        .subscribe(HomeEntityCallback(Ref.ObjectRef(), continuation))
}

/**
 * Splash preload of the first home news page (no group or id filters) into CommonHomeCache.
 */
fun loadCommonHomeNews(continuation: Continuation<Any?>) {
    RequestUtils.request(AppApplication.getServiceInterface().getHomeNews(1, "", null, null), CommonHomeNewsEntity::class.java)
        .subscribe(HomeNewsEntityCallback(Ref.ObjectRef(), continuation))
}
