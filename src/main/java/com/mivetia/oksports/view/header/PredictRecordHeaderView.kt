/*
 * Wraps an inflated ViewPredictRecordHeaderBinding in a FrameLayout; each of the three
 * constructors inflates it through initBinding.
 */
package com.mivetia.oksports.view.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mivetia.oksports.databinding.ViewPredictRecordHeaderBinding

class PredictRecordHeaderView : FrameLayout {

    lateinit var mViewBinding:ViewPredictRecordHeaderBinding

    constructor(context: Context) : super(context) {
        initBinding(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBinding(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initBinding(context)
    }

    /**
     * Inflates without attaching and then calls addView, so the root is added once and
     * mViewBinding is set before any constructor returns.
     */
    fun initBinding(context: Context) {
        mViewBinding = ViewPredictRecordHeaderBinding.inflate(LayoutInflater.from(context), this, false)
        addView(mViewBinding.root)
    }
}
