/*
 * Navigates to the /main/main route with tabIndex 1 on any click, ignoring the clicked view.
 */
package com.mivetia.oksports.view.header

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object ArrowClickListener:View.OnClickListener{
    override fun onClick(v: View?) {

        ARouter.getInstance().build("/main/main")
            .withInt("tabIndex",1)
            .navigation()
    }
}
