/*
 * Runnable that calls toggleSticky with the activity held by a StickyCallback, so the toggle can
 * run wherever a Runnable is accepted.
 */
package app.home.listeners

import com.mivetia.oksports.home.NewsDetailActivity

/** 执行 [NewsDetailActivity.toggleSticky]. */
class NewsDetailRunnable(private val task: NewsDetailActivity.StickyCallback) : Runnable {
    override fun run() {
        NewsDetailActivity.toggleSticky(task.activity)
    }
}
