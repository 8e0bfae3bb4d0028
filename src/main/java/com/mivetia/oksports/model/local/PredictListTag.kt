/*
 * Empty marker interface; PredictListDateEntity implements it to share one list item type.
 */
package com.mivetia.oksports.model.local

interface PredictListTag
