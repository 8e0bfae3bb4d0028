/*
 * Routes a tap on a home activity card using the card's jump code and jump data. The tag must be a
 * HomeActivityGo.
 */
package app.home.listeners

import android.view.View
import app.sports.util.misc.RouteNavigator
import com.mivetia.oksports.model.local.HomeActivityGo
import com.mivetia.oksports.model.local.HomeNewsTag

/**
 * 首页活动卡片点击监听器
 */
class HomeActivityClickListener(
    private val tag: HomeNewsTag
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activityGo = tag as HomeActivityGo
        val jumpCode = activityGo.jumpCode
        // Without a jump code the tap does nothing. Otherwise the code is converted with toInt()
        // before routing.
        if (jumpCode != null) {
            RouteNavigator.navigateByCode(jumpCode.toInt(), activityGo.jumpData, false)
        }
    }
}
