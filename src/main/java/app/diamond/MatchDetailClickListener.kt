/*
 * Click handler that opens the match detail route, passing index 8 and the tag's match id as a
 * string.
 */
package app.diamond

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.oksports.model.local.OkPredictionEntity
import com.mivetia.oksports.model.local.OkPredictionTag

/**
 * 跳转到赛事详情
 */
internal class MatchDetailClickListener(
    private val tag: OkPredictionTag
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The tag must be an OkPredictionEntity.Data; any other OkPredictionTag fails the cast
        // when clicked.
        ARouter.getInstance().build("/matches/detail")
            .withInt("index", 8)
            .withString(
                "match_id",
                (tag as OkPredictionEntity.Data).match_id.toString()
            )
            .navigation()
    }
}
