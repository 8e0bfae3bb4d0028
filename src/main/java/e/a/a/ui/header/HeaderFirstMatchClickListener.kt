/*
 * Opens the match detail route for the entity's first match, passing its id as the string extra
 * "match_id".
 */
package e.a.a.ui.header

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.oksports.model.CommonHomeEntity
import com.mivetia.oksports.view.header.HomeHeaderView

class HeaderFirstMatchClickListener(
    view: HomeHeaderView,
    private val entity: CommonHomeEntity
) : View.OnClickListener {
    override fun onClick(v: View) {
        ARouter.getInstance().build("/matches/detail")
                .withString("match_id", entity.matches[0].match_id.toString())
                .navigation()
    }
}
