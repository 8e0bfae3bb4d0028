/*
 * Screen for editing the nickname. The routed-in value pre-fills the field, and back, clear and
 * save are each handled by an EditNickNameClickListener picked by an action number. Saving calls
 * EditNameViewModel.updateNickName. Two EditNickNameObserver instances on loading and success show
 * progress and then close the screen.
 */
package com.mivetia.oksports.more

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityEditNicknameBinding
import app.text.SpaceInputFilter

@Route(path = "/more/edit_nick")
class EditNickNameActivity : ApiBaseActivity<ActivityEditNicknameBinding, EditNameViewModel>() {
    /**
     * ARouter fills this from the "nickname" extra. The save listener later overwrites it with the
     * submitted text, which the success observer then reads to update the cache.
     */
    @Autowired(name = "nickname")
    @JvmField
    var nickname = ""

    override fun initData(bundle: Bundle?) {
        // This has to run before nickname is read below, because injection is what copies the
        // extra into the field.
        ARouter.getInstance().inject(this)
        mViewBinding.editToolbar.leftLayout.setOnClickListener(EditNickNameClickListener(0, this))
        if (!TextUtils.isEmpty(nickname)) {
            mViewBinding.etNick.setText(nickname)
            mViewBinding.etNick.setSelection(nickname.length)
            mViewBinding.icoDelete.visibility = View.VISIBLE
        }
        mViewBinding.icoDelete.setOnClickListener(EditNickNameClickListener(1, this))
        // Replaces any filters set in the layout with SpaceInputFilter alone.
        mViewBinding.etNick.filters = arrayOf<InputFilter>(SpaceInputFilter())
        mViewBinding.etNick.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Counts the trimmed text, unlike the email screen, so a field holding only spaces
                // hides the clear icon. For example, "  " has a trimmed length of 0.
                val length =
                    mViewBinding.etNick.text.toString().trim().length
                if (length > 0) {
                    mViewBinding.icoDelete.visibility = View.VISIBLE
                } else {
                    mViewBinding.icoDelete.visibility = View.GONE
                }
            }
        })
        mViewBinding.editToolbar.tvTitle.text = getString(R.string.edit_nickname_title)
        mViewBinding.editToolbar.btnSave.setOnClickListener(EditNickNameClickListener(2, this))
    }

    override fun initView() {
        // A loading value of true shows the progress indicator and false hides it. A success value
        // of true updates the cached login entity and closes the screen.
        viewModel.loading.observe(this, EditNickNameObserver(0, this))
        viewModel.success.observe(this, EditNickNameObserver(1, this))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // onTouchEvent only receives touches that no view consumed, so tapping empty space hides
        // the keyboard of the focused view.
        if (event.action == MotionEvent.ACTION_DOWN && currentFocus != null && currentFocus!!.windowToken != null) {
            inputMethodManager.hideSoftInputFromWindow(
                currentFocus!!.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
        return super.onTouchEvent(event)
    }
}
