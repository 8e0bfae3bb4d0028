package com.mivetia.oksports.more

import android.view.View
import e.c.a.a.d.a

object HistoryClickListener: View.OnClickListener {
    override fun onClick(v: View?) {
        // Opens the same route as ToolbarHistoryClickListener. It is an object, so one instance is
        // shared.
        a.b().a("/more/purchase_history_list").navigation()
    }
}
