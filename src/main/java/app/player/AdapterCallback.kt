/*
 * Routes the video list adapter's user actions to the owning VideoListActivity. Plays, follows,
 * likes, comment loads and reports go to its viewModel. The comment dialog and share dialog are
 * created lazily on the activity and kept there for reuse. A follow change first updates every
 * cached item by that author and refreshes the adapter, then sends the request. A download binds
 * VideoDownLoadService only when storage write permission is already held.
 */
package app.player

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.dialog.ShareDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.oksports.dialog.CommentListBottomDialog
import com.mivetia.oksports.media.VideoListActivity
import com.mivetia.oksports.media.VideoListAdapter
import com.mivetia.oksports.service.VideoDownLoadService

class AdapterCallback(val activity: VideoListActivity) : VideoListAdapter.AdapterListener {

    override fun onVideoStart(id: Int) {
        activity.viewModel.recordPlay(id.toString())
    }

    /**
     * Ids are compared as strings. Every item by this author gets is_follow set to 1 or 0, so all
     * their videos show the new state before the server answers.
     */
    override fun onFollowChanged(author_id: Int, follow: Boolean) {
        for (item in activity.videoList) {
            if (item.author_id.toString() == author_id.toString()) {
                item.is_follow = if (follow) 1 else 0
            }
        }

        activity.tikTokAdapter.refreshItems()
        activity.viewModel.followAuthor(author_id.toString(), follow)
    }

    override fun onLikeChanged(id: Int, like: Boolean) {
        activity.viewModel.likeVideo(id.toString(), like)
    }

    override fun onCommentClick(videoId: Int) {
        // The dialog and its listener are built once and reused afterwards. Later clicks only
        // change the video id. The listener's onLoadMore passes 1 as the last loadComments
        // argument, while the first load below passes 0.
        if (activity.commentDialog == null) {
            activity.commentDialog = CommentListBottomDialog(activity)
            activity.commentDialog!!.setCallBack(object : CommentListBottomDialog.CommentActionListener {
                override fun onLoadMore(videoId: String, topCommentId: String) {
                    activity.viewModel.loadComments(videoId, topCommentId, 1)
                }

                override fun onLikeComment(commentId: String, islike: Boolean) {
                    activity.viewModel.likeComment(commentId, islike)
                }

                override fun onDeleteComment(videoId: String, commentId: String) {
                    activity.viewModel.deleteComment(commentId)
                }

                override fun onReplyComment(videoId: String, commentId: String, comment: String, userNick: String) {
                    // commentHelper is dereferenced with !!, so the activity must have created it
                    // before a reply or add-comment action arrives.
                    activity.commentHelper!!.setCommentTarget(videoId, commentId, userNick)
                    activity.commentHelper!!.setAtPrefix(comment)
                    activity.commentHelper!!.showInput()
                }

                override fun onReportComment(commentId: String) {
                    activity.viewModel.reportComment(commentId)
                }
            })
        }

        activity.commentDialog!!.setVideoId(videoId.toString())
        // TextUtils.isEmpty is also true for null, so a null topCommentId becomes an empty string
        // before it reaches loadComments.
        if (TextUtils.isEmpty(activity.topCommentId)) {
            activity.topCommentId = ""
        }

        activity.viewModel.loadComments(videoId.toString(), activity.topCommentId, 0)
        activity.commentDialog!!.showDialog()
    }

    override fun onAuthorClick(videoId: Int) {
        ARouter.getInstance().build("/video/videoPublisher").withString("id", videoId.toString()).navigation()
    }

    override fun onAddComment(videoId: Int, commentId: String, nick: String) {
        activity.commentHelper!!.setCommentTarget(videoId.toString(), commentId, nick)
        activity.commentHelper!!.showInput()
    }

    override fun onMoreClick(videoId: Int, downloadUrl: String, shareUrl: String) {
        Log.e(activity.className, "videoId :" + videoId + " download url :" + downloadUrl)
        if (activity.cacheHelper == null) {
            activity.cacheHelper = ShareDialog(activity)
        }

        activity.cacheHelper!!.setShareInfo(shareUrl, videoId.toString())
        // The callback is replaced on every call, so its actions use this call's videoId,
        // downloadUrl and shareUrl, not those of the video the dialog was first built for.
        activity.cacheHelper!!.setCallback(object : ShareDialog.ShareActionListener {
            override fun onShare(url: String, videoId: String) {
                activity.videoPath = videoId
                val i = Intent(Intent.ACTION_SEND)
                i.setType("text/plain")
                i.putExtra(Intent.EXTRA_TEXT, url)
                val chooser = Intent.createChooser(i, url)
                // videoPath is set before the chooser starts, so the id is already in place when
                // the result for request code 9999 comes back to the activity.
                activity.startActivityForResult(chooser, 9999)
                activity.cacheHelper!!.dismiss2()
            }

            override fun onReport() {
                activity.cacheHelper!!.dismiss2()
                activity.viewModel.reportVideo(videoId.toString())
            }

            override fun onDownload() {
                val has = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                // If permission is missing, it is requested with code 1001 and this call stops
                // there without downloading.
                val granted = if (!has) {
                    ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1001)
                    false
                } else true
                if (granted) {
                    activity.videoView.pause()
                    activity.downloadHelper!!.showDialog()
                    //绑定服务，启动下载线程
                    val intent = Intent(activity, VideoDownLoadService::class.java)
                    intent.putExtra("download_url", downloadUrl)
                    // isBound is set before bindService. The service receives the URL through the
                    // download_url extra, and the activity's serviceConnection, which must be
                    // non-null, receives the binding.
                    activity.isBound = true
                    activity.bindService(intent, activity.serviceConnection!!, Context.BIND_AUTO_CREATE)
                }
            }

            override fun onCancel() {
                activity.cacheHelper!!.dismiss2()
            }
        })

        activity.cacheHelper!!.dialog.show()
    }

    override fun onFinish() {
        activity.finish()
    }

}
