package app.auth

import android.view.KeyEvent
import android.view.View
import com.mivetia.oksports.login.SMSActivity

class SmsBackspaceFrom4Listener(private val activity: SMSActivity) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Backspace on an empty box moves back to the previous box and clears it
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            if (activity.mViewBinding.etCode4.text.toString().isEmpty()) {
                activity.mViewBinding.etCode3.requestFocus()
                activity.mViewBinding.etCode3.setText(null)
                // The delete is consumed here, leaving box 4 untouched; non-delete keys and key-up
                // events return false.
                return true
            }
        }
        return false
    }
}
