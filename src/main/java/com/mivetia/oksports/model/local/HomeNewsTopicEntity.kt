/*
 * Wraps a read-only list of topics as a single home-feed item.
 */
package com.mivetia.oksports.model.local

import com.mivetia.oksports.model.CommonHomeEntity

data class HomeNewsTopicEntity(
    val topicList: List<CommonHomeEntity.TopicX>
):HomeNewsTag
