/*
 * Fills the settings screen from each emitted entity. The match_setting items go to the adapter,
 * and the sound and vibration switches are checked when their flags equal 1.
 */
package app.matches.observers

import androidx.lifecycle.Observer
import com.mivetia.oksports.databinding.FragmentMatchesSettingsBinding
import com.mivetia.oksports.matches.MatchesSettingsFragment
import com.mivetia.oksports.model.FootballMatchesSettingEntity

class MatchesSettingsDataObserver(
    val fragment: MatchesSettingsFragment
) : Observer<FootballMatchesSettingEntity?> {
    override fun onChanged(entity: FootballMatchesSettingEntity?) {
        // A null entity throws here. Any flag value other than 1, such as 0 or 2, leaves its
        // switch unchecked.
        fragment.mSettingsAdapter.dataHolder.setItems(entity!!.match_setting)
        (fragment.mViewBinding as FragmentMatchesSettingsBinding).swSoundSelect.isChecked = entity.sound == 1
        (fragment.mViewBinding as FragmentMatchesSettingsBinding).swVibrationSelect.isChecked = entity.vibration == 1
    }
}
