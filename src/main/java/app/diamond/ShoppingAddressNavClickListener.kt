package app.diamond

import android.view.View

object ShoppingAddressNavClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // Has no state, so one shared instance serves every view.
        e.c.a.a.d.a.b().a("/more/shopping_address").navigation()
    }
}
