/*
 * Copies the news id and top comment id from the launching Intent's extras into a
 * NewsDetailActivity when the router injects it; a missing extra leaves that field null.
 */
package com.mivetia.oksports.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NewsDetailActivity$$ARouter$$Autowired` : ISyringe {
    var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // A target that is not a NewsDetailActivity throws ClassCastException here.
        val substitute = target as NewsDetailActivity
        substitute.newsId = substitute.intent.getStringExtra("news_id")
        substitute.topCommentId = substitute.intent.getStringExtra("top_comment_id")
    }
}
