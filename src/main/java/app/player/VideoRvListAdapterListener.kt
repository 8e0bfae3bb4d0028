/*
 * Handles item actions from VideoListRecyclerAdapter for a VideoRvListActivity. Likes, follows,
 * comment loads and other requests go through its viewModel, while replies open the activity's
 * comment input and downloads open its share dialog. commentDialog, commentInput and shareDialog
 * are used with !! and never created here, so the activity must set them up before these callbacks
 * fire. Each download click replaces the share dialog's listener, so its actions refer to that
 * click's video and URLs.
 */
package app.player

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.dialog.ShareDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.oksports.media.VideoListRecyclerAdapter
import com.mivetia.oksports.media.VideoRvListActivity

class VideoRvListAdapterListener(val activity: VideoRvListActivity) : VideoListRecyclerAdapter.ItemActionListener {
    override fun onPlayStart(videoId: Int) {
        activity.viewModel.reportVideo(videoId.toString())
    }

    override fun onLikeChanged(videoId: Int, like: Boolean) {
        if (like) {
            // The animation is shown only when the like turns on. Turning it off sends the request
            // with no animation.
            activity.mViewBinding.lottieLike.playAnimation()
            activity.mViewBinding.lottieLike.visibility = View.VISIBLE
        }
        activity.viewModel.likeVideo(videoId.toString(), like)
    }

    override fun onCommentClick(id: Int) {
        // Only the dialog's videoId changes. Comments then load from topCommentId, with null
        // turned into an empty string, and with 0 as the last argument.
        activity.commentDialog!!.videoId = id.toString()
        if (TextUtils.isEmpty(activity.topCommentId)) {
            activity.topCommentId = ""
        }

        activity.viewModel.loadComments(id.toString(), activity.topCommentId, 0)
        activity.commentDialog!!.showDialog()
    }

    override fun onFollowChanged(author_id: Int, like: Boolean) {
        activity.viewModel.followAuthor(author_id.toString(), like)
    }

    override fun onShareClick(author_id: Int) {
        // lastPosition is copied into selectedPosition before navigating away; that is the index
        // notifyCompleted in the page listener starts playing.
        activity.selectedPosition = activity.lastPosition
        ARouter.getInstance().build("/video/videoPublisher").withString("id", author_id.toString()).navigation()
    }

    override fun onReplyComment(videoId: Int, commentId: String, nickName: String) {
        activity.commentInput!!.setCommentTarget(videoId.toString(), commentId, nickName)
        activity.commentInput!!.showInput()
    }

    override fun onBackClick() {
        activity.paused = false
    }

    override fun onDownloadClick(videoId: Int, url: String, path: String) {
        // The download URL is stored on the activity before the dialog opens, besides being
        // captured by the listener below.
        activity.pendingDownloadUrl = url
        activity.shareDialog!!.setShareInfo(path, videoId.toString())
        activity.shareDialog!!.setCallback(object : ShareDialog.ShareActionListener {
            override fun onShare(sharePath: String, videoId: String) {
                activity.pendingVideoId = videoId
                val i = Intent(Intent.ACTION_SEND)
                i.setType("text/plain")
                i.putExtra(Intent.EXTRA_TEXT, sharePath)
                val chooser = Intent.createChooser(i, sharePath)
                // pendingVideoId is set before the chooser starts, so it is in place when the
                // result for request code 9999 returns.
                activity.startActivityForResult(chooser, 9999)
                activity.shareDialog!!.dismiss2()
            }

            override fun onReport() {
                activity.shareDialog!!.dismiss2()
                activity.viewModel.collectVideo(videoId.toString())
            }

            override fun onDownload() {
                // When permission is missing, it is requested with code 1001 and nothing else
                // happens. Only when permission is already granted does startDownloadService
                // receive the URL.
                var hasReadPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                if (!hasReadPermission) {
                    ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1001)
                    hasReadPermission = false
                } else {
                    hasReadPermission = true
                }
                if (hasReadPermission) {
                    activity.startDownloadService(url)
                }
            }

            override fun onCancel() {
                activity.shareDialog!!.dismiss2()
            }


        })
        activity.shareDialog!!.dialog.show()
    }

    override fun onReplay() {
        // onReplay sets paused to true and onBackClick sets it back to false; neither touches the
        // player directly.
        activity.paused = true
    }

    override fun onFinish() {
        activity.finish()
    }
}
