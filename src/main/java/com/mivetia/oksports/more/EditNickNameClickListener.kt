/*
 * Handles clicks on the nickname screen according to action: 0 closes it, 1 empties the field, and
 * 2 checks the length and submits.
 */
package com.mivetia.oksports.more

import android.view.View
import com.mivetia.oksports.R
import gsonadapter.ToastUtils

class EditNickNameClickListener(
    private val action: Int,//0 EditNickNameActivity.finish 1：ViewBinding etNick.text.clear() 2修改昵称
    private val activity: EditNickNameActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> activity.finish()
            1 -> activity.mViewBinding.etNick.text.clear()
            2 -> {
                // The trimmed length must be between 2 and 16 inclusive. For example, " ab " trims
                // to "ab" and passes, while a 17-character name shows the tip toast.
                if (activity.mViewBinding.etNick.text.toString().trim().length < 2 || activity.mViewBinding.etNick.text.toString().trim().length > 16) {
                    ToastUtils.showToast(activity.getString(R.string.nickname_length_tip))
                    return
                }
                // Stored before the request so that EditNickNameObserver can copy the value into
                // the cached login entity on success.
                activity.nickname = activity.mViewBinding.etNick.text.toString().trim()
                activity.viewModel.updateNickName(activity.mViewBinding.etNick.text.toString().trim())
            }
        }
    }
}
