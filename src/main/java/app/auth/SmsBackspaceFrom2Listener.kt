package app.auth

import android.view.KeyEvent
import android.view.View
import com.mivetia.oksports.login.SMSActivity

class SmsBackspaceFrom2Listener(private val activity: SMSActivity) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Backspace on an empty box moves back to the previous box and clears it
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            if (activity.mViewBinding.etCode2.text.toString().isEmpty()) {
                activity.mViewBinding.etCode1.requestFocus()
                activity.mViewBinding.etCode1.setText(null)
                // Consuming the event blocks the default delete on box 2; other keys and key-up
                // fall through as false.
                return true
            }
        }
        return false
    }
}
