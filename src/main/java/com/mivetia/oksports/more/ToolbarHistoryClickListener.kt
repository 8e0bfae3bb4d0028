package com.mivetia.oksports.more

import android.view.View
import e.c.a.a.d.a

class ToolbarHistoryClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // Opens the purchase history route. HistoryClickListener uses the same route.
        a.b().a("/more/purchase_history_list").navigation()
    }
}
