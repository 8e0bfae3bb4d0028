/*
 * Shows the signed-in user's profile and lets the user change it: avatar, nickname, email, phone,
 * logout and an address link. initData wires each row to a ClickHandler index and hooks up the
 * status view's retry. initView subscribes to the view model's LiveData, then starts the user info
 * load and the preset avatar request, whose results fill the text views and the avatar dialog. A
 * picked or photographed image returns through onResult, which starts an S3 upload reported to
 * AwsUploadListener. From initData until onDestroy the activity is on EventBus, so tab switches
 * reload user info.
 */
package com.mivetia.oksports.more

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import xyz.doikki.videoplayer.util.L
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.SdkVersionUtils
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityPersonalInformationBinding
import com.mivetia.oksports.dialog.AvatarChooseBottomDialog
import com.mivetia.oksports.model.PreAvatarEntity
import app.cache.UserDataCache
import app.diamond.AwsUploadListener
import app.diamond.PreAvatarListToken
import app.diamond.PersonInfoRequestCallback
import app.net.rx.ResponseConverter
import app.net.rx.SchedulerTransformer
import app.core.sports.util.ServiceInterface
import com.bumptech.glide.Glide
import app.sports.util.misc.CharShiftTransform
import e.a.a.event.TabSwitchEvent
import gsonadapter.ToastUtils
import java.io.File
import java.util.Calendar
import kotlin.random.Random
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@Route(path = "/more/personal_information")
class PersonalInformationActivity :
    ApiBaseActivity<ActivityPersonalInformationBinding, PersonInfoViewModel>(),
    OnResultCallbackListener<LocalMedia> {

    /**
     * initData creates it, so later callbacks such as onResult use it directly; the avatars
     * observer still checks isInitialized.
     */
    lateinit var avatarDialog: AvatarChooseBottomDialog

    /**
     * Copied from the latest user info and handed by ClickHandler to the edit pages; empty until
     * the first successful load.
     */
    var email: String = ""
    var nickname: String = ""

    override fun initData(savedInstanceState: Bundle?) {
        // Paired with the unregister in onDestroy; without it the bus would keep delivering to,
        // and holding, a destroyed activity.
        EventBus.getDefault().register(this)
        bindBackButton()

        //titleBar
        var tvTitle = findViewById<TextView>(androidx.media.R.id.title)!!
        // Bolds the toolbar title by setting fake bold on its Paint rather than by changing the
        // typeface.
        var pageNameStyle = tvTitle.paint;
        pageNameStyle.isFakeBoldText = true;
        setToolbarTitle(getString(R.string.person_info_title))
        //log out
        mViewBinding.btnLogOut.setOnClickListener(ClickHandler(0, this))

        // Built here so the dialog exists before the avatars observer or onResult touch it;
        // ClickHandler index 1 calls this again, which does nothing after the first time.
        initAvatarDialog()
        //头像
        findViewById<LinearLayout>(R.id.ll_avatar)!!.setOnClickListener(ClickHandler(1, this))

        //昵称
        findViewById<LinearLayout>(R.id.ll_nickname)!!.setOnClickListener(ClickHandler(2, this))

        //邮箱
        findViewById<LinearLayout>(R.id.ll_mailbox)!!.setOnClickListener(ClickHandler(3, this))

        //我的地址
        findViewById<LinearLayout>(R.id.ll_my_address)!!.setOnClickListener(
            AddressClickListener.instance
        )

        // Retry reloads with false, the same argument as the first load in initView, whereas tab
        // switch events pass true.
        findViewById<PageStatusView>(R.id.view_page_status)!!.setCallback(object : PageStatusView.RetryCallback {
            override fun onRetry() {
                viewModel.loadUserInfo(false)
            }
        })
    }

    /**
     * The isInitialized check means only the first call creates the dialog and attaches its
     * callback.
     */
    fun initAvatarDialog() {
        if (!::avatarDialog.isInitialized) {
            avatarDialog = AvatarChooseBottomDialog(
                this
            )
            // Album and camera both open PictureSelector with this activity as the result
            // listener, so a cropped, compressed single image arrives in onResult; a preset avatar
            // skips the picker and goes straight to the view model.
            val callback = object : AvatarChooseBottomDialog.Callback2 {
                override fun onChooseFromAlbum() {
                    // Album pick: exactly one still image in single mode, returned right after
                    // choosing, with free-style crop at quality 90 and compression enabled.
                    PictureSelector.create(this@PersonalInformationActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(ServiceInterface.imageEngine())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .isReturnEmpty(false)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .selectionMode(PictureConfig.SINGLE)
                        .isSingleDirectReturn(true)
                        .isPreviewImage(true)
                        .isCamera(false)
                        .isZoomAnim(true)
                        .isEnableCrop(true)
                        .isCompress(true)
                        .synOrAsy(false)
                        .isGif(false)
                        .freeStyleCropEnabled(true)
                        .cutOutQuality(90)
                        .minimumCompressSize(100)
                        .forResult(this@PersonalInformationActivity)
                }

                // Preset avatars are sent by their string value through the view model, not
                // through the S3 path in upload.
                override fun onAvatarSelected(avatar: String) {
                    avatarDialog.dismiss2()
                    viewModel.uploadAvatar(avatar)
                }

                override fun onClose() {
                    avatarDialog.dismiss2()
                }

                override fun onTakePhoto() {
                    // Camera capture uses the same crop settings as the album, but adds a
                    // compressQuality of 60 and no circular dimmed layer.
                    PictureSelector.create(this@PersonalInformationActivity)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(ServiceInterface.imageEngine())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .isPreviewImage(true)
                        .isCamera(false)
                        .isEnableCrop(true)
                        .isCompress(true)
                        .compressQuality(60)
                        .isGif(false)
                        .freeStyleCropEnabled(true)
                        .circleDimmedLayer(false)
                        .cutOutQuality(90)
                        .minimumCompressSize(100)
                        .forResult(this@PersonalInformationActivity)
                }

            }
            avatarDialog.callback = callback
        }
    }

    override fun initView() {
        //页面状态响应
        viewModel.pageStatus.observe(this,
            Observer { pageState ->
                if (pageState != null) {
                    // Only SUCCESS shows the content frame; every other state hides it behind the
                    // status view.
                    when (pageState) {
                        PageStatusView.PageState.SUCCESS -> {
                            findViewById<PageStatusView>(R.id.view_page_status)!!.showContent()
                            findViewById<FrameLayout>(R.id.layout_person_info_content)!!.visibility =
                                View.VISIBLE
                        }
                        PageStatusView.PageState.EMPTY -> {
                            findViewById<PageStatusView>(R.id.view_page_status)!!
                                .showEmpty()
                            findViewById<FrameLayout>(R.id.layout_person_info_content)!!.visibility =
                                View.GONE
                        }
                        PageStatusView.PageState.FAILURE -> {
                            findViewById<PageStatusView>(R.id.view_page_status)!!
                                .showError()
                            findViewById<FrameLayout>(R.id.layout_person_info_content)!!.visibility =
                                View.GONE
                        }
                        PageStatusView.PageState.LOADING -> {
                            findViewById<PageStatusView>(R.id.view_page_status)!!
                                .showLoading()
                            findViewById<FrameLayout>(R.id.layout_person_info_content)!!.visibility =
                                View.GONE
                        }
                        else -> {}
                    }
                }
            })

        // Drives the base class's blocking loading indicator, which is separate from the page
        // status view; onResult sets it to true before uploading.
        viewModel.loading.observe(this, Observer { loading ->
            if (this is ApiBaseActivity<*, *>) {
                if (loading) {
                    showLoading()
                } else {
                    dismissLoading()
                }
            }
        })
        //观测数据响应
        viewModel.userInfo.observe(this, Observer { userInfo ->
            if (userInfo != null) {
                // Stored so ClickHandler can pass the current values to the edit pages.
                email = userInfo.email
                nickname = userInfo.nickname
                // The default mine icon is shown if the avatar URL fails to load.
                Glide.with(this)
                    .load(userInfo.avatar)
                    .error(R.mipmap.m_p_mine_icon)
                    .into(mViewBinding.civAvatar)
                mViewBinding.tvUserNick.text = userInfo.nickname
                // An empty or null email shows the not-set text instead of a blank line.
                mViewBinding.tvUserMailbox.text = (
                        if (TextUtils.isEmpty(userInfo.email)) getString(R.string.email_address_not_set)
                        else userInfo.email
                        )
                // The parts are simply joined: global_roaming 65 and mobile 81234567 display as
                // +6581234567.
                mViewBinding.tvPhoneNum.text = "+" + userInfo.global_roaming + userInfo.mobile
            }
        })

        viewModel.avatars.observe(this, Observer { avatars ->
            if (avatars != null) {
                // The whole list in the dialog's adapter is replaced and then fully redrawn; if
                // the dialog does not exist yet, the list is dropped.
                if (::avatarDialog.isInitialized) {
                    avatarDialog.avatarAdapter.dataHolder.items = avatars as List<PreAvatarEntity>?
                    avatarDialog.avatarAdapter.notifyDataSetChanged()
                }
            }
        })

        // BooleanObserver ignores every value, so nothing on this screen reacts to avatarUploaded
        // itself.
        viewModel.avatarUploaded.observe(this, BooleanObserver.instance)
        // Starts the profile load; the preset avatar request below runs alongside it.
        viewModel.loadUserInfo(false)
        // The response is converted to a list of PreAvatarEntity using PreAvatarListToken and
        // handed to PersonInfoRequestCallback together with the view model.
        AppApplication.getServiceInterface().getPreImageList()
            .compose(SchedulerTransformer())
            .compose(ResponseConverter<List<PreAvatarEntity>>(null, PreAvatarListToken()))
            .subscribe(PersonInfoRequestCallback(viewModel))
    }

    /**
     * Runs on the main thread for each TabSwitchEvent while the activity is registered, reloading
     * with true instead of the initial false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUserInfo(event: TabSwitchEvent) {
        viewModel.loadUserInfo(true)
    }

    /**
     * For CHOOSE_REQUEST with RESULT_OK this only logs each item's paths; the upload is driven by
     * onResult, because forResult was given this activity as its listener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        L.e("resultCode=>$resultCode , requestCode=>$requestCode")
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val result = PictureSelector.obtainMultipleResult(data)
                    for (media in result) {
                        L.e("是否压缩:" + media.isCompressed)
                        L.e("压缩:" + media.compressPath)
                        L.e("原图:" + media.path)
                        L.e("绝对路径:" + media.realPath)
                        L.e("是否裁剪:" + media.isCut)
                        L.e("裁剪:" + media.cutPath)
                        L.e("是否开启原图:" + media.isOriginal)
                        L.e("原图路径:" + media.originalPath)
                        L.e("Android Q 特有Path:" + media.androidQToPath)
                    }
                }
            }
        }
    }

    /**
     * 裁剪成功回调
     */
    override fun onResult(result: List<LocalMedia>?) {
        // Takes the compressed path of the first item, since both selectors are set to return
        // exactly one image.
        val path = result?.get(0)?.compressPath
        avatarDialog.dismiss2()
        Log.e("PersonInfo", "upload path:$path")
        // Nothing in this class sets loading back to false, so the indicator stays until the view
        // model does so.
        viewModel.loading.value = true
        upload(File(path))
    }

    /**
     * 取消回调
     */
    override fun onCancel() {
        // Cancelling only shows a toast; nothing is uploaded.
        ToastUtils.showToast("cancel")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered after super.onDestroy, matching the register at the top of initData.
        EventBus.getDefault().unregister(this)
    }

    //上传头像
    fun upload(file: File) {

        // Builds an S3 key from today's date, a random number, the device, the user and the
        // current time, then uploads the file through a client backed by Cognito credentials.
        val cal: Calendar = Calendar.getInstance()

        val year = cal.get(Calendar.YEAR).toString()
        // Calendar months start at 0, hence the +1; the parts are not zero padded, so March gives
        // 3, not 03, and single-digit days likewise have no leading zero.
        val month = (cal.get(Calendar.MONTH) + 1).toString()
        val day = cal.get(Calendar.DAY_OF_MONTH).toString()

        // Splitting on dots: photo.jpg gives [photo, jpg], so the extension is jpg; a.b.png takes
        // png; a dotless name like photo gives [photo], and the whole name is reused as the
        // extension.
        val fileName = file.name.split(".")
        // Random value in 0 to 999999; a missing login entity leaves the user id part empty, which
        // puts two hyphens side by side in the key.
        val random = Random.nextInt(1000000)
        // the last key part is the marker text shifted by a digit seeded from that same text
        val keyName = "upload/$year-$month-$day/$random-" +
                "${UserDataCache.deviceName}-" +
                "${UserDataCache.getLoginEntity()?.user_id ?: ""}-" +
                "${System.currentTimeMillis()}-" +
                CharShiftTransform(Random("@Q"[1].toLong()).nextInt(0, 10))("@Q") +
                "." + (if (fileName.size > 1) fileName.last() else fileName[0])
        // The listener is given both the view model and the exact key used for this upload.
        val transferListener = AwsUploadListener(viewModel, keyName)
        var credentialsProvider: CognitoCachingCredentialsProvider =
            CognitoCachingCredentialsProvider(
                AppApplication.getContext(),
                "YOUR_COGNITO_IDENTITY_POOL_ID", // 亚太（新加坡）区域	ap-southeast-1
                Regions.AP_SOUTHEAST_1
            );
        // Builds in memory the structure of an AWS configuration file: an S3TransferUtility
        // section holding the region and the bucket.
        val main: JSONObject = JSONObject();
        val subJson: JSONObject = JSONObject()
        main.putOpt("S3TransferUtility", subJson)
        subJson.put("Region", "ap-southeast-1") // 亚太（新加坡）区域	ap-southeast-1
        // The bucket name comes from the cached common config, with surrounding whitespace
        // trimmed.
        subJson.put(
            "Bucket",
            "${UserDataCache.getCommonConfigEntity()?.aws_s3_bucket?.trim()}"
        )
        val awsConfiguration = AWSConfiguration(main)
        // Each upload builds a new S3 client and TransferUtility; the listener is attached to the
        // observer that upload returns, and receives the transfer's state and progress.
        TransferUtility.builder()
            .context(AppApplication.getContext())

            .s3Client(AmazonS3Client(credentialsProvider))
            .awsConfiguration(awsConfiguration)
            .build()
            .upload(keyName, file)
            .setTransferListener(transferListener)
    }
}
