/*
 * Shows a comment box at the bottom above the soft keyboard and hands the typed reply to a
 * CommentSubmitListener. setCommentTarget must supply the video, the comment and the nickname
 * first, because sendComment drops any text while nickName is null. setAtPrefix places a grey @
 * span, and deleting that span clears nickName again. showInput opens the dialog and raises the
 * keyboard after a short delay. A layout listener closes the dialog once the keyboard has been
 * seen open and then hides.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import app.ui.dialog.BaseDialog
import app.ui.KeyEditTextHelper
import com.mivetia.oksports.databinding.LayoutCommentInputDialogBinding

class CommentInputDialog(activity: Activity) : BaseDialog(activity) {
    private var callback: CommentSubmitListener? = null
    private val mBinding = LayoutCommentInputDialogBinding.inflate(LayoutInflater.from(activity))
    private val handler = Handler(Looper.getMainLooper())
    private var videoId: String? = null
    private var commentId: String = ""
    private var nickName: String? = null
    /**
     * Holds the last measured keyboard height in pixels. A value of 0 means the keyboard has not
     * been seen open since the last dismiss2.
     */
    private var keyboardHeight = 0

    private val mKeyEditTextForATHelper: KeyEditTextHelper<ForegroundColorSpan>

    init {
        mBinding.btnSendComment.setOnClickListener {
            if (callback == null || TextUtils.isEmpty(videoId)) return@setOnClickListener
            videoId?.let {
                sendComment(this)
            }
        }

        // On key-down of Enter the text is submitted through sendComment. The lambda returns false
        // in every case.
        mKeyEditTextForATHelper = KeyEditTextHelper<ForegroundColorSpan>(mBinding.etComment, { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                sendComment(this)
            }
            false
        }, ForegroundColorSpan::class.java)

        mKeyEditTextForATHelper.callback = (object : KeyEditTextHelper.Callback {
            // Deleting the @ span clears nickName, so sendComment ignores every submit until
            // setCommentTarget runs again.
            override fun onSpanDeleted(span: Any?) {
                nickName = null
            }
        })

        setContent(mBinding.root)
        setWidth(activity.resources.displayMetrics.widthPixels)
        // 监听器接受一个函数文字，其参数格式为: (v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        mBinding.layoutCommentInput.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val r = android.graphics.Rect()
            dialog.window?.decorView?.getWindowVisibleDisplayFrame(r)
            val myrootHeight = dialog.window?.decorView?.rootView?.height!!  // 获得窗口根视图的高度

            // For example, a root view 2400 px tall with a visible frame ending at 1500 gives a
            // heightDiff of 900. With no keyboard the frame reaches the root bottom, so heightDiff
            // is 0 or less.
            val heightDiff = myrootHeight - r.bottom  // 这一部分才是键盘的高度
            // 键盘收起后关闭弹窗
            if (heightDiff <= 0 && keyboardHeight > 0) {
                dismiss2()
            }
            keyboardHeight = heightDiff  // 取得键盘高度
        }
        dialog.window?.setGravity(Gravity.BOTTOM)
    }

    companion object {
        fun sendComment(dialog: CommentInputDialog) {
            val text = dialog.mBinding.etComment.text.toString()

            if (text.length == 0) return
            if (dialog.nickName == null) return

            // Strips the "@nickname " prefix, trailing space included, so only the typed reply is
            // sent. For example, "@Tom nice" becomes "nice". The field is not cleared here.
            val newText = text.replace("@${dialog.nickName} ", "")
            dialog.callback?.onSubmit(dialog.videoId!!, dialog.commentId, newText)
        }
    }

    override fun dismiss2() {
        super.dismiss2()
        // Clearing the text and resetting keyboardHeight means the next showInput starts empty. It
        // also makes the close-on-hide check wait for a fresh keyboard opening.
        mBinding.etComment.text?.clear()
        keyboardHeight = 0
    }

    fun clearInput() {
        mBinding.etComment.text?.clear()
    }

    fun setCommentTarget(videoId: String, commentId: String, nickName: String) {
        this.videoId = videoId
        this.commentId = commentId
        this.nickName = nickName
    }

    fun setAtPrefix(prefix: String) {
        // Clearing first leaves at most the one new prefix span in the field.
        clearInput()
        if (!TextUtils.isEmpty(prefix)) {
            val span = ForegroundColorSpan(Color.parseColor("#B3B3B3"))
            mKeyEditTextForATHelper.insertSpan(span, prefix)
        }
    }

    fun setCallback(callBack: CommentSubmitListener) {
        callback = callBack
    }


    fun showInput() {
        dialog.show()

        dialog.window?.setBackgroundDrawable(null)
        // Focus and showSoftInput run 200 ms later on the main looper, after dialog.show() has
        // returned.
        handler.postDelayed({
            mBinding.etComment.apply {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
            }
            val inputMethodManager = mBinding.etComment.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(mBinding.etComment, 0)
        }, 200)

    }

    interface CommentSubmitListener {
        fun onSubmit(videoId: String, commentId: String, comment: String)
    }
}
