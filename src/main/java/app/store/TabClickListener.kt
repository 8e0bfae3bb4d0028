package app.store

import android.view.View
import com.mivetia.oksports.store.CoinsStoreDetailActivity
import gsonadapter.ToastUtils

class TabClickListener(private val adapter: CoinsStoreDetailActivity.CoinsStoreDetailImageAdapter, private val views: List<*>) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Every child of ll is collected in order, so the tapped view's index matches its image in
        // the preview list.
        val views = ArrayList<View>()
        for (i in 0..<adapter.ll.childCount) {
            views.add(adapter.ll.getChildAt(i))
        }
        ToastUtils.showImagePreview(adapter.activity, views, this.views, adapter.ll.indexOfChild(v))
    }
}
