/*
 * Shows match notification settings: a list of per-event switches backed by MatchSetting items,
 * plus separate sound and vibration switches, loaded and saved through MatchesSettingsViewModel.
 * initView wires up the view model, adapter and observers, then triggers the first load, and
 * loaded data reaches the screen through the observers registered there. Each toggle, whether on a
 * list row or on one of the two switches, first changes the local state. It then sends the full
 * set of six values, so every save carries a complete snapshot.
 */
package com.mivetia.oksports.matches

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.viewbinding.ViewBinding
import app.matches.observers.MatchesSettingsDataObserver
import app.matches.observers.MatchesSettingsPageStatusObserver
import app.matches.observers.MessageToastObserver
import app.matches.observers.NoOpStringObserver
import gsonadapter.ToastUtils
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.FragmentMatchesSettingsBinding
import com.mivetia.oksports.databinding.ViewholderMatchesSettingsBinding
import com.mivetia.oksports.model.FootballMatchesSettingEntity
import com.mivetia.oksports.model.FootballMatchesSettingEntity.MatchSetting
import com.mivetia.oksports.utils.TopItemDecoration
import com.bumptech.glide.Glide

class MatchesSettingsFragment : ApiBaseFragment<FragmentMatchesSettingsBinding>(),
    View.OnClickListener {

    /**
     * Obtained through ViewModelProviders.of(this) in initView, so it must not be read before
     * initView runs.
     */
    lateinit var mMatchesSettingsViewModel: MatchesSettingsViewModel
    lateinit var mSettingsAdapter: SettingsAdapter

    override fun initView() {
        bindBackButton()
        setToolbarTitle(getString(R.string.title_settings))
        mMatchesSettingsViewModel = ViewModelProviders.of(this).get(MatchesSettingsViewModel::class.java)
        mViewBinding.viewPageStatus.setCallback(object : PageStatusView.RetryCallback {
            override fun onRetry() {
                // Retry passes true, the same as the initial load at the end of initView.
                mMatchesSettingsViewModel.loadData(activity, true)
            }
        })
        mSettingsAdapter = SettingsAdapter(context).also { adapter ->
            adapter.itemClickListener = object : BaseRecyclerViewAdapter.OnItemClickListener<MatchSetting> {
                override fun onItemClick(view: View?, data: MatchSetting?, position: Int) {
                    val setting = data as FootballMatchesSettingEntity.MatchSetting?
                    setting?.also {
                        // Flips 1 to 0 and any other status, including 0, to 1, then redraws all
                        // rows so the switch shows the new value.
                        it.status = if (it.status == 1) 0 else 1
                        adapter.notifyDataSetChanged()
                        // send the current state of every switch
                        val map = mutableMapOf<String, String>()
                        // Each key is read from the first item of a fixed type: 3 is yellow_card,
                        // 4 is red_card, 15 is second_yellow and 1 is goal. The items must contain
                        // every one of these types, because [0] on an empty filter result throws
                        // IndexOutOfBoundsException. Example: tapping the type 4 row while its
                        // status is 1 sends red_card=0, with the other values unchanged.
                        map["yellow_card"] =
                            adapter.dataHolder.items.filter { it.type == 3 }[0].status.toString()
                        map["red_card"] =
                            adapter.dataHolder.items.filter { it.type == 4 }[0].status.toString()
                        map["second_yellow"] =
                            adapter.dataHolder.items.filter { it.type == 15 }[0].status.toString()
                        map["goal"] =
                            adapter.dataHolder.items.filter { it.type == 1 }[0].status.toString()
                        // Sound and vibration come from the two switches outside the list, encoded
                        // as "1" or "0".
                        map["sound"] = if (mViewBinding.swSoundSelect.isChecked) "1" else "0"
                        map["vibration"] = if (mViewBinding.swVibrationSelect.isChecked) "1" else "0"
                        mMatchesSettingsViewModel.saveSettings(map)
                    }
                }
            }
        }
        mViewBinding.rvContent.addItemDecoration(TopItemDecoration())
        mViewBinding.rvContent.adapter = mSettingsAdapter
        mViewBinding.flSoundSelect.setOnClickListener(this)
        mViewBinding.flVibrationSelect.setOnClickListener(this)
        // Observers are attached with the fragment as lifecycle owner before loadData is called,
        // so they are in place for the first result.
        mMatchesSettingsViewModel.pageStatusLiveData.observe(
            this,
            MatchesSettingsPageStatusObserver(this)
        )
        mMatchesSettingsViewModel.dataLiveData.observe(this, MatchesSettingsDataObserver(this))
        mMatchesSettingsViewModel.errorMessage.observe(this, MessageToastObserver)
        // successMessage goes through ToastUtils.observe with a no-op string observer instead of a
        // plain observe call.
        ToastUtils.observe(mMatchesSettingsViewModel.successMessage, this, NoOpStringObserver)
        mMatchesSettingsViewModel.loadData(activity, true)
    }

    /**
     * Handles only the two frame layouts that wrap the sound and vibration switches. The switch is
     * toggled before the map is built, so the value sent is the new state. Example: with sound on,
     * a tap unchecks swSoundSelect and sends sound=0.
     */
    override fun onClick(v: View?) {
        when (v) {
            mViewBinding.flSoundSelect -> {
                mViewBinding.swSoundSelect.isChecked = !mViewBinding.swSoundSelect.isChecked
                val map = mutableMapOf<String, String>()
                map["yellow_card"] =
                    mSettingsAdapter.dataHolder.items.filter { it.type == 3 }[0].status.toString()
                map["red_card"] =
                    mSettingsAdapter.dataHolder.items.filter { it.type == 4 }[0].status.toString()
                map["second_yellow"] =
                    mSettingsAdapter.dataHolder.items.filter { it.type == 15 }[0].status.toString()
                map["goal"] =
                    mSettingsAdapter.dataHolder.items.filter { it.type == 1 }[0].status.toString()
                map["sound"] = if (mViewBinding.swSoundSelect.isChecked) "1" else "0"
                map["vibration"] = if (mViewBinding.swVibrationSelect.isChecked) "1" else "0"
                mMatchesSettingsViewModel.saveSettings(map)
            }

            // Builds the same snapshot as the sound branch, with the vibration switch toggled
            // instead.
            mViewBinding.flVibrationSelect -> {
                mViewBinding.swVibrationSelect.isChecked = !mViewBinding.swVibrationSelect.isChecked
                val map = mutableMapOf<String, String>()
                map["yellow_card"] =
                    mSettingsAdapter.dataHolder.items.filter { it.type == 3 }[0].status.toString()
                map["red_card"] =
                    mSettingsAdapter.dataHolder.items.filter { it.type == 4 }[0].status.toString()
                map["second_yellow"] =
                    mSettingsAdapter.dataHolder.items.filter { it.type == 15 }[0].status.toString()
                map["goal"] =
                    mSettingsAdapter.dataHolder.items.filter { it.type == 1 }[0].status.toString()
                map["sound"] = if (mViewBinding.swSoundSelect.isChecked) "1" else "0"
                map["vibration"] = if (mViewBinding.swVibrationSelect.isChecked) "1" else "0"
                mMatchesSettingsViewModel.saveSettings(map)
            }
        }
    }

    /**
     * Adapter for MatchSetting rows with a single row layout: every row uses FilterViewHolder,
     * whatever the view type.
     */
    class SettingsAdapter(context: Context?) :
        BaseRecyclerViewAdapter<MatchSetting>(context) {

        override fun createItemViewHolder(
            parent: ViewGroup?,
            viewType: Int
        ): BaseRecyclerViewAdapter.BaseViewHolder<*, *> {
            // Inflated with attachToRoot set to false, because RecyclerView attaches item views
            // itself.
            return FilterViewHolder(
                ViewholderMatchesSettingsBinding.inflate(
                    LayoutInflater.from(
                        parent?.context
                    ), parent, false
                )
            )
        }

        override fun bindItemViewHolder(
            holder: BaseRecyclerViewAdapter.BaseViewHolder<Any, ViewBinding>?,
            position: Int
        ) {
            // Binding is delegated to the holder's onBindPayloads, passing the item at this
            // position and the whole item list cast to List<Any>.
            holder?.onBindPayloads(
                dataHolder.items[position],
                position,
                dataHolder.items as List<Any>
            )
        }

        /**
         * Draws one setting row: an icon chosen by event type, the title text, and a switch that
         * is checked only when status is 1.
         */
        class FilterViewHolder(binding: ViewholderMatchesSettingsBinding) :
            BaseRecyclerViewAdapter.BaseViewHolder<MatchSetting, ViewholderMatchesSettingsBinding>(
                binding
            ) {

            override fun onBindPayloads(
                data: MatchSetting,
                position: Int,
                list: List<MatchSetting>
            ) {
                Glide.with(itemView)
                    .load(
                        when (data.type) {
                            1 -> { R.mipmap.icon_video }
                            3 -> { R.mipmap.icon_card_yellow }
                            4 -> { R.mipmap.icon_card_red }
                            15 -> { R.mipmap.icon_card_yellow_red }
                            else -> { R.mipmap.icon_default }
                        }
                    )
                    .into(mViewBinding.ivIcon)
                mViewBinding.tvName.text = data.title
                // Any status other than 1 shows the switch as off.
                mViewBinding.swSelect.isChecked = data.status == 1
            }
        }
    }

    /**
     * Adds no cleanup of its own beyond what the base class does.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
