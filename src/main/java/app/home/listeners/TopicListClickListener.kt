/*
 * A stateless singleton that opens the /news/topicList route on any tap.
 */
package app.home.listeners

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object TopicListClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().build("/news/topicList").navigation()
    }
}
