/*
 * Sends the actions of items in the video list adapter to the hosting fragment. Comment, like,
 * follow, play and report actions call its view model. The fragment's dialogs are filled in and
 * shown. Some fragment fields are set for later use, such as pendingPosition, which
 * VideoPageSwitchListener reads when playback completes. commentDialog, loadingDialog and
 * commentInputDialog are dereferenced with !!, so the fragment must create them before any action
 * arrives.
 */
package app.home.listeners

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.dialog.ShareDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.oksports.home.HomeVideoListFragment
import com.mivetia.oksports.media.VideoListRecyclerAdapter

class VideoListListener(val fragment: HomeVideoListFragment) : VideoListRecyclerAdapter.ItemActionListener {
    override fun onShareClick(videoId: Int) {
        // The current position is saved so that VideoPageSwitchListener.notifyCompleted can
        // restart playback at it.
        fragment.pendingPosition = fragment.currentPosition
        ARouter.getInstance().build("/video/videoPublisher").withString("id", videoId.toString()).navigation()
    }

    override fun onCommentClick(videoId: Int) {
        val id = videoId.toString()
        // The dialog gets the id before the load and is shown after it. A null topCommentId
        // becomes an empty string. CommentSubmitObserver passes mode 2 to loadComments, while this
        // call passes 0.
        fragment.commentDialog!!.videoId = id
        if (TextUtils.isEmpty(fragment.topCommentId)) {
            fragment.topCommentId = ""
        }
        fragment.viewModel.loadComments(id, fragment.topCommentId, 0)
        fragment.commentDialog!!.showDialog()
    }

    override fun onPlayStart(videoId: Int) {
        val id = videoId.toString()
        fragment.viewModel.reportVideo(id)
    }

    override fun onFinish() {
    }

    /**
     * onBackClick clears isPausedByUser and onReplay sets it. Neither one touches the player
     * directly.
     */
    override fun onBackClick() {
        fragment.isPausedByUser = false
    }

    override fun onReplay() {
        fragment.isPausedByUser = true
    }

    override fun onDownloadClick(videoId: Int, downloadUrl: String, shareUrl: String) {
        // The URL is stored on the fragment, and the listener below also captures it and hands it
        // straight to startDownload.
        fragment.pendingDownloadUrl = downloadUrl
        fragment.loadingDialog!!.setShareInfo(shareUrl, videoId.toString())
        fragment.loadingDialog!!.setCallback(object : ShareDialog.ShareActionListener {
            override fun onCancel() {
                fragment.loadingDialog!!.dismiss2()
            }

            override fun onDownload() {
                var granted = true
                // If the storage permission is missing, a request with code 1001 is made and this
                // call does not start the download. If the permission is already granted, the
                // download starts at once.
                if (ContextCompat.checkSelfPermission(fragment.mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    granted = false
                    ActivityCompat.requestPermissions(fragment.mActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1001)
                }
                if (granted) {
                    fragment.startDownload(downloadUrl)
                }
            }

            override fun onShare(url: String, videoId: String) {
                // The dialog's video id is stored in pendingCommentId before the chooser opens
                // with request code 9999. The dialog is dismissed after the chooser is launched.
                fragment.pendingCommentId = videoId
                val activity = fragment.mActivity
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, url)
                activity.startActivityForResult(Intent.createChooser(intent, url), 9999)
                fragment.loadingDialog!!.dismiss2()
            }

            override fun onReport() {
                // The dialog closes first, and then collectVideo is called with the item's id.
                fragment.loadingDialog!!.dismiss2()
                fragment.viewModel.collectVideo(videoId.toString())
            }
        })
        // The dialog is shown only after its share info and callback are set, so the callback uses
        // this item's id and URLs.
        fragment.loadingDialog!!.dialog.show()
    }

    override fun onLikeChanged(videoId: Int, liked: Boolean) {
        if (liked) {
            // The animation is started and shown only on a like and is not hidden here on an
            // unlike.
            fragment.mViewBinding.lottieLike.playAnimation()
            fragment.mViewBinding.lottieLike.visibility = View.VISIBLE
        }
        val id = videoId.toString()
        fragment.viewModel.likeVideo(id, liked)
    }

    override fun onFollowChanged(authorId: Int, follow: Boolean) {
        val id = authorId.toString()
        fragment.viewModel.followAuthor(id, follow)
    }

    override fun onReplyComment(videoId: Int, commentId: String, nick: String) {
        val id = videoId.toString()
        // The target is set before the input is shown, so the input applies to this video, comment
        // and nick.
        fragment.commentInputDialog!!.setCommentTarget(id, commentId, nick)
        fragment.commentInputDialog!!.showInput()
    }
}
