/*
 * Binds one banner page. A String path is loaded into the page's image with Glide, centre-cropped,
 * with the default banner image as placeholder. An empty path shows that default image directly.
 */
package com.mivetia.oksports.store

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.bigkoo.convenientbanner.holder.Holder
import com.bumptech.glide.Glide
import com.mivetia.oksports.R

class CoinsStoreBannerHolder(private var hostView: View, itemView: View) : Holder<Any>(itemView) {

    var bannerImage: ImageView ? = null

    override fun initView(itemView: View) {
        bannerImage = itemView.findViewById(R.id.bannerImage)
    }

    override fun updateUI(data: Any?) {
        if (data is String) {
            val path = data
            if (TextUtils.isEmpty(path)) {
                if (bannerImage != null) {
                    bannerImage!!.setImageResource(R.mipmap.app_default_image_banner)
                }
            } else {
                // Loading is skipped when the host's context is not an Activity or that Activity
                // is finishing or destroyed, so the image keeps whatever it showed. Data that is
                // not a String is ignored entirely.
                if (bannerImage != null && hostView.context is Activity) {
                    val activity = hostView.context as Activity
                    if (!activity.isDestroyed && !activity.isFinishing) {
                        Glide.with(hostView)
                                .load(path)
                                .centerCrop()
                                .placeholder(R.mipmap.app_default_image_banner)
                                .into(bannerImage!!)
                    }
                }
            }
        }
    }


}
