/*
 * Shows the settings screen with a back button, a bold title and two rows that navigate through
 * ARouter. Both rows use one listener class keyed by an integer type. Its two instances sit in a
 * companion object and are shared by every activity instance. Only the push settings row requires
 * a login check to pass.
 */
package com.mivetia.oksports.more

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import gsonadapter.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.frame.base.ApiBaseActivity2
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivitySettingsBinding

@Route(path = "/more/settings")
class SettingsActivity : ApiBaseActivity2<ActivitySettingsBinding>() {

    /**
     * Type 0 opens /more/push_settings, type 1 opens /more/lan_setting, and any other type throws,
     * so each new row needs its own branch here.
     */
    internal class SettingsClickListener(private val type: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (type) {
                0 -> {
                    // Push settings only open when the check passes
                    if (ToastUtils.checkLogin()) {
                        ARouter.getInstance().build("/more/push_settings").navigation()
                    }
                }
                1 -> {
                    ARouter.getInstance().build("/more/lan_setting").navigation()
                }
                else -> throw NullPointerException()
            }
        }
        companion object {
            val pushSettingsListener = SettingsClickListener(0)
            val lanSettingsListener = SettingsClickListener(1)
        }
    }

    override fun initView() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        bindBackButton()
        // The !! throws if the layout has no view with this id.
        findViewById<TextView>(R.id.title)!!.apply {
            paint.isFakeBoldText = true
        }
        setToolbarTitle(getString(R.string.activity_settings))

        findViewById<LinearLayout>(R.id.ll_push_settings)!!.setOnClickListener(SettingsClickListener.pushSettingsListener)
        findViewById<LinearLayout>(R.id.ll_lan_settings)!!.setOnClickListener(SettingsClickListener.lanSettingsListener)


    }
}
