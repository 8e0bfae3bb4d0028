package com.mivetia.oksports.more

import android.view.View

/**
 * A stateless singleton, so a single instance can serve any number of views.
 */
object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // Does nothing on click
    }
}
