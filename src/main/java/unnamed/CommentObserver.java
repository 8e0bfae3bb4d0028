/*
 * Observer that feeds comment-list updates into a HomeVideoListFragment's comment dialog. The id
 * chooses the behaviour: id 0 hands the entity to the dialog's setComments, and id 1 hands it to
 * addComments. The owner must be a HomeVideoListFragment, and its comment dialog must already
 * exist whenever data arrives.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.mivetia.oksports.dialog.CommentListBottomDialog;
import com.mivetia.oksports.home.HomeVideoListFragment;
import com.mivetia.oksports.model.VideoCommentListEntity;
import kotlin.jvm.internal.Intrinsics;

public final class CommentObserver implements Observer<Object> {

    // Selects which of the bundled observers runs
    public final int id;

    /**
     * Always cast to HomeVideoListFragment, so passing any other owner fails on the first update.
     */
    public final Object owner;

    public CommentObserver(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0:
                VideoCommentListEntity videoCommentListEntity = (VideoCommentListEntity) obj;
                CommentListBottomDialog commentDialog = ((HomeVideoListFragment) this.owner).getCommentDialog();
                // Fails if the fragment has not created its comment dialog yet, so this observer
                // must not receive data before that.
                Intrinsics.checkNotNull(commentDialog);
                Intrinsics.checkNotNullExpressionValue(videoCommentListEntity, "it");
                commentDialog.setComments(videoCommentListEntity);
                return;
            case 1:
                VideoCommentListEntity videoCommentListEntity2 = (VideoCommentListEntity) obj;
                CommentListBottomDialog commentDialog2 = ((HomeVideoListFragment) this.owner).getCommentDialog();
                Intrinsics.checkNotNull(commentDialog2);
                Intrinsics.checkNotNullExpressionValue(videoCommentListEntity2, "it");
                commentDialog2.addComments(videoCommentListEntity2);
                return;
            default:
                // Any id other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
