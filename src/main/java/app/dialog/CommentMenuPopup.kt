/*
 * Shows a small popup beside a comment with report and block actions, which forward the stored
 * comment id or user id to OnCommentMenuListener. Both show methods store the target and hide both
 * buttons when the id matches the logged-in user. Both place the popup 60 dp right of and 10 dp
 * below the anchor's corner, plus the popup's height property. showOnScreen measures from the
 * screen and showInWindow measures from the anchor's window. onButtonClickListener and commentId
 * are lateinit, so they must be set before a button is tapped.
 */
package app.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import app.cache.UserDataCache
import com.mivetia.oksports.databinding.PopupCommentMenuBinding

class CommentMenuPopup(private val context: Context) : PopupWindow(context) {
    private val TAG = CommentMenuPopup::class.simpleName
    private val mBinding = PopupCommentMenuBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = mBinding.root

        mBinding.btnReport.setOnClickListener {
            onButtonClickListener.onReportComment(commentId)
        }
        mBinding.btnBlock.setOnClickListener {
            onButtonClickListener.onBlockUser(userId)
        }


        // A focusable, outside-touchable popup with a background drawable is dismissed by a tap
        // outside it, and the transparent color keeps that background invisible.
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true

        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun dpToPx(context: Context, dp: Float): Int {
        // Rounds to the nearest pixel. For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0,
        // which becomes 28.
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    interface OnCommentMenuListener {
        fun onReportComment(commentId: String)
        fun onBlockUser(userId: Int)
    }

    /**
     * Stays at -1 until a show method stores a real id.
     */
    var userId = -1
    lateinit var commentId: String
    lateinit var onButtonClickListener: OnCommentMenuListener
    fun showOnScreen(userId: Int, atUser: String, commentId: String, anchorView: View) {

        this.userId = userId
        this.commentId = commentId
        // 自己的评论不显示举报和屏蔽
        if (UserDataCache.getLoginEntity()?.user_id?.toInt() == this.userId) {
            mBinding.btnBlock.visibility = View.GONE
            mBinding.btnReport.visibility = View.GONE
        } else {
            mBinding.btnBlock.visibility = View.VISIBLE
            mBinding.btnReport.visibility = View.VISIBLE
        }


        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)

        val iconOffsetX = dpToPx(context, 60f)
        val iconOffsetY = dpToPx(context, 10f)

        // For example, an anchor at (100, 500) at density 2.75 puts the popup at x 265 and y 528
        // plus height.
        showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0] + iconOffsetX, location[1] + iconOffsetY + height)
    }

    /**
     * 弹窗在当前Window中显示
     */
    fun showInWindow(userId: Int, atUser: String, commentId: String, anchorView: View) {
        this.userId = userId
        this.commentId = commentId
        if (UserDataCache.getLoginEntity()?.user_id?.toInt() == this.userId) {
            mBinding.btnBlock.visibility = View.GONE
            mBinding.btnReport.visibility = View.GONE
        } else {
            mBinding.btnBlock.visibility = View.VISIBLE
            mBinding.btnReport.visibility = View.VISIBLE
        }

        val location = IntArray(2)
        // Same placement as showOnScreen, but the coordinates are relative to the anchor's window
        // rather than the screen.
        anchorView.getLocationInWindow(location)

        val iconOffsetX = dpToPx(context, 60f)
        val iconOffsetY = dpToPx(context, 10f)

        showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0] + iconOffsetX, location[1] + iconOffsetY + height)
    }
}
