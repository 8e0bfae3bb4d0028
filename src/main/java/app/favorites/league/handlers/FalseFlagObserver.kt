/*
 * Observes any value by casting it to a nullable Boolean and comparing it with false.
 */
package app.favorites.league.handlers

import androidx.lifecycle.Observer

/**
 * 布尔值观察者，仅比较值是否为 false
 */
object FalseFlagObserver : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val flag = t as Boolean?
        if (flag == false) {
        }
    }
}
