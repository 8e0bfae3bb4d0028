package com.mivetia.oksports.view

import android.content.Context
import android.util.AttributeSet
import com.flyco.tablayout.SlidingTabLayout

/** The Home tab's channel strip (FlycoTabLayout's sliding tabs over the channel pager). */
class ScaleSlidingTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SlidingTabLayout(context, attrs, defStyleAttr)
