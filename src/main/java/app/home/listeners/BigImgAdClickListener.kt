/*
 * Handles a tap on a big image-text ad: it reports the ad_id to the owning adapter's
 * adClickListener, when one is set, then routes with jump_code and jump_data. The tag must be an
 * InfoFlowAd.CommonAd.
 */
package app.home.listeners

import android.view.View
import app.sports.util.misc.RouteNavigator
import com.mivetia.oksports.home.HomeAdapter
import com.mivetia.oksports.model.InfoFlowAd
import com.mivetia.oksports.model.local.HomeNewsTag

class BigImgAdClickListener(
    private val holder: HomeAdapter.BigImgTextAdViewHolder,
    private val tag: HomeNewsTag
) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.ownerAdapter.adClickListener?.onItemClick((tag as InfoFlowAd.CommonAd).ad_id)
        RouteNavigator.navigateByCode((tag as InfoFlowAd.CommonAd).jump_code, (tag as InfoFlowAd.CommonAd).jump_data, false)
    }
}
