/*
 * Wraps one VideoListBean.Data item as a single video's detail.
 */
package com.mivetia.oksports.model

data class VideoDetail (
    val video: VideoListBean.Data
)
