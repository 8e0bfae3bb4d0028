/*
 * Wraps a single inflated tag layout in a FrameLayout. Every constructor adds that layout as the
 * only child.
 */
package com.mivetia.oksports.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mivetia.oksports.databinding.ViewPredictTagBinding

class PredictTagView : FrameLayout {
    /**
     * This is inflated during property initialization, after the super constructor has set the
     * context. The constructor bodies then attach it, and a null context throws at the super call.
     */
    var mViewBinding: ViewPredictTagBinding =
        ViewPredictTagBinding.inflate(LayoutInflater.from(context), this, false)

    constructor(context: Context?) : super(context!!) {
        initViews()
    }

    fun initViews() {
        addView(mViewBinding.root)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }
}
