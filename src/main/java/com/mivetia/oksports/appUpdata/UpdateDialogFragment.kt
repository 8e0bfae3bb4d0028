/*
 * Shows an app update prompt built from an AppUpdateEntity in the fragment arguments, stored under
 * the key from getUpdateIntentKey. onCreateView finds the views, onActivityCreated fills them and
 * attaches the button listeners, and onStart configures the window. Back and outside touches never
 * close the dialog, so the "later" button is the only way to dismiss it, and that button appears
 * only when enforce contains "0". After dismissal, if the host is a MainActivity holding a
 * commonAd, a HomeWindowDialog showing that ad is opened.
 */
package com.mivetia.oksports.appUpdata

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.mivetia.oksports.MainActivity
import com.mivetia.oksports.R
import com.mivetia.oksports.model.AppUpdateEntity
import app.dialog.HomeWindowDialog
import kotlin.math.roundToInt

class UpdateDialogFragment : DialogFragment() {
    private lateinit var tvTitle: TextView
    private lateinit var tvUpdateInfo: TextView
    private lateinit var btnUpdateLater: Button
    private lateinit var btnUpdateNow: Button
    private lateinit var updateApp: AppUpdateEntity

    /**
     * Captured in onCreate and used later by onDismiss and by the back-key handler.
     */
    private var hostActivity:Activity? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The arguments must be present and hold the entity under the key; otherwise the !! throws
        // here.
        val intentEntity = arguments!!.getParcelable<AppUpdateEntity>(getUpdateIntentKey())!!
        updateApp = intentEntity
        tvTitle.text = "Upgrade to version ${intentEntity.version_number}"
        tvUpdateInfo.text = intentEntity.content

        // This is a substring test: enforce "0" shows the button and "1" hides it.
        btnUpdateLater.visibility =
            if (intentEntity.enforce.contains("0")) View.VISIBLE else View.GONE

        btnUpdateLater.setOnClickListener(UpdateButtonListener(0, this))
        btnUpdateNow.setOnClickListener(UpdateButtonListener(1, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyCustomDialogStyle)
        hostActivity = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view  = inflater.inflate(R.layout.dlg_app_update, container)

        tvTitle = view.findViewById<TextView>(R.id.tv_title)!!
        tvUpdateInfo = view.findViewById<TextView>(R.id.tv_update_info)!!
        btnUpdateLater = view.findViewById<Button>(R.id.btn_update_later)!!
        btnUpdateNow = view.findViewById<Button>(R.id.btn_update_now)!!
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        try {
            hostActivity?.run {
                // Returning from the run block skips the follow-up ad when the host is closing.
                if (isFinishing) return
                if (this is MainActivity) {
                    commonAd?.let { ad ->
                        HomeWindowDialog(this).run {
                            // Shows the home ad using the image index that MainActivity keeps.
                            bindAd(ad, adImageIndex)
                            this.dialog.show()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure while showing the follow-up ad is only printed, so dismissal itself
            // still completes.
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog!!
        // Touches outside the dialog do not cancel it.
        dialog.setCanceledOnTouchOutside(false)
        this.dialog!!.setOnKeyListener(object : DialogInterface.OnKeyListener{
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                return when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        // back key sends the app to the home screen instead of closing the dialog
                        try {
                            // Launches the home screen; if that fails, finishAffinity closes this
                            // task's activities instead.
                            startActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            hostActivity?.finishAffinity()
                        }
                        // Returning true consumes the back key, so the dialog is not cancelled by
                        // it.
                        true
                    }
                    else -> false
                }
            }
        })

        val win: Window = this.dialog!!.window!!
        win.setGravity(Gravity.CENTER)
        val lp = win.attributes
        // The window height is 80% of the screen height, for example 2000 px gives 1600 px.
        lp.height = (context!!.resources.displayMetrics.heightPixels * 0.8f).roundToInt()

        win.attributes = lp
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Showing is skipped for a destroyed manager, and any exception thrown by show is
        // swallowed.
        if (manager.isDestroyed) return
        try {
        super.show(manager, tag)
        } catch (e: Exception) {

        }
    }

    private class UpdateButtonListener(
        private val type: Int,
        private val fragment: UpdateDialogFragment
    ): View.OnClickListener {
        /**
         * Type 0 dismisses the dialog. Type 1 opens download_url with ACTION_VIEW and leaves the
         * dialog showing.
         */
        override fun onClick(v: View?) {
            when(type) {
                0 -> { // cancel
                    fragment.dismiss()
                }
                1 -> { // update now
                    val uri: Uri = Uri.parse(fragment.updateApp.download_url)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    fragment.startActivity(intent)
                }
                else -> throw NullPointerException()
            }
        }
    }

    companion object {
        @JvmStatic
        fun getUpdateIntentKey(): String {
            // onActivityCreated reads the entity under this same key, so whoever builds the
            // arguments must use it.
            return "UPDATE_INTENT_KEY"
        }
    }
}
