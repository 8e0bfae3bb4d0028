package app.store

import android.view.View
import com.mivetia.oksports.store.CoinsStoreDetailActivity
import gsonadapter.ToastUtils

class TabClickListener(private val adapter: CoinsStoreDetailActivity.CoinsStoreDetailImageAdapter, private val views: List<*>) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Every child of the container is collected in order, so the tapped view's index matches its image in
        // the preview list.
        val views = ArrayList<View>()
        for (i in 0..<adapter.container.childCount) {
            views.add(adapter.container.getChildAt(i))
        }
        ToastUtils.previewImages(adapter.activity, views, this.views as List<String>, adapter.container.indexOfChild(v))
    }
}
