/*
 * Shows a four-field SMS code screen reached through the router, fills its inputs from routed
 * extras, and submits the joined code as a registration or a login depending on the SMS type.
 * initData wires the digit fields to watchers and key listeners, starts the 60-second resend
 * countdown and registers for events. initView then binds view-model results to observers that
 * stop or restart that countdown, store the login and navigate, or clear the fields. The countdown
 * timer is the mutable state shared by the resend path, the observers and onDestroy, which cancels
 * it and unregisters from the event bus.
 */
package com.mivetia.oksports.login

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData
import com.google.gson.Gson
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivitySmsBinding
import com.mivetia.oksports.model.ExtData
import e.a.a.event.GoodsRefreshEvent
import app.auth.SmsBackspaceFrom2Listener
import app.auth.SmsBackspaceFrom3Listener
import app.auth.SmsBackspaceFrom4Listener
import app.auth.SmsCodeWatcher
import app.auth.SmsCodeWatcher1
import app.auth.SmsCodeWatcher2
import app.auth.SmsCodeWatcher3
import com.mivetia.frame.util.ext.observeData
import com.mivetia.frame.util.ext.toast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/auth/sms")
class SMSActivity : ApiBaseActivity<ActivitySmsBinding, AuthViewModel>(),
    View.OnClickListener {

    /**
     * Filled by router injection in initData; shown with the roaming prefix and sent with every
     * code request.
     */
    @Autowired(name = "mobile")
    @JvmField
    var mobile = ""

    @Autowired(name = "global_roaming")
    @JvmField
    var globalRoaming = ""

    /**
     * Only the values register and login make submitCode send anything; any other value makes it
     * do nothing.
     */
    @Autowired(name = "sms_type")
    @JvmField
    var smsType = ""

    @Autowired(name = "nickname")
    @JvmField
    var nickname: String? = null

    /**
     * Created on first use by updateResendCountdown and reused afterwards; null means no countdown
     * was built yet or it was stopped.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Stays empty until the install callback supplies a value; registration sends whatever it
     * holds at submit time.
     */
    private var inviteCode = ""

    override fun initData(savedInstanceState: Bundle?) {
        // Must run before any routed field is read, otherwise mobile, roaming and type keep their
        // empty defaults.
        ARouter.getInstance().inject(this)
        val statusBar = findViewById<View>(R.id.view_status_bar)
        setStatusBarHeight(statusBar)

        // Fields two to four get key listeners as well as text watchers; field one has only a
        // watcher, and field four uses the plain SmsCodeWatcher.
        mViewBinding.etCode1.addTextChangedListener(SmsCodeWatcher1(this@SMSActivity))
        mViewBinding.etCode2.setOnKeyListener(SmsBackspaceFrom2Listener(this@SMSActivity))
        mViewBinding.etCode2.addTextChangedListener(SmsCodeWatcher2(this@SMSActivity))
        mViewBinding.etCode3.setOnKeyListener(SmsBackspaceFrom3Listener(this@SMSActivity))
        mViewBinding.etCode3.addTextChangedListener(SmsCodeWatcher3(this@SMSActivity))
        mViewBinding.etCode4.setOnKeyListener(SmsBackspaceFrom4Listener(this@SMSActivity))
        mViewBinding.etCode4.addTextChangedListener(SmsCodeWatcher(this@SMSActivity))
        focusInput(mViewBinding.etCode1)
        // No separator is added: roaming 44 and mobile 7000 display as +447000.
        mViewBinding.tvPhone.text = "+" + globalRoaming + mobile

        mViewBinding.ivClose.setOnClickListener(this)
        mViewBinding.tvResendCode.setOnClickListener(this)

        mViewBinding.tvResendCode.text = Html.fromHtml("<u><font color=\"#ffffff\">${getString(R.string.resend_code)}</font></u>")
        // Starts the countdown at once, so resend is disabled from the moment the screen opens.
        updateResendCountdown(true)

        EventBus.getDefault().register(this)

        // The callback may come at any time; the invite code is stored only when the data parses
        // to a non-null object.
        OpenInstall.getInstall(object : AppInstallAdapter() {
            override fun onInstall(appData: AppData) {
                Log.e("OpenInstall", "getInstall : installData = $appData")
                val extData = Gson().fromJson(appData.data, ExtData::class.java)
                extData?.also {
                    inviteCode = it.invite_code
                }
            }
        })

    }

    /**
     * false re-enables resend, cancels and drops the timer and restores the underlined label; true
     * disables resend and starts the timer, creating it only if none exists.
     */
    fun updateResendCountdown(isEnabled: Boolean) {
        if (!isEnabled) {
            mViewBinding.tvResendCode.isEnabled = true
            countDownTimer?.cancel()
            countDownTimer = null
            mViewBinding.tvResendCode.text =
                Html.fromHtml("<u><font color=\"#ffffff\">${getString(R.string.resend_code)}</font></u>")
            return
        }

        mViewBinding.tvResendCode.isEnabled = false
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(60_000, 1_000) {
                override fun onFinish() {
                    mViewBinding.tvResendCode.isEnabled = true
                    mViewBinding.tvResendCode.text =
                        Html.fromHtml("<u><font color=\"#ffffff\">${getString(R.string.resend_code)}</font></u>")
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Integer division floors the value: 59 999 ms left shows 59.
                    mViewBinding.tvResendCode.text = (millisUntilFinished / 1_000).toString()
                }
            }
        }
        countDownTimer?.start()
    }

    override fun initView() {
        viewModel.loading.observe(this, Observer<Boolean> { isLoading ->
            if (mActivity is ApiBaseActivity<*, *>) if (isLoading) {
                (mActivity as ApiBaseActivity<*, *>).showLoading()
            } else {
                (mActivity as ApiBaseActivity<*, *>).dismissLoading()
            }
        })

        // An error (index 0) stops the countdown so resend is allowed again; a sent code (index 1)
        // toasts and restarts it.
        viewModel.errorMessage.observe(this, IndexedObserver(0, this))
        viewModel.sendCodeResult.observe(this, IndexedObserver(1, this))
        // observeData is used here rather than observe; the shared observer caches the login and
        // navigates to the main route.
        viewModel.loginResult.observeData(this, LoginResultObserver.instance)

        // Any general error wipes all four digits and refocuses field one; the message is toasted
        // only when non-empty.
        viewModel.generalError.observe(this, Observer { message ->
            clearCodeInputs()
            if (!TextUtils.isEmpty(message)) {
                message.toast()
            }
        })

    }



    /**
     * Resend only asks the view model for a new code; the countdown changes when its result or
     * error arrives.
     */
    override fun onClick(v: View) {
        when (v) {
            mViewBinding.ivClose -> finish()
            mViewBinding.tvResendCode -> viewModel.sendSmsCode(
                this,
                globalRoaming,
                mobile,
                smsType,
                nickname
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        lightStatusBar = false
        customStatusBar = false
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops the timer from writing to the views after the screen is destroyed.
        EventBus.getDefault().unregister(this)
        countDownTimer?.cancel()
        countDownTimer = null
    }

    // Joins the four digit fields and sends the code for registration or login, depending on the SMS type.
    fun submitCode() {
        // Empty fields add nothing, so a partly filled form yields a shorter code; no length check
        // happens here.
        val code = mViewBinding.etCode1.text.toString() +
                mViewBinding.etCode2.text.toString() +
                mViewBinding.etCode3.text.toString() +
                mViewBinding.etCode4.text.toString()
        if ("register" == smsType) {
            viewModel.register(
                this,
                if (TextUtils.isEmpty(nickname)) "" else nickname!!,
                globalRoaming,
                mobile,
                code,
                inviteCode
            )
        } else if ("login" == smsType) {
            viewModel.login(this, mobile, globalRoaming, code)
        }
    }

    fun clearCodeInputs() {
        mViewBinding.etCode1.text.clear()
        mViewBinding.etCode2.text.clear()
        mViewBinding.etCode3.text.clear()
        mViewBinding.etCode4.text.clear()
        focusInput(mViewBinding.etCode1)

    }

    /**
     * Making the field focusable first lets requestFocus take effect, and the soft-input mode asks
     * the window to keep the keyboard shown.
     */
    fun focusInput(editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    /**
     * Delivered on the main thread; any GoodsRefreshEvent closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: GoodsRefreshEvent) {
        finish()
    }

    /**
     * A touch that reaches the activity hides the keyboard on finger down, and the event still
     * goes on to the base handler.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocus = if (window != null) window.currentFocus else null
        if (event.action == MotionEvent.ACTION_DOWN && currentFocus != null) {
            if (currentFocus.windowToken != null) {
                inputManager.hideSoftInputFromWindow(
                    currentFocus.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
        return super.onTouchEvent(event)
    }


}
