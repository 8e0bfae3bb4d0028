/*
 * Asks SMSActivity.focusInput to focus etCode4 once the watched text is exactly one character
 * long. The other two callbacks do nothing.
 */
package app.auth

import android.text.Editable
import android.text.TextWatcher
import com.mivetia.oksports.login.SMSActivity

class SmsCodeWatcher3(private val activity: SMSActivity) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        //no-op
    }

    /**
     * Only a length of exactly 1 counts, so clearing the box or pasting two characters moves
     * nothing. A null editable becomes "null" and is ignored too.
     */
    override fun afterTextChanged(editable: Editable?) {
        // A digit in box 3 moves the focus on to box 4
        if (editable.toString().length == 1) {
            activity.focusInput(activity.mViewBinding.etCode4)
        }
    }
}
