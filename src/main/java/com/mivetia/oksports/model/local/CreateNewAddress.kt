package com.mivetia.oksports.model.local

//添加新地址
data class CreateNewAddress(
    var data: Int
): MyAddressTag
