package app.cache

import com.mivetia.oksports.model.CommonHomeEntity
import com.mivetia.oksports.model.CommonHomeNewsEntity

/**
 * Filled only by the home callbacks on success; both fields stay null until then.
 */
object CommonHomeCache {
    var homeEntity: CommonHomeEntity? = null
    var homeNewsEntity: CommonHomeNewsEntity? = null
}
