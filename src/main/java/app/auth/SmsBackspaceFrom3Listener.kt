package app.auth

import android.view.KeyEvent
import android.view.View
import com.mivetia.oksports.login.SMSActivity

class SmsBackspaceFrom3Listener(private val activity: SMSActivity) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Backspace on an empty box moves back to the previous box and clears it
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            if (activity.mViewBinding.etCode3.text.toString().isEmpty()) {
                activity.mViewBinding.etCode2.requestFocus()
                activity.mViewBinding.etCode2.setText(null)
                // Returning true consumes the delete so box 3 is not edited; any other key or
                // action returns false.
                return true
            }
        }
        return false
    }
}
