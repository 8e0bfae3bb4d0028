package com.mivetia.oksports.more

import android.view.View
import e.c.a.a.d.ARouter

/**
 * Holds no state, so one shared instance serves every address row.
 */
class AddressClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        ARouter.getInstance().build("/more/address").navigation()
    }

    companion object {
        val instance = AddressClickListener()
    }

}
