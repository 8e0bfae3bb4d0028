package com.mivetia.oksports.model

/**
 * Response of /api/common/unread. No caller reads a field of it.
 */
class UnReadMsgEntity
