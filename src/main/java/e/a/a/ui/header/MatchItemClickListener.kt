/*
 * Opens the match detail route for the bound match, passing its match_id as the string extra
 * "match_id".
 */
package e.a.a.ui.header

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.oksports.model.CommonHomeEntity
import com.mivetia.oksports.view.header.HomeHeaderMatchesView

class MatchItemClickListener(
        holder: HomeHeaderMatchesView.HomeHeaderMatchesAdapter.ItemViewHolder,
        private val matches: CommonHomeEntity.Matches
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The match comes from the constructor, so each row's listener opens its own match.
        ARouter.getInstance().build("/matches/detail").withString("match_id", matches.match_id.toString()).navigation()
    }
}
