package app.common.frame.view

import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * Under a translucent status bar the window does not resize for the soft keyboard: this keeps the
 * content's first child as tall as the part of the window the keyboard leaves visible.
 */
class ContentViewWatcher(content: View) {
    private val child: View = (content as FrameLayout).getChildAt(0)
    private var usableHeight = 0

    init {
        child.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            child.getWindowVisibleDisplayFrame(rect)
            val height = rect.bottom
            if (height != usableHeight && height > 0) {
                usableHeight = height
                child.layoutParams.height = height
                child.requestLayout()
            }
        }
    }
}
