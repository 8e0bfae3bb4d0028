/*
 * Builds a push-notification dialog from a WebSocketMessageEntity passed in the arguments. The
 * event type is mapped to a label string. has_second then picks between a single-team and a
 * two-team layout, which is filled and inflated into flContent. Tapping the outer container goes
 * to PushDialogClickListener, and tapping the content goes to JumpClickListener with a mode of 0
 * or 1 matching the layout. Missing arguments or missing data leave flContent empty but still
 * return the dialog.
 */
package com.mivetia.oksports.matches.push

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import app.dialog.AppPushDialog
import app.dialog.PushDialogClickListener
import app.sports.util.misc.IconResMapper
import com.bumptech.glide.Glide
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.DialogAppPushBinding
import com.mivetia.oksports.databinding.ViewPushMatch2Binding
import com.mivetia.oksports.databinding.ViewPushMatchBinding
import com.mivetia.oksports.model.WebSocketMessageEntity
import unnamed.JumpClickListener

class PushDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AppPushDialog(requireActivity())
        val arguments = arguments
        var web: WebSocketMessageEntity? = null
        if (arguments != null) {
            // The key must match the one used when the arguments were built; if it is absent, web
            // stays null and no content is shown.
            web = arguments.getParcelable<WebSocketMessageEntity>("WebSocketMessageEntity")
        }
        DialogAppPushBinding.bind(dialog.contentView).apply {
            // Clears flContent first so inflated content is never stacked onto earlier views.
            flContent.removeAllViews()
            flContainer.setOnClickListener(PushDialogClickListener(dialog))
            if (web != null) {
                val data = web.data
                // Label strings are read from this context rather than from the fragment's
                // activity.
                val application = AppApplication.MessagePusher.getContext()
                if (data != null) {
                    // Example: type 15 gives the red-card label and type 3 the goal label. Type 1
                    // and any unlisted type, such as 2, both fall back to event_goal.
                    val action = with(data.type) {
                        when (this) {
                            1 -> {
                                application.getString(R.string.event_goal)
                            }
                            15 -> {
                                application.getString(R.string.str_red_card)
                            }
                            3 -> {
                                application.getString(R.string.str_goal)
                            }
                            4 -> {
                                application.getString(R.string.str_post)
                            }
                            else -> {
                                application.getString(R.string.event_goal)
                            }
                        }
                    }
                    // Any has_second other than 0 selects the two-team layout below.
                    if (data.has_second == 0) {//单队
                        ViewPushMatchBinding.inflate(LayoutInflater.from(activity)).apply {
                            llContent.setOnClickListener(
                                JumpClickListener(
                                    0,
                                    dialog,
                                    web
                                )
                            )
                            // In this layout the first team's logo goes into civAway while its
                            // name goes into tvHome.
                            Glide.with(flContent).load(data.first.logo).into(civAway)
                            val iconResFor = IconResMapper.iconResFor(data.type)
                            Glide.with(flContent).load(iconResFor).into(ivEvent)
                            tvInfo.text = action
                            tvHome.text = data.first.name
                            tvTime.text = data.time
                            flContent.addView(root)
                        }

                    } else {
                        ViewPushMatch2Binding.inflate(LayoutInflater.from(activity)).apply {
                            llContent.setOnClickListener(
                                JumpClickListener(
                                    1,
                                    dialog,
                                    web
                                )
                            )
                            val iconResFor = IconResMapper.iconResFor(data.type)
                            Glide.with(flContent).load(iconResFor).into(ivEvent)
                            tvInfo.text = action
                            tvTime.text = data.time
                            Glide.with(flContent).load(data.first.logo).into(civHome)
                            // high_light 1 marks the home name and score as selected, 2 marks the
                            // away ones, and any other value marks neither.
                            tvHome.isSelected = data.high_light == 1
                            tvHomeScore.isSelected = data.high_light == 1
                            tvHome.text = data.first.name
                            tvHomeScore.text = data.first.score

                            Glide.with(flContent).load(data.second.logo).into(civAway)
                            tvAway.isSelected = data.high_light == 2
                            tvAwayScore.isSelected = data.high_light == 2
                            tvAway.text = data.second.name
                            tvAwayScore.text = data.second.score
                            flContent.addView(root)
                        }
                    }
                }
            }
        }
        // Returns the dialog property of the AppPushDialog; the !! throws if it is null.
        return dialog.dialog!!
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
