/*
 * Screen for editing the user's email address. The value passed in through routing pre-fills the
 * field, and the back, save and clear-icon clicks each go to an EditMailBoxClickListener picked by
 * an action number. Saving calls EditMailBoxViewModel.updateEmail. The view model's loading and
 * success LiveData are watched by two EditMailBoxObserver instances registered in initView.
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
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityEditMailboxBinding
import app.text.SpaceInputFilter

@Route(path = "/more/edit_mailbox")
class EditMailBoxActivity : ApiBaseActivity<ActivityEditMailboxBinding, EditMailBoxViewModel>() {

    /**
     * ARouter fills this from the "email" extra. If nothing is passed it stays empty, so the field
     * starts blank and the clear icon keeps its layout default.
     */
    @Autowired(name = "email")
    @JvmField
    var email = ""

    override fun initData(bundle: Bundle?) {
        // This has to run before email is read below, because injection is what copies the extra
        // into the field.
        ARouter.getInstance().inject(this)
        mViewBinding.toolbar.leftLayout.setOnClickListener(EditMailBoxClickListener(0, this))
        mViewBinding.toolbar.tvTitle.text = getString(R.string.edit_email_title)
        mViewBinding.toolbar.btnSave.setOnClickListener(EditMailBoxClickListener(1, this))
        mViewBinding.icoDelete.setOnClickListener(EditMailBoxClickListener(2, this))
        if (!TextUtils.isEmpty(email)) {
            mViewBinding.etMailbox.setText(email)
            // Moves the cursor past the last character, for example after the 12th character of a
            // 12-character address.
            mViewBinding.etMailbox.setSelection(email.length)
            mViewBinding.icoDelete.visibility = View.VISIBLE
        }
        // Replaces any filters set in the layout with SpaceInputFilter alone.
        mViewBinding.etMailbox.filters = arrayOf<InputFilter>(
            SpaceInputFilter()
        )
        mViewBinding.etMailbox.addTextChangedListener(object : TextWatcher {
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
                // Counts the raw text without trimming, so any character at all shows the clear
                // icon and an empty field hides it.
                val string = findViewById<EditText>(R.id.et_mailbox)!!.getText().toString()
                if (string.length > 0) {
                    mViewBinding.icoDelete.visibility = View.VISIBLE
                } else {
                    mViewBinding.icoDelete.visibility = View.GONE
                }
            }
        })
    }

    override fun initView() {
        // A loading value of true shows the progress indicator and false hides it. A success value
        // of true closes the screen.
        viewModel.loading.observe(this, EditMailBoxObserver(0, this))
        viewModel.success.observe(this, EditMailBoxObserver(1, this))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // onTouchEvent only receives touches that no view consumed, so tapping empty space hides
        // the keyboard of the focused view. The token check skips a focused view that has no
        // window.
        if (event.action == MotionEvent.ACTION_DOWN && currentFocus != null && currentFocus!!.windowToken != null) {
            inputMethodManager.hideSoftInputFromWindow(
                currentFocus!!.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
        return super.onTouchEvent(event)
    }
}
