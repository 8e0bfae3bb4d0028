package app.common.sports.dialog.season

import android.app.Activity
import android.view.View
import com.bigkoo.pickerview.view.OptionsPickerView
import com.mivetia.oksports.model.LeagueDetailEntity

/**
 * The season picker of the league page: its seasons, the one selected and the picker view the
 * page builds on first use. A confirmed pick is handed to the listener.
 */
class SeasonPicker(val activity: Activity) {

    interface OnSeasonSelectedListener {
        /** valid is false when the position is not one of the seasons. */
        fun onSelected(position: Int, valid: Boolean)
    }

    var seasonList: List<LeagueDetailEntity.Season.SeasonItem>? = null
    var selectedIndex = 0
    var listener: OnSeasonSelectedListener? = null
    var pickerView: OptionsPickerView<LeagueDetailEntity.Season.SeasonItem>? = null

    fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        val valid = options1 in (seasonList ?: emptyList()).indices
        if (valid) selectedIndex = options1
        listener?.onSelected(options1, valid)
    }
}
