/*
 * Handles clicks on the email screen according to action: 0 closes it, 1 checks and submits the
 * address, and 2 empties the field.
 */
package com.mivetia.oksports.more

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.mivetia.oksports.R
import gsonadapter.ToastUtils
import java.util.regex.Pattern

class EditMailBoxClickListener(
    private val action: Int,//0 EditMailBoxActivity.finish 1：修改邮箱 2删除邮箱
    private val activity: EditMailBoxActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.finish()
            }
            1 -> {
                val text = activity.mViewBinding.etMailbox.text.toString().trim()
                val isEmail: Boolean
                if (TextUtils.isEmpty(text)) {
                    // Empty text counts as valid, so saving a blank field sends the request
                    // instead of showing the error toast.
                    isEmail = true
                } else {
                    val pattern =
                        Pattern.compile("^[a-z0-9A-Z]+([-|\\.][a-z0-9A-Z]+)*[-|\\.]?@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$")
                    val mc = pattern.matcher(text)
                    isEmail = mc.matches()
                }
                if (isEmail) {
                    activity.viewModel.updateEmail(activity.mViewBinding.etMailbox.text.toString().trim())
                } else {
                    ToastUtils.showToast(activity.getString(R.string.email_invalid))
                }
            }
            2 -> {
                activity.findViewById<EditText>(R.id.et_mailbox)!!.getText().clear()
            }
        }
    }
}
