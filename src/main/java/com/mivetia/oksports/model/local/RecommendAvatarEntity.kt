/*
 * Wraps a single integer, drawbleId, as a value-compared data class.
 */
package com.mivetia.oksports.model.local

data class RecommendAvatarEntity (val drawbleId:Int)
