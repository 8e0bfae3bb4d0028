// Stand-in for the one member of androidx.core:core-ktx the app uses (core-ktx is not served here):
// View.isVisible, as the library defines it.
@file:JvmName("ViewKt")
package androidx.core.view

import android.view.View

inline var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }
