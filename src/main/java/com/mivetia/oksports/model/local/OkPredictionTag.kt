/*
 * Marker interface with no members; prediction item types implement it to share one type.
 */
package com.mivetia.oksports.model.local

interface OkPredictionTag
