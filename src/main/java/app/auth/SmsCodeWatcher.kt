/*
 * A TextWatcher for a code box in SMSActivity. Only afterTextChanged does any work; the two
 * earlier callbacks are left empty.
 */
package app.auth

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import com.mivetia.oksports.login.SMSActivity

class SmsCodeWatcher(private val activity: SMSActivity) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        //no-op
    }

    override fun afterTextChanged(editable: Editable?) {
        // A single entered character hides the keyboard and submits the code
        if (editable.toString().length == 1) {
            val imm =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)

            activity.submitCode()
        }
    }
}
