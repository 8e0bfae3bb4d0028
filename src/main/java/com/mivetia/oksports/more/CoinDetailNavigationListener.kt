/*
 * Stateless singleton that opens the /more/coin_list_detail route through ARouter on any click,
 * accepting a null view.
 */
package com.mivetia.oksports.more

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object CoinDetailNavigationListener : View.OnClickListener {
    override fun onClick(view: View?) {
        ARouter.getInstance().build("/more/coin_list_detail").navigation()
    }
}
