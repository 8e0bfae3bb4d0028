/*
 * Click listener that routes to the "/more/address" page; one shared instance serves every view
 * using it.
 */
package com.mivetia.oksports.more

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

class AddressClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        ARouter.getInstance().build("/more/address").navigation()
    }

    companion object {
        val instance = AddressClickListener()
    }

}
