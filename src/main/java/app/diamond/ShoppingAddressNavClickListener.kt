/*
 * Opens the "/more/shopping_address" route through ARouter on any click; as an object, one
 * instance is shared.
 */
package app.diamond

import android.view.View

object ShoppingAddressNavClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/more/shopping_address").navigation()
    }
}
