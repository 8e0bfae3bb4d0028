/*
 * One page of news; PublisherNewsListViewModel compares total with current_page times per_page.
 */
package com.mivetia.oksports.model

data class NewsListEntity(
    val total: Int,
    val current_page: Int,
    val per_page: Int,
    val data: List<NewsItemEntity>
)
