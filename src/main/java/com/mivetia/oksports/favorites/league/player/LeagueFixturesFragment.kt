/*
 * Shows a league's fixtures one round at a time and lets the user step to the previous or next
 * round or pick a round from a two-column stage/round wheel. initView reads the season id from
 * arguments, wires the list adapter, the three button listeners and a round-selection callback,
 * then subscribes observers to the view model's LiveData before it requests the league's rounds.
 * The rounds response goes to LeagueFixturesApiCallback together with the view model. roundPicker
 * and pickerDialog are shared between the fragment and FixturesClickListener, which reads and
 * moves roundPicker's stage and round indexes.
 */
package com.mivetia.oksports.favorites.league.player

import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProviders
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.FragmentLeagueFixturesBinding
import com.mivetia.oksports.favorites.league.fixtures.LeagueFixturesViewModel
import com.mivetia.oksports.model.LeagueRoundEntity
import app.favorites.league.handlers.FixturesDataObserver
import app.favorites.league.handlers.FixturesLoadingObserver
import app.favorites.league.handlers.FixturesPageStatusObserver
import app.favorites.league.handlers.LeagueRoundObserver
import app.league.fixtures.network.LeagueFixturesApiCallback
import app.league.fixtures.network.LeagueRoundInfo
import app.league.fixtures.network.RoundPickerDialog
import app.league.fixtures.network.RoundSelectListener
import app.net.request.RequestUtils
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.view.OptionsPickerView
import gsonadapter.ToastUtils

class LeagueFixturesFragment : ApiBaseFragment<FragmentLeagueFixturesBinding>() {

    lateinit var leagueFixturesViewModel: LeagueFixturesViewModel
    var itemsAdapter: FixturesItemsAdapter? = null
    lateinit var fixturesAdapter: FixturesAdapter
    /**
     * Stays null until it is assigned outside this class; while it is null, all three buttons do
     * nothing.
     */
    var roundPicker: LeagueRoundInfo? = null
    lateinit var roundSelectListener: LeagueRoundInfo.RoundListener
    /**
     * Created on the first tap of the round button and then reused, so its picker view and options
     * are built only once.
     */
    var pickerDialog: RoundPickerDialog? = null

    /**
     * Comes from the "season_id" argument; the value "-1" or an empty string means no rounds
     * request is sent.
     */
    lateinit var seasonId: String

    override fun initView() {
        arguments?.let {
            seasonId = it.getString("season_id")!!
        }

        fixturesAdapter = FixturesAdapter(mActivity)
        mViewBinding.rvContent.adapter = fixturesAdapter

        // The kind codes mean 0 for previous round, 1 for next round and 2 for open picker;
        // onClick ignores any other code.
        mViewBinding.dataMatchUp.setOnClickListener(FixturesClickListener(0, this))
        mViewBinding.dataMatchNext.setOnClickListener(    FixturesClickListener(1, this))
        mViewBinding.dataMatchRound.setOnClickListener( FixturesClickListener(2, this))


        // A selection always relabels the round button with the stage name and the round's
        // stage_name. Only when submit is true are the current round's stage_id and round_id
        // copied into the view model and the fixtures reloaded.
        roundSelectListener = object : LeagueRoundInfo.RoundListener {
            override fun onRoundSelected(
                stageName: String?,
                round: LeagueRoundEntity.Stage.Round?,
                submit: Boolean
            ) {
                mViewBinding.dataMatchRound.text = stageName + " " + round?.stage_name
                if (submit) {
                    var currentRound = roundPicker?.currentRound;
                    leagueFixturesViewModel.seasonId = currentRound?.stage_id.toString()
                    leagueFixturesViewModel.roundId = currentRound?.round_id.toString()
                    leagueFixturesViewModel.loadData(mActivity, false)
                }
            }
        }


        // The callback above reads this lateinit field only when a round is selected, so the field
        // must be set before any selection arrives; ViewModelProviders.of(this) keeps the model
        // scoped to this fragment.
        leagueFixturesViewModel = ViewModelProviders.of(this).get(LeagueFixturesViewModel::class.java)
        leagueFixturesViewModel.loadingLiveData.observe(this, FixturesLoadingObserver(this))
        leagueFixturesViewModel.pageStatusLiveData.observe(this, FixturesPageStatusObserver(this))
        // The data and round streams are registered through ToastUtils.observe, while loading and
        // page status use plain LiveData.observe.
        ToastUtils.observe(leagueFixturesViewModel.dataLiveData, this, FixturesDataObserver(this))
        ToastUtils.observe(leagueFixturesViewModel.roundLiveData, this, LeagueRoundObserver(this))

        // The loading flag is raised before the request so the loading observer reacts at once;
        // leagueId receives the same season id.
        if (seasonId != "-1" && seasonId.isNotEmpty()) {
            val fragmentActivity = activity!!
            leagueFixturesViewModel.leagueId = seasonId
            leagueFixturesViewModel.loadingLiveData.value = true
            RequestUtils.request(
                AppApplication.MessagePusher.getServiceInterface().getLeagueRounds(seasonId),
                LeagueRoundEntity::class.java
            ).subscribe(LeagueFixturesApiCallback(leagueFixturesViewModel, fragmentActivity, fragmentActivity))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Handles all three buttons through one class, using kind to choose the action, and reaches
     * the fragment's shared roundPicker and pickerDialog directly.
     */
    class FixturesClickListener(private val kind: Int, private val fragment: LeagueFixturesFragment) : View.OnClickListener{
        override fun onClick(v: View?) {
            when (kind) {
                0 -> {
                    // preRound
                    if (fragment.roundPicker != null) {
                        // Stepping back changes only roundIndex, never stageIndex, so it stops at
                        // round 0 of the current stage. For example, at index 3 it moves to 2 and
                        // calls selectRound(stageIndex, 2, true); at index 0 it shows a toast
                        // instead.
                        if (fragment.roundPicker!!.roundIndex == 0) {
                            ToastUtils.showToast("it's first one")
                        } else {
                            val roundInfo = fragment.roundPicker!!
                            if (roundInfo.roundIndex != 0) {
                                roundInfo.roundIndex--
                                roundInfo.selectRound(roundInfo.stageIndex, roundInfo.roundIndex, true)
                            }
                        }
                    }
                }

                1 -> {
                    // nextRound
                    if (fragment.roundPicker != null) {
                        // isLastRound decides the upper bound; otherwise roundIndex grows by one
                        // inside the same stage and is selected with submit set to true.
                        if (fragment.roundPicker!!.isLastRound()) {
                            ToastUtils.showToast("it's last one")
                        } else {
                            val roundInfo = fragment.roundPicker!!
                            if (!roundInfo.isLastRound()) {
                                roundInfo.roundIndex++
                                roundInfo.selectRound(roundInfo.stageIndex, roundInfo.roundIndex, true)
                            }
                        }
                    }
                }

                2 -> {
                    // The picker opens only when round data or a current round name is available.
                    if (fragment.roundPicker?.roundData != null || fragment.roundPicker?.currentRound?.stage_name != null) {
                        if (fragment.pickerDialog == null)
                            fragment.pickerDialog = RoundPickerDialog(fragment.mActivity)
                        val dialog = fragment.pickerDialog!!
                        dialog.roundInfo = fragment.roundPicker
                        val roundInfo = dialog.roundInfo
                        // If stageItems is null, no wheel is built or shown; the picker view
                        // itself is built only on the first successful tap.
                        if (roundInfo != null && roundInfo.stageItems != null) {
                            if (dialog.pickerView == null) {
                                val activity = dialog.activity
                                val selectListener = RoundSelectListener(dialog)
                                val options = PickerOptions(1)
                                options.context = activity
                                options.optionsSelectListener = selectListener
                                options.textContentCancel = dialog.activity.resources.getString(R.string.picker_cancel)
                                options.textContentConfirm = dialog.activity.resources.getString(R.string.done)
                                options.textContentTitle = ""
                                options.textSizeTitle = 18
                                options.textColorTitle = -12333696
                                options.textColorConfirm = -16726173
                                options.textColorCancel = -13421773
                                options.bgColorTitle = -1
                                options.bgColorWheel = -1
                                options.dividerColor = 0
                                options.textColorCenter = -13421773
                                options.textSizeContent = 18
                                options.lineSpacingMultiplier = 2.0f
                                dialog.pickerView = OptionsPickerView(options)
                                // the top bar is only reachable through the picker's private field
                                try {
                                    val declaredField = dialog.pickerView!!.javaClass.getDeclaredField("rv_top_bar")
                                    declaredField.isAccessible = true
                                    (declaredField.get(dialog.pickerView) as RelativeLayout).setBackgroundResource(R.drawable.bg_picker_top_bar)
                                } catch (ex: Exception) {
                                    // If the reflection fails, the error is only printed and the
                                    // picker still shows with its default top bar.
                                    ex.printStackTrace()
                                }
                                // Stage items fill the first column and round items the second;
                                // the null third list leaves only two columns.
                                dialog.pickerView!!.setPicker(roundInfo.stageItems, roundInfo.roundItems, null)
                            }
                            val pickerView = dialog.pickerView!!
                            // The wheel positions are reset on every tap, so the picker matches
                            // any steps made with the previous and next buttons; reSetCurrentItems
                            // applies them before show.
                            pickerView.mPickerOptions.option1 = roundInfo.stageIndex
                            pickerView.mPickerOptions.option2 = roundInfo.roundIndex
                            pickerView.reSetCurrentItems()
                            pickerView.show()
                        }
                    }
                }
            }
        }
    }
}
