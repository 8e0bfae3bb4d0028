/*
 * Opens an image preview when a banner slide is tapped, passing the slices as a list of strings
 * along with the tapped position. Positions outside slices are ignored.
 */
package app.store

import android.view.View
import android.view.ViewGroup
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.listener.OnItemClickListener
import com.bigkoo.convenientbanner.view.CBLoopViewPager
import com.mivetia.oksports.R
import com.mivetia.oksports.store.CoinsStoreDetailActivity
import gsonadapter.ToastUtils

class BannerPageChangeListener(private val activity: CoinsStoreDetailActivity, private val slices: List<*>, private val banner: ConvenientBanner<*>) : OnItemClickListener {

    override fun onItemClick(position: Int) {
        if (position >= 0 && position < slices.size) {
            val scrollView: ViewGroup = banner.findViewById<CBLoopViewPager>(R.id.cbLoopViewPager)!!
            // If the banner's loop pager has no child, no preview opens.
            scrollView.takeIf { scrollView.childCount > 0 }
                ?.getChildAt(0)
                ?.let { scrollableView ->
                    val views = ArrayList<View>()
                    // The pager's first child is added once per slice, so the views list matches
                    // slices in size.
                    for (i in slices.indices) {
                        views.add(scrollableView)
                    }
                    ToastUtils.previewImages(activity, views, slices as List<String>, position)
                }
        }
    }
}
