/*
 * Turns prediction-list LiveData results into the rows of the fragment's list adapter. Kind 0
 * appends a page to the matches already shown, and kind 1 replaces them. Both paths put a date
 * header before the first match of each new match_day, give each match a bg_type that cycles 0, 1,
 * 2, and post a QueryParams with the match count. Both then store the page's last close_ts and
 * predict_id in the view model as the cursor for the next load-more request.
 */
package com.mivetia.oksports.predict

import android.text.TextUtils
import androidx.lifecycle.Observer
import e.a.a.event.QueryParams
import com.mivetia.oksports.model.PredictMatchListEntity
import com.mivetia.oksports.model.local.PredictListDateEntity
import com.mivetia.oksports.model.local.PredictListTag
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.Date
import java.util.HashSet

/**
 * 预测列表数据通知
 *
 */
class PredictListObserver(private val kind: Int, private val fragment: PredictMatchesFragment) : Observer<Any?> {
    override fun onChanged(datas: Any?) {
        when (kind) {
            0 -> {
                // more data
                val data = datas as PredictMatchListEntity
                // Date headers are dropped here and rebuilt below, so only the match entries
                // already shown are kept, and the new page is appended after them.
                val oldData = fragment.predictListAdapter.dataHolder.items.filterIsInstance<PredictMatchListEntity.Predict>().toMutableList()
                oldData.addAll(data.predict_list)
                // The posted count is old plus new matches, e.g. 20 shown and 10 loaded gives
                // QueryParams(30, -1).
                EventBus.getDefault().post(QueryParams(oldData.size, -1))

                val newData = mutableListOf<PredictListTag>()
                // Each match_day is headed once, because repeats are found in this set, e.g. days
                // X, X, Y give header X, match, match, header Y, match.
                val dayKeys = HashSet<String?>()

                oldData.forEach {
                    // matches of today get no date header
                    val matchTs = it.match_timestamp
                    // Local midnight of the current day in whole seconds (millis / 1000), compared
                    // directly with match_timestamp.
                    var nowTs = Calendar.getInstance().apply {
                        time = Date()
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }.timeInMillis/1000
                    // True only when the match is at or after today's midnight and before tomorrow's.
                    // With midnight at T, a match at T or T + 3600 gives true, while T +
                    // 86400 gives false.
                    val isTodayOrTomorrow = if (matchTs >= nowTs) {
                        nowTs = Calendar.getInstance().apply {
                            time = Date()
                            add(Calendar.DATE, 1)
                            set(Calendar.HOUR_OF_DAY, 0)
                            set(Calendar.MINUTE, 0)
                            set(Calendar.SECOND, 0)
                            set(Calendar.MILLISECOND, 0)
                        }.timeInMillis/1000
                        matchTs < nowTs
                    } else {
                        false
                    }

                    // check 'date'
                    val dayKey = it.match_day
                    // A header needs a non-empty match_day, a day not yet headed, and a match
                    // outside the current day.
                    if (!TextUtils.isEmpty(it.match_day) && !dayKeys.contains(dayKey) && !isTodayOrTomorrow) {
                        // need add date
                        dayKeys.add(dayKey)
                        newData.add(PredictListDateEntity(it.match_day))
                    }
                    // bg_type is the match's index in the combined list mod 3, so indices 0, 1, 2,
                    // 3 get 0, 1, 2, 0; the view holder picks one of three backgrounds from it.
                    it.bg_type = oldData.indexOf(it) % 3
                    newData.add(it)
                }

                // The whole adapter list is replaced, headers included, rather than only the new
                // page being added.
                fragment.predictListAdapter.dataHolder.setItems(newData)

                // last item is the cursor for the next page
                if (data.predict_list.isNotEmpty()) {
                    // An empty page leaves the previous cursor unchanged.
                    fragment.predictMatchesViewModel.dateFilter = data.predict_list[data.predict_list.size - 1].close_ts
                    fragment.predictMatchesViewModel.statusFilter = data.predict_list[data.predict_list.size - 1].predict_id
                }
            }
            1 -> {
                // data
                val data = datas as PredictMatchListEntity
                // Only this response's matches are counted, since kind 1 replaces the list.
                EventBus.getDefault().post(QueryParams(data.predict_list.size, -1))

                val newData = mutableListOf<PredictListTag>()
                val dayKeys = HashSet<String?>()

                data.predict_list.forEach {
                    val matchTs = it.match_timestamp
                    var nowTs = Calendar.getInstance().apply {
                        time = Date()
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }.timeInMillis/1000
                    val isTodayOrTomorrow = if (matchTs >= nowTs) {
                        nowTs = Calendar.getInstance().apply {
                            time = Date()
                            add(Calendar.DATE, 1)
                            set(Calendar.HOUR_OF_DAY, 0)
                            set(Calendar.MINUTE, 0)
                            set(Calendar.SECOND, 0)
                            set(Calendar.MILLISECOND, 0)
                        }.timeInMillis/1000
                        matchTs < nowTs
                    } else {
                        false
                    }

                    // check 'date'
                    val dayKey = it.match_day
                    if (!TextUtils.isEmpty(it.match_day) && !dayKeys.contains(dayKey) && !isTodayOrTomorrow) {
                        // need add date
                        dayKeys.add(dayKey)
                        newData.add(PredictListDateEntity(it.match_day))
                    }
                    // Indices restart at 0 on each replacement, so the background cycle starts
                    // again from the first match.
                    it.bg_type = data.predict_list.indexOf(it) % 3
                    newData.add(it)
                }

                fragment.predictListAdapter.dataHolder.setItems(newData)

                // last item is the cursor for the next page
                if (data.predict_list.isNotEmpty()) {
                    // After a refresh through loadData(false), which clears both filters first, an
                    // empty response leaves them null, and the fragment's load-more listener then
                    // makes no request.
                    fragment.predictMatchesViewModel.dateFilter = data.predict_list[data.predict_list.size - 1].close_ts
                    fragment.predictMatchesViewModel.statusFilter = data.predict_list[data.predict_list.size - 1].predict_id
                }
            }
        }
    }
}
