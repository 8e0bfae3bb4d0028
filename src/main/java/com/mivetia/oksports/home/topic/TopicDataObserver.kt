/*
 * Applies topic list results from LiveData to the adapter of the owning TopicListActivity. Index 0
 * appends a page to the items already shown, index 1 replaces them, and null values or any other
 * index change nothing.
 */
package com.mivetia.oksports.home.topic

import androidx.lifecycle.Observer
import com.mivetia.oksports.model.TopicListEntity

/* 数据监听类 */
class TopicDataObserver<T> constructor(private val index: Int, private val owner: Any) : Observer<T> {

    override fun onChanged(t: T) {
        if (t == null) return
        when (index) {
            0 -> {
                var entity = t as TopicListEntity
                // Appends into the adapter's own item list, then hands that same list back to
                // setItems.
                var items = ((owner as TopicListActivity).adapter.dataHolder.items as MutableList<TopicListEntity.Data>)
                items.addAll(entity.data)
                (owner as TopicListActivity).adapter.dataHolder.setItems(items)
            }
            1 -> {
                var entity = t as TopicListEntity
                (owner as TopicListActivity).adapter.dataHolder.setItems(entity.data)
            }
        }
    }
}
