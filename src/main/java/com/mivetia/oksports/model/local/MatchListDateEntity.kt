/*
 * Match-list date label item; its date is kept as a mutable string.
 */
package com.mivetia.oksports.model.local

class MatchListDateEntity(
    var date: String
): MatchListTag
