package com.mivetia.oksports.login

import androidx.lifecycle.Observer
import com.mivetia.oksports.R
import com.mivetia.frame.util.ext.toast

// Shared observer for the send-code results: index 0 stops the resend countdown,
// index 1 reports that the code was sent and restarts it.
class IndexedObserver(private val index: Int, private val owner: Any) : Observer<Any?> {
    /**
     * The value passed in is ignored. Only the index decides the action, and an index other than 0
     * or 1 does nothing.
     */
    override fun onChanged(message: Any?) {
        when (index) {
            0 -> {
                (owner as SMSActivity).updateResendCountdown(false)
            }

            1 -> {
                (owner as SMSActivity).getString(R.string.code_sent).toast()
                (owner as SMSActivity).updateResendCountdown(true)
            }
        }

    }
}
