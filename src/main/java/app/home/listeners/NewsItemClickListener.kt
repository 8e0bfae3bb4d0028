/*
 * Stateless item click handler for news lists. Only NewsItemEntity rows open "/news/detail",
 * passing their news_id as a string; other HomeNewsTag items do nothing.
 */
package app.home.listeners

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.oksports.model.NewsItemEntity
import com.mivetia.oksports.model.local.HomeNewsTag

object NewsItemClickListener : BaseRecyclerViewAdapter.OnItemClickListener<HomeNewsTag> {
    override fun onItemClick(itemView: View, data: HomeNewsTag, position: Int) {
        val item = data as HomeNewsTag
        if (item is NewsItemEntity) {
            ARouter.getInstance().build("/news/detail").withString("news_id", item.news_id.toString())
                .navigation()
        }
    }
}
