package com.mivetia.oksports.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextSwitcher
import android.widget.TextView

/**
 * One line of a text list at a time; while switching is on and started, the next line replaces it
 * every three seconds (the coin store's marquee of recent exchanges).
 */
class MarqueeTextSwitcher(context: Context, attrs: AttributeSet? = null) : TextSwitcher(context, attrs) {
    private var textList: MutableList<String> = mutableListOf()
    private var index = 0
    private var switching = false
    private val next = Runnable { showNext(index + 1) }

    init {
        setFactory { TextView(context).apply { setSingleLine() } }
    }

    fun setTextList(list: MutableList<String>) {
        textList = list
        index = 0
        if (list.isNotEmpty()) setCurrentText(list[0]) else stop()
    }

    /**
     * Whether the lines switch by themselves.
     */
    fun setBoolean(enabled: Boolean) {
        switching = enabled
    }

    fun start() {
        stop()
        if (switching && textList.size > 1) postDelayed(next, 3000)
    }

    fun stop() {
        removeCallbacks(next)
    }

    private fun showNext(position: Int) {
        index = position % textList.size
        setText(textList[index])
        start()
    }
}
