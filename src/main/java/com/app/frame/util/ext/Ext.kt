package com.app.frame.util.ext

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes the LiveData and hands on only non-null values.
 */
fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, observer: Observer<in T & Any>) =
    observe(owner, Observer { it?.let(observer::onChanged) })

/**
 * The text with the first occurrence of keyWord in the given colour.
 */
fun String.highlightKeyword(keyWord: String, color: Int): CharSequence {
    val text = SpannableString(this)
    val start = indexOf(keyWord)
    if (keyWord.isNotEmpty() && start >= 0) {
        text.setSpan(ForegroundColorSpan(color), start, start + keyWord.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return text
}
