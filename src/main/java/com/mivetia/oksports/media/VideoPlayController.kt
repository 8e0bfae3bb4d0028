/*
 * Video controller for BaseVideoController that supplies no layout of its own and returns false
 * from showNetWarning, so it adds no controller views.
 */
package com.mivetia.oksports.media

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videoplayer.controller.BaseVideoController

class VideoPlayController : BaseVideoController {
    /**
     * Both shorter constructors delegate to the three-argument one, passing null attributes and a
     * 0 style.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    override fun getLayoutId(): Int {
        return  0
    }

    override fun showNetWarning(): Boolean {
        return false
    }
}
