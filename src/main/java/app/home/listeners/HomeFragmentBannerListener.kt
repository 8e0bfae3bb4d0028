/*
 * Banner tap handler for the home fragment header. It logs the banner id and passes it as a string
 * to loadBanner. It then navigates by jump_code and jump_data.
 */
package app.home.listeners

import android.util.Log
import app.sports.util.misc.RouteNavigator
import com.mivetia.oksports.home.HomeChildFragment
import com.mivetia.oksports.model.CommonHomeEntity
import com.mivetia.oksports.view.header.HomeHeaderView

/** 主页顶部 Banner 点击. */
class HomeFragmentBannerListener(private val fragment: HomeChildFragment) : HomeHeaderView.OnBannerClickListener {
    override fun onBannerClick(data: CommonHomeEntity.Banner?) {
        // Returns early on a null banner, skipping both steps.
        data ?: return
        Log.e("HomeFragment Banner", "bannerId:" + data.banner_id)
        fragment.viewModel.loadBanner(data.banner_id.toString())
        RouteNavigator.navigateByCode(data.jump_code, data.jump_data, false)
    }
}
