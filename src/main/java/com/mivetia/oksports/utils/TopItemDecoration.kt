/*
 * Gives only the first adapter item a top inset from ToastUtils.dp2px with 10 when the
 * RecyclerView's LinearLayoutManager is vertical; other items, horizontal lists and a missing
 * layout manager get no offset.
 */
package com.mivetia.oksports.utils

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mivetia.oksports.AppApplication

import gsonadapter.ToastUtils

/*
 *描述:RecyclerView添加头部
 */
class TopItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager: LinearLayoutManager = parent.layoutManager as LinearLayoutManager? ?: return

        if (layoutManager.orientation == LinearLayoutManager.VERTICAL) {
            outRect.top = if (parent.getChildAdapterPosition(view) == 0) ToastUtils.dp2px(AppApplication.getContext(), 10) else 0
        }
    }
}
