/*
 * Each invoke returns a fresh ClickDebouncer; only the factory itself is shared through instance.
 */
package com.mivetia.oksports.home

import app.ui.ClickDebouncer

class NewsDetailCommentsFactory : () -> ClickDebouncer {

    override fun invoke() = ClickDebouncer()

    companion object {
        val instance = NewsDetailCommentsFactory()
    }
}
