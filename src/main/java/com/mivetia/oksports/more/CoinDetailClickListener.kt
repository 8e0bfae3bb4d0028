/*
 * Opens the /more/coin_list_detail route through ARouter whenever the view it is attached to is
 * clicked.
 */
package com.mivetia.oksports.more

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

class CoinDetailClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        ARouter.getInstance().build("/more/coin_list_detail").navigation()
    }
}
