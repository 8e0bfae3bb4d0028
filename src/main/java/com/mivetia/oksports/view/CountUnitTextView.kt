/*
 * Shows a TextView's text reformatted as a count while keeping the caller's raw text: setText
 * stores the input in mOriginText, parses it with IconResMapper.parseIntOrZero and displays what
 * FormatUtils.formatCount returns, and getOriginText hands the raw text back.
 */
package com.mivetia.oksports.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import app.sports.util.FormatUtils
import app.sports.util.misc.IconResMapper

class CountUnitTextView : AppCompatTextView {
    var mOriginText: CharSequence = ""

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun getOriginText(): CharSequence {
        return mOriginText
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        mOriginText = text ?: ""
        super.setText(FormatUtils.formatCount(IconResMapper.parseIntOrZero(text.toString())), type)
    }
}
