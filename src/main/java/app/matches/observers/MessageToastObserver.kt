/*
 * Shows each non-null string as a toast and skips null ones.
 */
package app.matches.observers

import androidx.lifecycle.Observer
import gsonadapter.ToastUtils

object MessageToastObserver : Observer<String> {
    override fun onChanged(message: String?) {
        if (message != null) {
            ToastUtils.showToast(message)
        }
    }
}
