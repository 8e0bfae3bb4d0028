/*
 * Supplies the banner with pages inflated from the home-banner item layout. Each page is bound by
 * a CoinsStoreBannerHolder whose host view is the item itself.
 */
package com.mivetia.oksports.store

import android.view.View

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.mivetia.oksports.R

class CoinsStoreBannerHolderCreator : CBViewHolderCreator {

    override fun createHolder(itemView: View): Holder<*> { return CoinsStoreBannerHolder(itemView, itemView)}

    override fun getLayoutId(): Int { return R.layout.app_item_home_banner}

}
