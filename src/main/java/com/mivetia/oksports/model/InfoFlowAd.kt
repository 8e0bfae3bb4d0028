/*
 * Holds ad entries split into six placement lists; each CommonAd can be sent through a Parcel and
 * used wherever a HomeNewsTag is expected.
 */
package com.mivetia.oksports.model

import android.os.Parcelable
import com.mivetia.oksports.model.local.HomeNewsTag
import kotlinx.android.parcel.Parcelize

data class InfoFlowAd(
    val home_open_page: List<CommonAd>,
    val math_live: List<CommonAd>,
    val math_predict: List<CommonAd>,
    val news_detail: List<CommonAd>,
    val news_list: List<CommonAd>,
    val popup_list: List<CommonAd>
) {
    /**
     * Parcelize generates the Parcel code from the constructor properties, so a null image list is
     * written and restored as null.
     */
    @Parcelize
    data class CommonAd(
        val ad_id: Int,
        val desc: String,
        val image: List<String>?,
        val jump_code: Int,
        val jump_data: List<String>,
        val position: Int,
        val skip_time: Int,
        val type: Int
    ) : Parcelable, HomeNewsTag
}
