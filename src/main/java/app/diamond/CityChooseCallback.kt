/*
 * Listens for the city picked in a BottomChooseListDialog and takes no action on it.
 */
package app.diamond

import com.mivetia.oksports.dialog.BottomChooseListDialog

class CityChooseCallback : BottomChooseListDialog.ItemSelectListener {
    override fun onItemSelected(position: Int, data: String) {
    }
}
