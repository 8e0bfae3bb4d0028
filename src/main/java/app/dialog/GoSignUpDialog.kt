/*
 * Full-screen-width sign-up prompt that back press and outside touch cannot dismiss. Its button
 * forwards to callback, and its close icon dismisses it.
 */
package app.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import app.ui.dialog.BaseDialog
import com.mivetia.oksports.databinding.DialogGoSignUpBinding

class GoSignUpDialog(act: Activity) : BaseDialog(act) {
    var callback: SignUpCallback? = null
    val binding = DialogGoSignUpBinding.inflate(LayoutInflater.from(act))

    interface SignUpCallback {
        fun onSignUp()
    }

    init {
        setContent(binding.getRoot())
        setWidth(act.getResources().getDisplayMetrics().widthPixels)
        // Does nothing when callback is null, and the dialog stays open after onSignUp.
        binding.btnGoSignUp.setOnClickListener(View.OnClickListener { if (callback != null) callback!!.onSignUp() })
        binding.icoClose.setOnClickListener { dismiss2() }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
    }
}
