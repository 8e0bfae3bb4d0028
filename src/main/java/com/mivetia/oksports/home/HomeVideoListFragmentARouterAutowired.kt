/*
 * Copies the video_id, author_id and top_comment_id entries of a HomeVideoListFragment's arguments
 * into its fields. Each defaults to an empty string when missing, and ARouter's inject call looks
 * up this class by name.
 */
package com.mivetia.oksports.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HomeVideoListFragment$$ARouter$$Autowired` : ISyringe {
    var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The fragment must have an arguments bundle, or the !! below throws.
        val substitute = `object` as HomeVideoListFragment
        substitute.videoId =
            substitute.arguments!!.getString("video_id", "")
        substitute.authorId =
            substitute.arguments!!.getString("author_id", "")
        substitute.topCommentId =
            substitute.arguments!!.getString("top_comment_id", "")
    }
}
