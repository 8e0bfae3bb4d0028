/*
 * Boolean supplier telling whether a match score is shown: true only when show_score equals 1,
 * re-read on every call.
 */
package app.home.listeners

import com.mivetia.oksports.model.NewsDetailEntity

/** 是否显示比分. */
class MatchScoreProvider(private val bean: NewsDetailEntity.MatchInfoBean) : () -> Boolean {
    override fun invoke(): Boolean = bean.show_score == 1
}
