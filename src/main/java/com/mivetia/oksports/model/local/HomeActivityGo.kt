/*
 * Home-feed activity item; jumpCode may be null and jumpData starts empty.
 */
package com.mivetia.oksports.model.local

data class HomeActivityGo(
    var coverUrl:String,
    var num:String,
    var jumpCode:Int?,
    var jumpData:MutableList<String> = mutableListOf()
):HomeNewsTag
