/*
 * Opens the target of a tapped message, either through the shared route table or through the
 * message detail page.
 */
package app.home.listeners

import android.view.View
import app.sports.util.misc.RouteNavigator
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.oksports.home.MessageFragment
import com.mivetia.oksports.model.UserMessageIndexEntity

/** 消息项点击导航. */
class MessageItemClickListener(
    holder: MessageFragment.MessageAdapter.ItemViewHolder,
    private val data: UserMessageIndexEntity.Data
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // With jump_code 0 the detail page opens instead; for example, message_id 42 opens
        // "/home/message/detail" with message_id "42".
        if (data.jump_code != 0) {
            RouteNavigator.navigateByCode(data.jump_code, data.jump_data, false)
        } else {
            ARouter.getInstance().build("/home/message/detail").withString("message_id", data.message_id.toString())
                .navigation()
        }
    }
}
