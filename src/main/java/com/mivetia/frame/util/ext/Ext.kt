/*
 * Each function forwards its receiver as the first argument to ToastUtils, for observing LiveData,
 * toasting a possibly null string and converting dp values to pixels.
 */
package com.mivetia.frame.util.ext

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import gsonadapter.ToastUtils

/**
 * Extension forms of the ToastUtils helpers.
 */
fun <T> LiveData<T>.observeData(owner: LifecycleOwner, observer: Observer<in T>) = ToastUtils.observe(this, owner, observer)

fun String?.toast() = ToastUtils.showToast(this)

fun Context.dp(value: Float): Int = ToastUtils.dp2px(this, value)
