/*
 * Models a nested JSON response for hot and followed favourites. Each Entity has a key, a type
 * and, under "all_data", one Hot group of Leaf items plus Other groups of Branch items. Gson maps
 * the snake_case names onto `list`.
 */
package com.mivetia.oksports.model

import com.google.gson.annotations.SerializedName

data class FavourHotFollowListEntity2(val list: List<Entity>) {

    data class ListEntity(
        val hot: Hot,
        val other: List<Other>
    )

    data class Entity(
        val key: String,
        val type: Int,
        @SerializedName("all_data")
        val list: ListEntity
    )

    data class Other(
        val key: String,
        @SerializedName("other_list")
        val list: List<FavourHotFollowListEntity.Branch>
    )

    data class Hot(
        val key: String,
        @SerializedName("hot_list")
        val list: List<FavourHotFollowListEntity.Leaf>
    )


}
