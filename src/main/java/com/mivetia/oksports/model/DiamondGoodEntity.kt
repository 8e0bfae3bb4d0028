package com.mivetia.oksports.model

import com.mivetia.oksports.model.local.DiamondRechargeTag

data class DiamondGoodEntity(
    val user_diamond: String,
    val diamond_goods_list: List<DiamondGoods>,
    val instructions: Instructions
) {
    /**
     * iap_id is the Google Play product id of the package.
     */
    data class DiamondGoods(
        val icon: String,
        val diamond_number: String,
        val price: String,
        val iap_id: String
    ) : DiamondRechargeTag

    /**
     * content holds "{file}" where file_name goes; the name links to file_url.
     */
    data class Instructions(
        val file_name: String?,
        val content: String,
        val file_url: String
    ) : DiamondRechargeTag
}
