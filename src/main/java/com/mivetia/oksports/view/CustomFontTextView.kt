/*
 * Text view that sets its typeface to a Bebas Neue font loaded from the app assets in every
 * constructor.
 */
package com.mivetia.oksports.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class CustomFontTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        applyCustomFont()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyCustomFont()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyCustomFont()
    }

    fun applyCustomFont() {
        // Skipped in the layout editor preview; outside it, createFromAsset throws if the asset
        // path is missing.
        if (!isInEditMode) {
            val context = getContext()
            typeface = Typeface.createFromAsset(context.assets, "font/BebasNeue-Regular.otf")
        }
    }
}
