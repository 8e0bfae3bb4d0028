package com.mivetia.oksports.model

/**
 * Response of /api/topic/detail. No caller reads a field of it.
 */
class TopicDetailEntity
