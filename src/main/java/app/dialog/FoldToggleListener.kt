package app.dialog

import android.view.View
import com.mivetia.oksports.dialog.CommentListBottomDialog
import com.mivetia.oksports.model.VideoCommentListEntity

/**
 * On click, toggles the comment's foldChild flag and stores its position as the dialog's
 * selectedPosition. It then has the view holder redraw the replies using foldPosition.
 */
class FoldToggleListener(private val holder: CommentListBottomDialog.CommentAdapter.CommentsViewHolder, private val position: Int,private val data:  VideoCommentListEntity.Data,private val foldPosition: Int) : View.OnClickListener {
     override fun onClick(v: View?) { //自己comment  fold
         holder.dialog.selectedPosition = position
         data.foldChild = !data.foldChild
         holder.updateReplyView(data,foldPosition)
     }
    }
