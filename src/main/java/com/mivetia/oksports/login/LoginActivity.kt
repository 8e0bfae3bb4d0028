/*
 * Runs the phone-number login screen at route "/auth/login", which also offers Google and Facebook
 * sign-in. initData wires the views, styles the agreement text, sets up both providers, registers
 * with EventBus and reads an invite code from OpenInstall. initView subscribes to the
 * AuthViewModel LiveData that drive the loading spinner, country-code selection, SMS-page
 * navigation, the unregistered-account dialog and toasts. A Google result returns through
 * onActivityResult and goes to thirdPartyLogin with the invite code, while other results go to the
 * Facebook callbackManager. The account and code extras are injected on creation and again on a
 * new intent, and a GoodsRefreshEvent closes the screen.
 */
package com.mivetia.oksports.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.auth.LoginFacebookCallback
import app.auth.PrivacyPolicySpan
import app.auth.RegisterLinkClickListener
import app.auth.UserAgreementSpan
import app.dialog.GoSignUpDialog
import e.a.a.event.GoodsRefreshEvent
import gsonadapter.ToastUtils
import app.ui.ClickDebouncer
import app.misc.NetworkUtil
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityLoginBinding
import com.mivetia.oksports.model.ExtData
import com.mivetia.oksports.model.GetCountryCodeEntity
import com.mivetia.oksports.view.CountryCodeView
import java.util.Arrays
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/auth/login")
class LoginActivity : ApiBaseActivity<ActivityLoginBinding, AuthViewModel>(), View.OnClickListener {
    /**
     * Assigned in initData; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var auth: FirebaseAuth
    private lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Built on the first accountError message and reused afterwards, so only the tip text changes
     * between showings.
     */
    lateinit var goDialog: GoSignUpDialog
    val tag = LoginActivity::class.java.simpleName

    /**
     * Filled from the "account" intent extra by inject; a non-empty value pre-fills the phone
     * field.
     */
    @JvmField
    @Autowired(name = "account")
    var account: String? = ""

    /**
     * Country zone from the "code" intent extra, passed to updateSelection to preselect an entry.
     */
    @JvmField
    @Autowired(name = "code")
    var code: String? = ""

    /**
     * Registered with LoginManager in initData and fed non-Google activity results in
     * onActivityResult.
     */
    private val callbackManager = CallbackManager.Factory.create()
    /**
     * Stays empty until OpenInstall reports install data with an invite code; it is sent with
     * every third-party login.
     */
    var inviteCode = ""

    /**
     * Created on first access through ApiServiceFactory, which returns a new ClickDebouncer.
     */
    private val clickDebouncer by lazy(ApiServiceFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both flags are set before super.onCreate so they are already in place when the base
        // onCreate runs.
        lightStatusBar = false
        customStatusBar = false
        super.onCreate(savedInstanceState)
    }

    override fun initData(savedInstanceState: Bundle?) {
        auth = FirebaseAuth.getInstance()
        // Must run before the account check below, because it fills account and code from the
        // intent.
        ARouter.getInstance().inject(this)

        findViewById<View>(R.id.view_status_bar).let { setStatusBarHeight(it) }

        mViewBinding.ivClose.setOnClickListener(this)
        mViewBinding.tvSignIn.setOnClickListener(this)
        mViewBinding.tvSignUp.setOnClickListener(this)
        mViewBinding.ivFacebookLogin?.setOnClickListener(this)
        mViewBinding.ivGoogleLogin?.setOnClickListener(this)

        // The hint gets a size span across its whole length, using the pixel value
        // ToastUtils.dp2px returns for 16.
        val spanned = SpannableString(getString(R.string.phone_number))
        spanned.setSpan(
            AbsoluteSizeSpan(ToastUtils.dp2px(this, 16.0f)),
            0,
            spanned.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mViewBinding.etPhone.hint = SpannedString(spanned)

        //用户隐私协议文字设置
        mViewBinding.tvPrivacyPolicy.apply {
            val privacyPolicyText = getString(R.string.privacy_policy_tips)
            val service = getString(R.string.service_tag)
            val privacy = getString(R.string.privacy_tag)
            // Each tag's span covers its first occurrence; with the text "Agree to Terms and
            // Privacy" and the tag "Terms", the index is 9 and the end is 14.
            val policyIndex = privacyPolicyText.indexOf(service)
            val privacyIndex = privacyPolicyText.indexOf(privacy)
            val policyLength = policyIndex + service.length
            val privacyLen = privacyIndex + privacy.length
            val privacyStyle = SpannableStringBuilder(privacyPolicyText)
            // Without LinkMovementMethod the clickable spans would not react to taps; the
            // transparent highlight hides the press colour.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = resources.getColor(R.color.transparent)
            // indexOf returns -1 when a tag does not appear in the text, and then no span is added
            // for it.
            if (policyIndex > -1) {
                privacyStyle.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.white)),
                    policyIndex,
                    policyLength,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                privacyStyle.setSpan(
                    UserAgreementSpan(),
                    policyIndex,
                    policyLength,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            if (privacyIndex > -1) {
                privacyStyle.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.white)),
                    privacyIndex,
                    privacyLen,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                privacyStyle.setSpan(
                    PrivacyPolicySpan(),
                    privacyIndex,
                    privacyLen,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            text = privacyStyle
        }

        mViewBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Sign-in stays disabled while the phone field is empty.
                mViewBinding.tvSignIn.isEnabled = s.toString().isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Tapping the country code view fetches the country list again.
        mViewBinding.viewCountryCode.mCallback = object : CountryCodeView.CountryCodeCallback {
            override fun onCountryCodeClick(): Unit {
                viewModel.fetchCountryCode(this@LoginActivity)
            }
        }

        //填入传入的账号
        if (!account.isNullOrEmpty()) {
            mViewBinding.etPhone.setText(account)
            // Puts the cursor after the pre-filled text, so "5551234" places it at 7.
            mViewBinding.etPhone.setSelection(account?.length!!)
        }
        mViewBinding.tvSignUp.text =
            Html.fromHtml("<u><font color=\"#ffffff\">" + getString(R.string.sign_up) + "</font></u>")

        // Paired with unregister in onDestroy; onLoginEvent only receives events while registered.
        EventBus.getDefault().register(this)

        // google login
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
                .requestIdToken(getString(R.string.default_web_client_id)).build()
        // The client built here supplies the sign-in intent started from the Google button.
        googleSignInClient = GoogleSignIn.getClient(this, gso)

        // facebook login
        LoginManager.getInstance()
            .registerCallback(callbackManager, LoginFacebookCallback(this))

        // 读取安装参数中的邀请码
        OpenInstall.getInstall(object : AppInstallAdapter() {
            override fun onInstall(appData: AppData) {
                Log.e("OpenInstall", "getInstall : installData = $appData")
                // Gson returns null for null or empty input, so the null check leaves inviteCode
                // unchanged in that case.
                val extData = Gson().fromJson(appData.data, ExtData::class.java)
                if (extData != null) {
                    inviteCode = extData.invite_code
                }
            }
        })
    }

    override fun initView() {
        viewModel.loading.observe(this@LoginActivity, Observer {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        })
        viewModel.registerState.observe(this, BooleanObserver)
        //获取国家代号码
        viewModel.countryCode.observe(this@LoginActivity, Observer {
            mViewBinding.viewCountryCode.updateSelection(it, code)
        })
        //验证码发送成功跳转短信页面
        viewModel.sendCodeResult.observe(this@LoginActivity, Observer {
            // The phone and zone are read when the result arrives, not when sign-in was tapped.
            ARouter.getInstance().build("/auth/sms")
                .withString("mobile", mViewBinding.etPhone.text.toString())
                .withString("global_roaming", mViewBinding.viewCountryCode.getZone().toString())
                .withString("sms_type", "login")
                .navigation()
        })
        //账户未注册时弹出提示框，并显示注册按钮
        viewModel.accountError.observe(this, Observer<String> {
            // Empty or null messages open no dialog.
            if (TextUtils.isEmpty(it)) return@Observer
            if (!::goDialog.isInitialized) {
                goDialog = GoSignUpDialog(this@LoginActivity)
                goDialog.callback = RegisterLinkClickListener(this@LoginActivity)
            }
            goDialog.binding.tvTip.text = it
            goDialog.binding.btnGoSignUp.text = getString(R.string.Go_to_sign_up)
            goDialog.dialog.show()
        })

        //错误信息以Toast提示
        viewModel.generalError.observe(this, ToastObserver)

        // Initial country list load; later loads come from taps on the country code view.
        viewModel.fetchCountryCode(this)
    }

    object BooleanObserver : Observer<Any?> {
        override fun onChanged(t: Any?) {
        }
    }

    /**
     * Shows only non-empty strings; the casts mean a non-String value throws ClassCastException.
     */
    object ToastObserver : Observer<Any?> {
        override fun onChanged(t: Any?) {
            if (!TextUtils.isEmpty(t as String?)) {
                ToastUtils.showToast(t as String)
            }
        }
    }

    override fun onClick(v: View?) {
        if (v === mViewBinding.ivClose) {
            finish()
        } else if (v === mViewBinding.tvSignIn) {
            // With no connection a toast is shown and no SMS request is made.
            if (!NetworkUtil.isNetworkConnected(this)) {
                ToastUtils.showToast(getString(R.string.tv_network_error))
                return
            }
            viewModel.sendSmsCode(
                this,
                mViewBinding.viewCountryCode.getZone().toString(),
                mViewBinding.etPhone.text.toString(),
                "login"
            )
        } else if (v === mViewBinding.tvSignUp) {
            ARouter.getInstance().build("/auth/register")
                .withString("account", mViewBinding.etPhone.text.toString().trim())
                .withString("code", mViewBinding.viewCountryCode.getZone().toString())
                .navigation()
        } else if (v === mViewBinding.ivFacebookLogin) {
            showLoading()
            // The spinner is shown first; LoginFacebookCallback gets the outcome through
            // callbackManager.
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("user_posts", "email"))
        } else if (v === mViewBinding.ivGoogleLogin) {
            showLoading()
            val signInIntent = googleSignInClient.signInIntent
            // 9001 is the request code that onActivityResult checks to route the Google result.
            startActivityForResult(signInIntent, 9001)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 9001) { // google
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                performAuthLogin(
                    "2",
                    task.getResult(ApiException::class.java)!!.idToken
                )
            } catch (e: ApiException) {
                //未成功状态结束加载框
                dismissLoading()
                ToastUtils.showToast("Google sign in failed")
                Log.e(tag, "Google sign in failed", e)
            }
        } else { // facebook
            // Every request code other than 9001 is forwarded to the Facebook callbackManager.
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * @param loginType google: "2"
     * */
    private fun performAuthLogin(loginType: String, token: String?) {
        // A null token sends no request and takes the spinner down.
        if (token != null) {
            // inviteCode may still be empty if OpenInstall has not reported yet.
            viewModel.thirdPartyLogin(this, loginType, token, inviteCode)
        } else {
            dismissLoading()
        }
    }

    override fun onStart() {
        super.onStart()
        // 获取当前登录的用户
        val currentUser = auth.currentUser
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: GoodsRefreshEvent) {
        // A GoodsRefreshEvent on the main thread closes the login screen.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    object ApiServiceFactory : () -> ClickDebouncer {
        override fun invoke(): ClickDebouncer = ClickDebouncer()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come before inject, because the injector reads the extras from the
        // activity's current intent; otherwise the old values would be applied again.
        this.setIntent(intent)
        ARouter.getInstance().inject(this)
        //填入传入的账号
        if (!account.isNullOrEmpty()) {
            mViewBinding.etPhone.setText(account)
            mViewBinding.etPhone.setSelection(account?.length!!)
        }
        // The selection is only updated here if the country list is already loaded; otherwise the
        // countryCode observer applies code when the list arrives.
        if (!code.isNullOrEmpty()) {
            val data: GetCountryCodeEntity? = mViewBinding.viewCountryCode.getData()
            if (data != null) {
                mViewBinding.viewCountryCode.updateSelection(data, code)
            }
        }
    }


    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        val manager = getSystemService("input_method") as InputMethodManager
        val currentFocus = getCurrentFocus()
        // On a touch the views did not consume with action 0, the soft keyboard of the focused
        // view is hidden.
        if (motionEvent.action == 0 && currentFocus != null) {
            if (currentFocus.windowToken != null) {
                manager.hideSoftInputFromWindow(
                    currentFocus.windowToken, 2
                )
            }
        }
        return super.onTouchEvent(motionEvent)
    }
}
