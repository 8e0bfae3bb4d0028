/*
 * Robolectric test of the shopping address flow: two addresses are added through the form, then
 * the list screen is used to edit, set a default, delete and pick one. Requests are read back
 * through sent, and screens are reached through open and started, all from MoreTestSupport. The
 * steps share one list activity, and each step depends on the rows the step before it left behind.
 */
package com.mivetia.oksports.more

import androidx.recyclerview.widget.RecyclerView
import com.mivetia.oksports.R
import com.mivetia.oksports.more.MoreTestSupport.idle
import com.mivetia.oksports.more.MoreTestSupport.login
import com.mivetia.oksports.more.MoreTestSupport.open
import com.mivetia.oksports.more.MoreTestSupport.sent
import com.mivetia.oksports.more.MoreTestSupport.started
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AddressTest {
    /**
     * Fills every field, checks the form's layout, saves, and waits for the form to finish before
     * reading the add request.
     */
    private fun addAddress(name: String) {
        val form = open<ShoppingAddressActivity>("/more/shopping_address")
        with(form.mViewBinding) {
            etEnterFullName.setText(name)
            etPhoneNumber.setText("912345678")
            etEnterFullRegion.setText("Yangon")
            etEnterFullCity.setText("Yangon")
            etEnterFullTownship.setText("Kamayut")
            etEnterFullAddress.setText("12 Pyay Road")
            // each label beside its field, name first and address last, with Save under them on the screen
            val at = { v: android.view.View -> IntArray(2).also { v.getLocationInWindow(it) } }
            val rows = listOf(tvFullName to etEnterFullName, tvPhoneNumber to etPhoneNumber, tvRegion to etEnterFullRegion, tvCity to etEnterFullCity, tvTownship to etEnterFullTownship, tvAddress to etEnterFullAddress)
            // Each label ends left of its field, and the two overlap vertically: each one's top
            // lies above the other's bottom.
            assertTrue(rows.all { (label, field) -> at(label)[0] + label.width <= at(field)[0] && at(label)[1] < at(field)[1] + field.height && at(field)[1] < at(label)[1] + label.height })
            // Sorting the fields' y values must not change their order, so the fields run top to
            // bottom as listed.
            assertEquals(rows.map { at(it.second)[1] }.sorted(), rows.map { at(it.second)[1] })
            assertTrue(at(btnSaveAddressInfo)[1] > at(etEnterFullAddress)[1] && at(btnSaveAddressInfo)[1] + btnSaveAddressInfo.height <= form.window.decorView.height)
            btnSaveAddressInfo.performClick()
        }
        idle { form.isFinishing }
        assertEquals(name, sent("/api/user/address/add")!!.f("full_name"))
    }

    /**
     * Raw ints passed as measure specs carry mode UNSPECIFIED; layout then places the children so
     * getChildAt can reach them.
     */
    private fun rows(list: MyAddressActivity) = list.mViewBinding.rvAddressList.also { it.measure(1080, 1920); it.layout(0, 0, 1080, 1920) }

    @Test
    fun addSetDefaultDeleteAndPick() {
        login()
        addAddress("Aung")
        addAddress("Su")
        val list = open<MyAddressActivity>("/more/address")
        // The count is the two added addresses plus the add row.
        assertEquals(3, list.mViewBinding.rvAddressList.adapter!!.itemCount)
        // the first address is the default one; the last row reads what it does and opens the form
        assertTrue(rows(list).getChildAt(0).findViewById<android.view.View>(R.id.iv_check).isSelected)
        assertFalse(rows(list).getChildAt(1).findViewById<android.view.View>(R.id.iv_check).isSelected)
        val createNew = (rows(list).getChildAt(2) as android.view.ViewGroup).getChildAt(0) as android.widget.TextView
        assertEquals("+ Add a new address", createNew.text.toString())
        rows(list).getChildAt(2).performClick()
        // The form opened from the add row is closed without saving.
        started<ShoppingAddressActivity>().finish()
        rows(list).getChildAt(0).findViewById<android.view.View>(R.id.tv_edit).performClick()
        val edit = started<ShoppingAddressActivity>()
        edit.mViewBinding.etEnterFullName.setText("Aung Ko")
        edit.mViewBinding.btnSaveAddressInfo.performClick()
        idle { edit.isFinishing }
        // Township is never typed in the edit form, so the sent value shows that the form was
        // filled from the stored address.
        assertEquals("Aung Ko" to "Kamayut", sent("/api/user/address/edit")!!.let { it.f("full_name") to it.f("township") })

        rows(list).getChildAt(1).findViewById<android.view.View>(R.id.ll_check_address).performClick()
        idle()
        val second = sent("/api/user/address/default/set")!!.f("address_id")
        // A new list request after setting the default shows that the list reloaded.
        assertNotNull(sent("/api/user/address/list"))

        rows(list).getChildAt(0).findViewById<android.view.View>(R.id.tv_del).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The delete request is sent only after the confirm dialog's button is tapped.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_sure).performClick()
        idle()
        assertNotNull(sent("/api/user/address/del"))
        // One address and the add row remain.
        assertEquals(2, list.mViewBinding.rvAddressList.adapter!!.itemCount)

        // isClickSelect opens the list for picking; a row tap must end it with result code 100 and
        // an id extra.
        val pick = open<MyAddressActivity>("/more/address", "isClickSelect" to true)
        rows(pick).getChildAt(0).performClick()
        assertEquals(100, shadowOf(pick).resultCode)
        assertEquals(second.toInt(), shadowOf(pick).resultIntent.getIntExtra("id", 0))
    }
}
