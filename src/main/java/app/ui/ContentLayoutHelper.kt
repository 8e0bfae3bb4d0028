package app.ui

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/**
 * Keeps a page's content above the soft keyboard when the window draws behind the status bar: the content's
 * first child takes the height of the visible part of the window.
 */
class ContentLayoutHelper(private val content: View) {
    private var usableHeight = 0

    init {
        content.viewTreeObserver.addOnGlobalLayoutListener {
            val frame = Rect()
            content.getWindowVisibleDisplayFrame(frame)
            val child = (content as ViewGroup).getChildAt(0)
            if (child != null && frame.bottom > 0 && frame.bottom != usableHeight) {
                usableHeight = frame.bottom
                child.layoutParams.height = usableHeight
                child.requestLayout()
            }
        }
    }
}
