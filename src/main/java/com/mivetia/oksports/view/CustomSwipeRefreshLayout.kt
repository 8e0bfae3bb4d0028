/*
 * SwipeRefreshLayout whose refresh spinner uses the apm_main_color resource. The color is applied
 * in both the code constructor and the XML-inflation constructor, so callers need not set it.
 */
package com.mivetia.oksports.view

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mivetia.oksports.R

class CustomSwipeRefreshLayout: SwipeRefreshLayout {
    constructor(context: Context) : super(context) {
        setColorSchemeColors(ContextCompat.getColor(context, R.color.apm_main_color))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setColorSchemeColors(ContextCompat.getColor(context, R.color.apm_main_color))
    }

}
