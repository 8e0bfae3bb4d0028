/*
 * Handles a tap on an image ad. It reports the ad_id to the owning adapter's click listener and
 * then routes with the ad's jump code and data.
 */
package app.home.listeners

import android.view.View
import app.sports.util.misc.RouteNavigator
import com.mivetia.oksports.home.HomeAdapter
import com.mivetia.oksports.model.InfoFlowAd
import com.mivetia.oksports.model.local.HomeNewsTag

class ImgAdClickListener(
    private val holder: HomeAdapter.ImgAdViewHolder,
    private val tag: HomeNewsTag
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.ownerAdapter.adClickListener?.onItemClick((tag as InfoFlowAd.CommonAd).ad_id)
        // Routing still runs when no adClickListener is set, because the safe call only skips the
        // report. The tag must be an InfoFlowAd.CommonAd.
        RouteNavigator.navigateByCode((tag as InfoFlowAd.CommonAd).jump_code, (tag as InfoFlowAd.CommonAd).jump_data, false)
    }
}
