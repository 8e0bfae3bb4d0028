/*
 * Clickable row that holds a progress bar and a tip label inflated from
 * LayoutLoaddingButtonBinding. initViews runs from every constructor and assigns the lateinit
 * views, so they are ready once construction ends. showTip and setTipText both enable the button,
 * hide the progress bar and show the label. They differ in that showTip sets the label's selected
 * state while setTipText forces white text.
 */
package com.mivetia.oksports.view

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.mivetia.oksports.databinding.LayoutLoaddingButtonBinding

class LoadingButton : LinearLayout {
    lateinit var progressBar: ProgressBar
    lateinit var tvTip: TextView

    constructor(context: Context) : super(context) {
        Handler(Looper.getMainLooper())
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        Handler(Looper.getMainLooper())
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        Handler(Looper.getMainLooper())
        initViews()
    }

    /**
     * 初始化视图
     */
    fun initViews() {
        val isClickable = true
        setClickable(isClickable)
        // attachToRoot is false and the root is added by hand a few lines below, so the inflated
        // layout becomes a child of this button.
        var loadView = LayoutLoaddingButtonBinding.inflate(LayoutInflater.from(context), this, false)
        progressBar = loadView.progressBar
        tvTip = loadView.tvTip
        addView(loadView.root)
    }
    fun showTip(text: String, isSelectedL: Boolean) {
        this.setEnabled(true)
        progressBar.visibility = View.GONE
        tvTip.visibility = View.VISIBLE
        tvTip.text = text
        tvTip.isSelected = isSelectedL
    }
    fun setTipText(text: String) {
        // Fixed white text, which replaces any color state list the label had.
        val textColor = Color.parseColor("#ffffff")
        this.setEnabled(true)
        progressBar.visibility = View.GONE
        tvTip.visibility = View.VISIBLE
        tvTip.setText(text)
        tvTip.setTextColor(textColor)
    }
}
