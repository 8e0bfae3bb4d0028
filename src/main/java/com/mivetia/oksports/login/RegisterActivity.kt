/*
 * Runs the sign-up screen, which has a nickname field, a phone field with a country-code picker,
 * and an agreement line whose two tag phrases become colored clickable links. Next is enabled only
 * while the trimmed nickname and the phone are both non-empty. Tapping it checks the network and
 * asks AuthViewModel to send a register SMS code. When sendCodeResult fires, the screen routes to
 * /auth/sms with phone, zone, type and nickname, while a non-empty accountError opens a reused
 * dialog that leads to sign-in. The account and code extras are injected in initData and again in
 * onNewIntent to prefill the phone, and a GoodsRefreshEvent on EventBus closes the screen.
 */
package com.mivetia.oksports.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityRegistBinding
import app.dialog.GoSignUpDialog
import app.auth.LoginLinkClickListener
import app.auth.ServiceTermsSpan
import app.auth.UserAgreementLinkSpan
import app.text.SpaceInputFilter
import app.misc.NetworkUtil
import e.a.a.event.GoodsRefreshEvent
import gsonadapter.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 注册界面
 */
@Route(path = "/auth/register")
class RegisterActivity : ApiBaseActivity<ActivityRegistBinding, AuthViewModel>(), View.OnClickListener {

    /**
     * Set by inject from the "account" extra; a non-empty value prefills the phone field.
     */
    @JvmField
    @Autowired(name = "account")
    var account = ""

    /**
     * Set from the "code" extra and passed to updateSelection as the code to preselect once
     * country data arrives.
     */
    @JvmField
    @Autowired(name = "code")
    var countryCode: String = ""

    /**
     * Built on the first non-empty accountError and reused after that, so its button text and
     * callback are set only once.
     */
    lateinit var goDialog: GoSignUpDialog
    override fun initData(savedInstanceState: Bundle?) {
        // Must come before the account check at the end of this method, because inject is what
        // copies the extras into account and countryCode.
        ARouter.getInstance().inject(this)

        val viewStatusBar = findViewById<View>(R.id.view_status_bar)
        setStatusBarHeight(viewStatusBar)
        setHintWithSize(getString(R.string.hint_nick), mViewBinding.etName)
        setHintWithSize(getString(R.string.phone_number), mViewBinding.etPhone)

        /**** 协议文案处理 ****/
        val tvTermsOfUser = getString(R.string.service_tag)
        val tvPrivacy = getString(R.string.privacy_tag)
        val strAgree = getString(R.string.privacy_policy_tips)
        // indexOf gives -1 when a tag is absent, and the span blocks below are then skipped; for
        // example, a tag "Terms" inside "Read Terms now" gives start 5 and end 10.
        val indexTvTermsOfUser: Int = strAgree.indexOf(tvTermsOfUser)
        val indexTvPrivacy: Int = strAgree.indexOf(tvPrivacy)
        val start1 = indexTvTermsOfUser
        val end1 = indexTvTermsOfUser + tvTermsOfUser.length
        val start2 = indexTvPrivacy
        val end2 = indexTvPrivacy + tvPrivacy.length
        val spannableAgree = SpannableStringBuilder(strAgree)

        /**设置Url被点击过后 文字的颜色 */
        mViewBinding.tvPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
        // LinkMovementMethod lets the clickable spans receive taps, and the clear highlight keeps
        // a tapped link from showing a selection background.
        mViewBinding.tvPrivacyPolicy.highlightColor = resources.getColor(R.color.clear)
        if (indexTvTermsOfUser > -1) {
            // The color span and the link span cover the same range, so the colored phrase is
            // exactly the clickable one.
            spannableAgree.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_f8d22a)), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableAgree.setSpan(UserAgreementLinkSpan(), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (indexTvPrivacy > -1) {
            spannableAgree.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_f8d22a)), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableAgree.setSpan(ServiceTermsSpan(), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        mViewBinding.tvPrivacyPolicy.text = spannableAgree
        /**** 协议文案处理结束 ****/

        //关闭当前界面
        mViewBinding.ivClose.setOnClickListener(this)

        //下一步
        mViewBinding.tvNext.setOnClickListener(this)

        mViewBinding.etName.filters = arrayOf<InputFilter>(SpaceInputFilter())

        mViewBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // The nickname is trimmed but the phone is not, so a nickname of only spaces keeps
                // Next disabled, while any phone character counts. Both watchers run this same
                // check, so an edit to either field updates the button.
                mViewBinding.tvNext.isEnabled = mViewBinding.etName.text.toString().trim().isNotEmpty() && (mViewBinding.etPhone.text.toString().isNotEmpty())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                mViewBinding.etName.filters = arrayOf<InputFilter>(SpaceInputFilter())
            }

        })
        mViewBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                mViewBinding.tvNext.isEnabled = mViewBinding.etName.text.toString().trim().isNotEmpty() && (mViewBinding.etPhone.text.toString().isNotEmpty())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
        //登录
        mViewBinding.tvSignIn.setOnClickListener(this)
        // The HTML markup draws the sign-in label underlined and in white.
        mViewBinding.tvSignIn.text = Html.fromHtml("<u><font color=\"#ffffff\">" + getString(R.string.login) + "</font></u>")

        // Prefills the phone and puts the cursor after the last character; an 11-character account
        // sets selection 11.
        if (!TextUtils.isEmpty(account)) {
            mViewBinding.etPhone.setText(account)
            mViewBinding.etPhone.setSelection(account.length)
        }

        // Paired with unregister in onDestroy; without it onLoginEvent would never be delivered.
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        viewModel.loading.observe(this, Observer { loading ->
            if (loading) showLoading() else dismissLoading()
        })

        // When the country data arrives, updateSelection gets it along with the injected
        // countryCode.
        ToastUtils.observe(viewModel.countryCode, this, Observer { entity ->
            mViewBinding.viewCountryCode.updateSelection(entity, countryCode)
        })

        // Reads the phone, zone and nickname at the moment the result arrives, not when Next was
        // tapped.
        viewModel.sendCodeResult.observe(this, Observer {
            //发送验证码成功
            ARouter.getInstance().build("/auth/sms")
                    .withString("mobile", mViewBinding.etPhone.text.toString())
                    .withString("global_roaming", mViewBinding.viewCountryCode.getZone().toString())
                    .withString("sms_type", "register")
                    .withString("nickname", mViewBinding.etName.text.toString())
                    .navigation()
        })

        viewModel.accountError.observe(this, Observer {
            if (!TextUtils.isEmpty(it)) {
                // The isInitialized check avoids building a second dialog; later errors only
                // replace the tip text and show it again.
                if (!::goDialog.isInitialized) {
                    goDialog = GoSignUpDialog(this)
                    goDialog.run {
                        val btnText = getString(R.string.Go_to_sign_in)
                        binding.btnGoSignUp.text = btnText
                        callback = LoginLinkClickListener(this@RegisterActivity)
                    }
                }
                goDialog.run {
                    binding.tvTip.text = it
                    dialog.show()
                }
            }
        })

        // Non-empty general error strings are shown as toasts through the shared observer.
        viewModel.generalError.observe(this, ToastObserver.instance)

        // Starts the country-code load that feeds the countryCode observer above.
        viewModel.fetchCountryCode(this)
    }

    override fun onClick(v: View?) {
        // Matches against the bound views, so only the close, next and sign-in views take a
        // branch; any other view does nothing.
        when (v) {
            mViewBinding.ivClose -> {
                finish()
            }
            mViewBinding.tvNext -> {
                //检查网络
                if (!NetworkUtil.isNetworkConnected(this)) {
                    ToastUtils.showToast(getString(R.string.tv_network_error))
                    return
                }
                viewModel.sendSmsCode(
                        this,
                        mViewBinding.viewCountryCode.getZone().toString(),
                        mViewBinding.etPhone.text.toString(),
                        "register",
                        mViewBinding.etName.text.toString()
                )
            }
            mViewBinding.tvSignIn -> {
                // Passes the trimmed phone and the zone to the login screen under the same
                // "account" and "code" keys that this screen reads.
                ARouter.getInstance().build("/auth/login")
                    .withString("account", mViewBinding.etPhone.text.toString().trim())
                    .withString("code", mViewBinding.viewCountryCode.getZone().toString())
                    .navigation()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both flags are already false when super.onCreate runs, so any reading of them there sees
        // these values.
        lightStatusBar = false
        customStatusBar = false
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register in initData, so the bus drops its reference to the destroyed
        // screen.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: GoodsRefreshEvent) {
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come before inject, because inject reads the extras from intent; in the
        // other order the old extras would be read again.
        setIntent(intent)
        ARouter.getInstance().inject(this)
        if (!TextUtils.isEmpty(account)) {
            mViewBinding.etPhone.setText(account)
            mViewBinding.etPhone.setSelection(account.length)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Activity.onTouchEvent only sees touches that no child view consumed.
        val inputMethodManager: InputMethodManager = this.getSystemService("input_method") as InputMethodManager
        //按下时若有获得焦点的控件，隐藏软键盘
        if (event.action === MotionEvent.ACTION_DOWN && this.currentFocus != null) {
            // The keyboard is hidden only on a press while a focused view is attached to a window,
            // meaning its token is non-null.
            if (this.currentFocus!!.windowToken != null) {
                inputMethodManager.hideSoftInputFromWindow(this.currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }

        }
        // Defers to the default handling, so hiding the keyboard does not mark the touch as
        // consumed.
        return super.onTouchEvent(event)
    }

    /**
     * Wraps the whole hint in a 16sp absolute size span, so the hint size stays fixed whatever the
     * field's text size is.
     */
    fun setHintWithSize(resource: String, edt: EditText) {
        val ss = SpannableString(resource)
        val ass = AbsoluteSizeSpan(ToastUtils.spToPx(this, 16.toFloat()))
        ss.setSpan(ass, 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        edt.hint = SpannedString(ss)
    }

}
