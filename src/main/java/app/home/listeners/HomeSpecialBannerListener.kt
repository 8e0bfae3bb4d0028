/*
 * Banner tap handler for a special-topic child list, which reaches its view model through
 * getHomeViewModel; a null banner is ignored.
 */
package app.home.listeners

import android.util.Log
import app.sports.util.misc.RouteNavigator
import com.mivetia.oksports.home.HomeSpecialChildFragment
import com.mivetia.oksports.model.CommonHomeEntity
import com.mivetia.oksports.view.header.HomeHeaderView

/** 专题子列表 Banner 点击. */
class HomeSpecialBannerListener(private val fragment: HomeSpecialChildFragment) : HomeHeaderView.OnBannerClickListener {
    override fun onBannerClick(data: CommonHomeEntity.Banner?) {
        data ?: return
        Log.e("HomeFragment Banner", "bannerId:" + data.banner_id)
        fragment.getHomeViewModel().loadBanner(data.banner_id.toString())
        // Navigation runs after loadBanner, using the banner's jump_code and jump_data.
        RouteNavigator.navigateByCode(data.jump_code, data.jump_data, false)
    }
}
