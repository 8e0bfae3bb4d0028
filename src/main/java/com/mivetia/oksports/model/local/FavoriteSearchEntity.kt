/*
 * Describes one favourite-search row, and the companion builds the header rows that sit among
 * them.
 */
package com.mivetia.oksports.model.local

data class FavoriteSearchEntity(
    val title: String,
    val top: Boolean,
    val type:Int,//0-顶部，1-联赛，2-球队名称
    val id: String,
    var is_collect: Int, // 是否收藏:1-是，0-否
    val  logo: String,
    val  name: String
) {
    companion object{
        //添加顶部的数据
        fun top(title:String):FavoriteSearchEntity{
            // Header row: top is true, type is 0, is_collect is -1 (neither 1 nor 0), and all
            // strings are empty.
            return FavoriteSearchEntity(title,true,0,"",-1,"","")
        }
    }
}
