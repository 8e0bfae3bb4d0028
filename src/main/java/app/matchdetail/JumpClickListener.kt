/*
 * Click handler that navigates using the information's jump code and jump data. It falls back to
 * code 0 and an empty list when the information or either field is null.
 */
package app.matchdetail

import android.view.View
import app.sports.util.misc.RouteNavigator
import com.mivetia.oksports.model.MatchesDetailFactEntity

class JumpClickListener(private val information: MatchesDetailFactEntity.Information?) : View.OnClickListener {
                override fun onClick(v: View) {
                    RouteNavigator.navigateByCode(information?.jump_code ?: 0, information?.jump_data ?: ArrayList<String>(), false)
                }
}
