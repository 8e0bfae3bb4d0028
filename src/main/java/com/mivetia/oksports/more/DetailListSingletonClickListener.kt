/*
 * Opens the same route as DetailListClickListener, but one shared object serves every view it is
 * set on.
 */
package com.mivetia.oksports.more

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object DetailListSingletonClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().build("/more/diamond_detail_list").navigation()
    }
}
