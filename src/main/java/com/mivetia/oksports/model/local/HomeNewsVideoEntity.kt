/*
 * Wraps a read-only list of videos as a single home-feed item.
 */
package com.mivetia.oksports.model.local

import com.mivetia.oksports.model.CommonHomeNewsEntity

data class HomeNewsVideoEntity(
    val videoList: List<CommonHomeNewsEntity.Video>
):HomeNewsTag
