package com.mivetia.oksports.login

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityThirdPartyLinkBinding
import com.mivetia.oksports.model.ExtData
import com.mivetia.oksports.view.CountryCodeView
import app.cache.UserDataCache
import e.a.a.event.GoodsRefreshEvent
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData
import gsonadapter.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/auth/third_bind_phone")
class ThirdLoginBindActivity : ApiBaseActivity<ActivityThirdPartyLinkBinding, AuthViewModel>(),
    View.OnClickListener {
    @JvmField
    @Autowired(name = "loginType")
    var loginType = 0

    @JvmField
    @Autowired(name = "accessToken")
    var accessToken = ""

    /**
     * Stays empty until install data supplies an invite code, and is sent as-is with every login
     * or bind call.
     */
    private var inviteCode = ""

    private var countDownTimer: CountDownTimer? = null

    override fun initData(savedInstanceState: Bundle?) {
        // 获取安装参数
        OpenInstall.getInstall(object : AppInstallAdapter() {
                override fun onInstall(appData: AppData) {
                    Log.e("OpenInstall", "getInstall : installData = $appData")
                    val data = appData.data
                    // Gson returns null for empty data, which leaves inviteCode unchanged.
                    val extendData =
                        Gson().fromJson(data, ExtData::class.java) //获取自定义参数内容
                    extendData?.let {
                        inviteCode = it.invite_code
                    }

                }
            })
        // Must run before any handler reads loginType or accessToken, which stay 0 and "" until
        // injected.
        ARouter.getInstance().inject(this)
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mViewBinding.ivClose.setOnClickListener(ButtonClickListener(0,this))
        mViewBinding.tvSkip.setOnClickListener(ButtonClickListener(1,this))
        mViewBinding.viewCountryCode.mCallback = object : CountryCodeView.CountryCodeCallback {
            override fun onCountryCodeClick() {
                // The result comes back through countryCode, which initView observes.
                viewModel.fetchCountryCode(this@ThirdLoginBindActivity)
            }
        }

        mViewBinding.btnSendCode.setOnClickListener(ButtonClickListener(2,this))
        mViewBinding.tvNext.setOnClickListener(ButtonClickListener(3,this))
        mViewBinding.tvSkip.text =
            Html.fromHtml("<u><font color=\"#ffffff\">" + resources.getString(R.string.next_time) + "</font></u>")
        OpenInstall.getInstall(object : AppInstallAdapter() {
            override fun onInstall(appData: AppData) {
                Log.e("OpenInstall", "getInstall : installData = $appData")
                val data = appData.data
                val extendData =
                    Gson().fromJson(data, ExtData::class.java) //获取自定义参数内容
                extendData?.let {
                    inviteCode = it.invite_code
                }

            }
        })

        // Created once and restarted by start(). It runs 60 s with 1 s ticks, showing whole
        // seconds left, e.g. 42800 ms shows "42".
        if(countDownTimer==null){
            countDownTimer = object : CountDownTimer(60000, 1000) {
                override fun onFinish() {
                    mViewBinding.btnSendCode.isEnabled = true
                    mViewBinding.btnSendCode.text = getString(R.string.login_button_text)
                }

                override fun onTick(millisUntilFinished: Long) {
                    mViewBinding.btnSendCode.text = (millisUntilFinished / 1000).toString();
                }
            }

        }




    }

    override fun initView() {

        viewModel.countryCode.observe(this, Observer {
            mViewBinding.viewCountryCode.updateSelection(it, "");
        })
        // A successful send disables the button and starts the countdown.
        viewModel.sendCodeResult.observe(this, Observer {
            ToastUtils.showToast(getString(R.string.send_success))
            updateSendCodeButton(true)
        })

        // A failure re-enables the button, stops any countdown and restores its label.
        viewModel.errorMessage.observe(this, Observer {
            ToastUtils.showToast(it)
            mViewBinding.btnSendCode.isEnabled = true
            updateSendCodeButton(false)
        })

        viewModel.thirdLoginSuccess.observe(this, Observer {
            finish()
        })

        // Codes 1000 and 1002 close the screen; 1001 keeps it open.
        viewModel.loginStatus.observe(this, Observer {
            when (it) {
                1000 -> {
                    finish()
                }

                1001 -> {}
                1002 -> {
                    finish()
                }
            }
        })

        viewModel.loading.observe(this, Observer {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        })

    }

    /**
     * Without a cached login entity, back does not leave directly but makes the same call as the
     * close button.
     */
    override fun onBackPressed() {
        if (UserDataCache.getLoginEntity() != null) {
            super.onBackPressed()
        } else {
            viewModel.thirdPartyLoginWithState(
                this,
                loginType.toString(),
                accessToken,
                inviteCode, true
            )
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so they already hold these values while the base activity is
        // created.
        lightStatusBar = false
        customStatusBar = false
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Cancelled so no tick or finish touches the binding after destroy.
        countDownTimer?.cancel()
        countDownTimer = null
    }


    /**
     * Any GoodsRefreshEvent closes this screen; it is delivered on the main thread because finish
     * touches the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: GoodsRefreshEvent) {
        finish()
    }


    override fun onClick(view: View) {

    }

    private fun updateSendCodeButton(requesting: Boolean) {
        if (requesting) {
            mViewBinding.btnSendCode.isEnabled = false
            countDownTimer?.start()
        } else {
            mViewBinding.btnSendCode.isEnabled = true
            countDownTimer?.cancel()
            mViewBinding.btnSendCode.text = getString(R.string.login_button_text)
        }
    }


    /**
     * Only touches that no view consumes reach here; a press there hides the keyboard of the
     * focused view.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 获取InputMethodManager，隐藏软键盘
        val manager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (currentFocus != null && currentFocus!!.windowToken != null) {
                manager.hideSoftInputFromWindow(
                    currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Type 0 is close, 1 skip, 2 send code and 3 next. Closing and skipping differ only in the
     * last flag passed.
     */
    class ButtonClickListener(
        private val type: Int,
        private val owner: Any
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            when (type) {
                0 -> {
                    owner as ThirdLoginBindActivity
                    owner.viewModel.thirdPartyLoginWithState(
                        owner,
                        owner.loginType.toString(),
                        owner.accessToken,
                        owner.inviteCode, true
                    )

                }

                1 -> {
                    owner as ThirdLoginBindActivity
                    owner.viewModel.thirdPartyLoginWithState(
                        owner,
                        owner.loginType.toString(),
                        owner.accessToken,
                        owner.inviteCode, false
                    );
                }

                2 -> {
                    owner as ThirdLoginBindActivity
                    // Disabled at once so repeated taps cannot send again while a request is
                    // pending.
                    owner.mViewBinding.btnSendCode.isEnabled = false
                    owner.viewModel.sendSmsCode(
                        owner,
                        owner.mViewBinding.viewCountryCode.getZone().toString(),
                        owner.mViewBinding.etPhoneNumber.text.toString().trim(),
                        "bind", null, owner.loginType.toString()
                    )
                }

                3 -> {
                    owner as ThirdLoginBindActivity
                    owner.viewModel.bindSmsCode(
                        owner,
                        owner.loginType.toString(),
                        owner.accessToken,
                        owner.mViewBinding.viewCountryCode.getZone().toString(),
                        owner.mViewBinding.etPhoneNumber.text.toString().trim(),
                        owner.mViewBinding.etCode.text.toString().trim()
                    )
                }

                else -> throw NullPointerException()
            }
        }

    }
}
