/*
 * Singleton click listener whose onClick does nothing.
 */
package app.home.listeners

import android.view.View

/** 空点击监听. */
object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
