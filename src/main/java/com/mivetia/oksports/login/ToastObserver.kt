/*
 * Shows each non-empty String value a LiveData emits as a toast, and one shared instance serves
 * any observed type.
 */
package com.mivetia.oksports.login

import android.text.TextUtils
import androidx.lifecycle.Observer
import gsonadapter.ToastUtils

class ToastObserver<T> : Observer<T> {
    override fun onChanged(t: T) {
        // Each value must be a String or null.
        val msg = t as String?
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg!!)
        }
    }

    companion object {
        val instance = ToastObserver<Any>()
    }
}
