/*
 * Feeds prediction pages from the view model into OkPredictionActivity, choosing by the mode given
 * at construction. Mode 0 stores the first page and asks the activity to render, and mode 1
 * appends a later page to the adapter's existing rows; both modes ignore null.
 */
package com.mivetia.oksports.more

import androidx.lifecycle.Observer
import com.mivetia.oksports.model.local.OkPredictionEntity

class PredictionDataObserver(private val mode: Int, private val activity: OkPredictionActivity) :
    Observer<OkPredictionEntity?> {
    override fun onChanged(t: OkPredictionEntity?) {
        when (mode) {
            // first page
            0 -> {
                if (t != null) {
                    activity.entityLoaded = true
                    activity.entity = t
                    activity.refreshContent()
                }
            }
            // next page, appended to the current list
            1 -> {
                if (t != null) {
                    // The start is the current row count, with the banner and recent-results rows
                    // included: 2 of those plus 20 predictions inserts at 22.
                    val startPosition: Int =
                        activity.adapter.dataHolder.items.size
                    val itemCount: Int = t.data.size
                    activity.adapter.dataHolder.items.addAll(t.data)
                    activity.adapter.notifyItemRangeInserted(startPosition, itemCount)
                }
            }
            else -> throw NullPointerException()
        }
    }


}
