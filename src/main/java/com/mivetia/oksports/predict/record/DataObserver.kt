/*
 * Feeds a received PredictUserEntEntity page into the fragment adapter's item holder. The kind
 * given at construction chooses whether the page joins the current items or replaces them.
 */
package com.mivetia.oksports.predict.record

import androidx.lifecycle.Observer
import com.mivetia.oksports.model.PredictUserEntEntity

// kind 0 appends the received page to the list, kind 1 replaces the list
class DataObserver(private val kind: Int, private val fragment: PredictRecordEntFragment) : Observer<Any?> {
    /**
     * Data must be a PredictUserEntEntity with non-null data, or the !! throws. A kind other than
     * 0 or 1 throws NullPointerException.
     */
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {
                (data as? PredictUserEntEntity).let {
                    // Mutates the adapter's own items list, then passes that same list back to
                    // setItems.
                    fragment.requireAdapter().dataHolder.items.apply {
                        addAll(it!!.data!!)
                    }.apply {
                        fragment.requireAdapter().dataHolder.setItems(this)
                    }
                }
            }
            1 -> {
                (data as? PredictUserEntEntity).let { fragment.requireAdapter().dataHolder.setItems(it!!.data) }
            }
            else -> throw NullPointerException()
        }
    }
}
