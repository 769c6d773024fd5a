/*
 * Drives the login screen: phone number plus SMS code login, third-party logins (WeChat, QQ and an
 * HlxAuthHelper flow), and an optional panel for filling in the profile afterwards. onCreate reads
 * the optional ReLoginAction from the intent, creates the auth helper, binds every view and then
 * attaches listener objects, each built with this activity. The public methods are the steps of
 * the flow: input checks that recolour buttons, login and code requests through getUserModel(),
 * handleThirdLogin choosing between the bind-phone dialog and a user-info fetch, and
 * checkUserInfoState choosing between the profile panel and toMainActivity. EventBus is registered
 * in onCreate and unregistered in onDestroy; onEvent receives third-party authorization codes on
 * the main thread while registered.
 */
package com.welvavan.potato.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.welvavan.potato.R
import com.welvavan.potato.view.CircleImageView
import com.welvavan.potato.view.CountdownTextView
import com.welvavan.potato.view.dialog.ThirdLoginBindPhoneDialog
import com.welvavan.potato.ydlogin.ReLoginAction
import com.garlerix.model.NewLoginResponse
import com.weltaza.voice.Activity.FrameActivity.QQAuthActivity
import com.weltaza.voice.Other.event.CodeEvent

import account.LoginSmsResultHandler
import account.LoginSendCodeHandler
import account.LoginThirdPartyAuthCallback
import account.LoginAgreementCheckListener
import account.LoginUserAgreementAction
import account.LoginPrivacyPolicyAction
import account.LoginOpenDevAction
import account.LoginHideKeyboardAction
import account.LoginPhoneTextWatcher
import account.LoginClearPhoneClickListener
import account.LoginCodeTextWatcher
import account.LoginPhoneSubmitClickListener
import account.LoginVerifyAction
import account.LoginAgreementGateAction
import account.LoginQuickAction
import account.LoginOtherLoginAction
import account.LoginOpenSomethingClickListener
import account.LoginImageClickListener
import account.NicknameWatcher
import account.MaleClickListener
import account.FemaleClickListener
import account.SubmitClickListener
import account.LoginSuccessHandler
import account.LoginErrorHandler
import account.LoginTypeHandler
import account.ErrorToastHandler
import account.LoginResultCallback
import account.OauthRegisterCallback
import auth.AuthConstants
import auth.HlxAuthHelper
import auth.AuthCallback
import app.account.ThirdAuthAndBindRepo
import app.environment.mapping.PushManager
import app.util2.ResourceUtils
import app.wxapi.WxApiHolder
import app.quicklogin.QuickLoginManager
import app.util3.ToastUtils
import app.channel.UserModels
import app.text.isPhoneNumberValid
import app.text.isVerificationCodeValid
import app.text.isCheckedWithHint
import app.text.setThrottledClickListener
import app.text.setThrottledClickListener as setClickListenerWithInterval
import app.callback.LoadingHelper
import app.callback.LoadingUtils
import app.crash.getUserModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Extends QQAuthActivity, which supplies startQQAuth, prepareAuth and the showLoading/hideLoading
 * hooks overridden below. The view fields are lateinit and assigned in initView, so reading any of
 * them before onCreate has run initView throws UninitializedPropertyAccessException.
 */
class LoginActivity : QQAuthActivity() {
    lateinit var mLlUserLogin: LinearLayout
    lateinit var mClVerifyLogin: ConstraintLayout
    lateinit var mTvToQuickLogin: TextView
    lateinit var mEtPhoneNumber: EditText
    lateinit var mIvClean: ImageView
    lateinit var mEtVerificationCode : EditText
    lateinit var mTvGetVerificationCode: CountdownTextView         //获取验证码按钮
    lateinit var mTvVerifyLogin: TextView
    lateinit var mTvWechat: TextView
    lateinit var mTvQQ: TextView
    lateinit var tvTinyHlxLogin: TextView
    lateinit var mCbAgree: CheckBox
    lateinit var mTvUserAgreement: TextView
    lateinit var mTvPrivacyPolicy: TextView
    /**
     * Hidden in initView but still given a click listener, so showing it only needs a visibility
     * change.
     */
    lateinit var mTvServerEnv: TextView

    // 设置用户信息部分:
    lateinit var mClSetUserInfo: ConstraintLayout
    lateinit var mTvSkipSet: TextView
    lateinit var mIvUserAvatar: CircleImageView
    lateinit var mEtUserName: EditText
    lateinit var mIvSexMan: ImageView
    lateinit var mIvSexWoman: ImageView
    lateinit var mTvSetUserInfo: TextView
    /**
     * Both start null, and checkInputForSetInfoBtnBg treats the profile form as complete only once
     * each is non-null.
     */
    var mUserGender: UserModels.Gender? = null
    var mUserAvatarUrl: String? = null

    /**
     * Taken from the "loginAction" extra; when null, a finished login goes to the main page,
     * otherwise this action is performed instead. It is also handed to QuickLoginManager.
     */
    var mReLoginAction: ReLoginAction? = null

    /**
     * Created in onCreate and released in onDestroy; the same listener instance starts auth and
     * receives its result in onActivityResult.
     */
    private lateinit var hlxAuth: HlxAuthHelper
    private lateinit var hlxIUiListener: AuthCallback

    companion object {
        /**
         * reLoginAction defaults to null; the extra key must match the one read in initIntentData.
         */
        fun start(context: Context, reLoginAction: ReLoginAction? = null) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("loginAction", reLoginAction)
            context.startActivity(intent)
        }
    }

    /**
     * Order matters: intent data first so mReLoginAction is set, views before listeners because
     * the listener setup dereferences the lateinit views, and EventBus registration last so
     * onEvent only runs once the views exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        initIntentData()
        initHlxAuthLogin()
        initView()
        initListenerForLoginView()

        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        hlxAuth.onDestroy()
    }

    /**
     * Clears any loading indicator whenever the activity leaves the foreground, so a spinner shown
     * for a pending request does not stay up.
     */
    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    /**
     * 初始化第三方授权登录环境.
     */
    private fun initHlxAuthLogin() {
        // 创建 HlxAuthHelper 对象
        hlxAuth = HlxAuthHelper.create(this, 10001)
        // 创建回调监听器
        hlxIUiListener = LoginThirdPartyAuthCallback(this, "hlx_login")
    }

    /**
     * 初始化界面控件.
     */
    private fun initView() {
        // 用户登陆部分
        mLlUserLogin = findViewById(R.id.ll_user_login)
        mClVerifyLogin = findViewById(R.id.cl_verify_login)
        mTvToQuickLogin = findViewById(R.id.tv_to_quicklogin)
        mEtPhoneNumber = findViewById(R.id.et_phone_number)
        mIvClean = findViewById(R.id.iv_clean)
        mEtVerificationCode =findViewById(R.id.et_verification_code)
        mTvGetVerificationCode = findViewById(R.id.tv_get_verification_code)
        mTvGetVerificationCode.bindEt(mEtPhoneNumber)
        mTvVerifyLogin = findViewById(R.id.tv_verify_login)
        mTvWechat = findViewById(R.id.tv_wechat)
        mTvQQ = findViewById(R.id.tv_qq)
        tvTinyHlxLogin = findViewById(R.id.tv_hlx)
        mCbAgree = findViewById(R.id.cb_agree)
        mTvUserAgreement = findViewById(R.id.tv_user_agreement)
        mTvPrivacyPolicy = findViewById(R.id.tv_privacy_policy)
        mTvServerEnv = findViewById(R.id.tv_server_env)
        // Kept GONE here; its listener is still attached in initListenerForLoginView.
        mTvServerEnv.visibility = View.GONE

        // 设置用户信息
        mClSetUserInfo = findViewById(R.id.cl_set_user_info)
        mTvSkipSet = findViewById(R.id.tv_skip_set)
        mIvUserAvatar = findViewById(R.id.iv_user_avatar)
        mEtUserName = findViewById(R.id.et_user_name)
        mIvSexMan = findViewById(R.id.iv_sex_man)
        mIvSexWoman = findViewById(R.id.iv_sex_woman)
        mTvSetUserInfo = findViewById(R.id.tv_set_user_info)
    }

    /**
     * 初始化传递的意图的数据.
     */
    private fun initIntentData() {
        mReLoginAction = intent.getParcelableExtra("loginAction")
    }

    /**
     * 初始化登录界面各个控件的监听器.
     */
    fun initListenerForLoginView() {
        // 快速登录点击事件
        mTvToQuickLogin.setThrottledClickListener(action = LoginHideKeyboardAction(this))
        // 获取验证码页面
        // 输入手机号码事件在mEtPhoneNumber变化时再处理
        mEtPhoneNumber.addTextChangedListener(LoginPhoneTextWatcher(this))
        // 点击删除内容清空电话号码
        mIvClean.setOnClickListener(LoginClearPhoneClickListener(this))
        // 输入验证码事件在mEtVerificationCode变化时再处理
        mEtVerificationCode.addTextChangedListener(LoginCodeTextWatcher(this))
        // 点击获取验证码的界面点击事件
        mTvGetVerificationCode.setOnClickListener(LoginPhoneSubmitClickListener(this))
        // 验证码登录的按钮的点击事件
        mTvVerifyLogin.setThrottledClickListener(action = LoginVerifyAction(this))

        // 微信登录点击事件
        mTvWechat.setClickListenerWithInterval(3000L, LoginAgreementGateAction(this))
        // QQ登录点击事件
        mTvQQ.setClickListenerWithInterval(3000L, LoginQuickAction(this))
        // 第三方授权登录点击事件
        tvTinyHlxLogin.setThrottledClickListener(action = LoginOtherLoginAction(this))
        // 选中协议
        mCbAgree.setOnCheckedChangeListener(LoginAgreementCheckListener(this))
        // 用户协议
        mTvUserAgreement.setThrottledClickListener(action = LoginUserAgreementAction(this))
        // 隐私政策
        mTvPrivacyPolicy.setThrottledClickListener(action = LoginPrivacyPolicyAction(this))
        // 切换服务器环境
        mTvServerEnv.setThrottledClickListener(action = LoginOpenDevAction(this))
    }

    /**
     * Called only from checkUserInfoState when the profile panel is shown, so these listeners
     * exist only once that panel is in use.
     */
    fun initListenerForSetUserInfoView() {
        // 跳过信息补充
        mTvSkipSet.setOnClickListener(LoginOpenSomethingClickListener(this))
        // 更换用户头像
        mIvUserAvatar.setOnClickListener(LoginImageClickListener(this))
        // 用户昵称的文字更新
        mEtUserName.addTextChangedListener(NicknameWatcher(this))
        // 选择性别为男
        mIvSexMan.setOnClickListener(MaleClickListener(this))
        // 选择性别为女
        mIvSexWoman.setOnClickListener(FemaleClickListener(this))
        // 更新用户信息
        mTvSetUserInfo.setOnClickListener(SubmitClickListener(this))
    }

    override fun showLoading() {
        LoadingUtils.get(this).showLoading(this)
    }

    override fun hideLoading() {
        LoadingUtils.get(this).hideLoading()
    }

    /**
     * 检查输入来改变删除手机号码按钮的可见性.
     */
    fun checkInputForCleanIcon() {
        // Trimming means a whitespace-only number hides the icon; INVISIBLE keeps the icon's space
        // in the layout, unlike GONE.
        if (mEtPhoneNumber.text.toString().trim().isNotEmpty()) {
            mIvClean.visibility = View.VISIBLE
        } else {
            mIvClean.visibility = View.INVISIBLE
        }
    }

    /**
     * 检查输入来改变登录请求按钮的背景.
     */
    fun checkInputForLoginBtnBg() {
        // All three validators get false as their second argument. Only the background changes
        // here, not whether the button can be clicked. Example: a valid phone and code with the
        // agreement unchecked still gives the grey background.
        if (isPhoneNumberValid(mEtPhoneNumber, false)
            && isVerificationCodeValid(mEtVerificationCode, false)
            && isCheckedWithHint(mCbAgree, false)) {
            mTvVerifyLogin.setBackgroundResource(R.drawable.shape_radius_gradient_f89b29_to_ff0f7b)
        } else {
            mTvVerifyLogin.setBackgroundResource(R.drawable.shape_grey_radius_24dp)
        }
    }

    fun checkInputForSetInfoBtnBg() {
        // Example: a name of "  " trims to empty, so the grey style is used even when gender and
        // avatar are set.
        if (mEtUserName.text.toString().trim().isNotEmpty() && mUserGender != null && mUserAvatarUrl != null) {
            mTvSetUserInfo.setBackgroundResource(R.drawable.shape_radius_gradient_f89b29_to_ff0f7b)
            mTvSetUserInfo.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            mTvSetUserInfo.setBackgroundResource(R.drawable.shape_9a9fa1_radius_24dp)
            mTvSetUserInfo.setTextColor(Color.parseColor("#E7E8E8"))
        }
    }

    /**
     * 处理第三方授权登录.
     */
    fun hlxLogin() {
        // prepareAuth runs before startAuth; the result comes back through onActivityResult to the
        // same hlxIUiListener.
        prepareAuth()
        hlxAuth.startAuth(hlxIUiListener)
    }

    /**
     * 使用用户电话和验证码执行登录.
     */
    fun mobileLogin(mobile: String, smsCode: String) {
        // 显示正在加载
        showLoading()
        // Shows loading before the request, and the current PushManager.deviceToken is sent with
        // it. Success and error go to separate handlers, both built with this activity.
        getUserModel().loginByMobile(mobile, smsCode, PushManager.deviceToken
            ,LoginSuccessHandler(this)
            ,LoginErrorHandler(this))
    }

    /**
     * 使用第三方的登录流程.
     */
    fun handleThirdLogin(newLoginResponse: NewLoginResponse, loginType: UserModels.LoginType) {
        // bind true opens the bind-phone dialog; otherwise userId is force-unwrapped, so a null
        // userId there throws NullPointerException.
        if (newLoginResponse.bind) {
            toBindPhone(newLoginResponse, loginType)
        } else {
            getUserInfo(newLoginResponse.userId!!, loginType)
        }
    }

    private fun toBindPhone(model: NewLoginResponse, loginType: UserModels.LoginType) {
        // Only Wechat, QQ and Welvavan map to a bind type; any other login type returns without a
        // dialog.
        var bindType = when(loginType) {
            UserModels.LoginType.Wechat -> ThirdAuthAndBindRepo.BindType.WECHAT
            UserModels.LoginType.QQ -> ThirdAuthAndBindRepo.BindType.QQ
            UserModels.LoginType.Welvavan -> ThirdAuthAndBindRepo.BindType.WELVAVAN
            else -> null
        }
        if (bindType == null) {
            return
        }

        // The dialog gets only oauthId and bindType; the dismiss callback receives the full
        // response plus both types.
        val dialog = ThirdLoginBindPhoneDialog.newInstance(model.oauthId, bindType)

        dialog.setDismissCallBack(OauthRegisterCallback(this, model, bindType, loginType))
        dialog.show(supportFragmentManager, "ThirdLoginBindPhoneDialog")
    }

    /**
     * 根据第三方登录返回的 userId 获取用户信息.
     */
    fun getUserInfo(userId: String, loginType: UserModels.LoginType) {
        // Loading is shown here; nothing in this method hides it, so that is left to the result
        // handler or onPause.
        showLoading()
        // 通过第三方返回的 userId 以及登录方式获取用户信息
        getUserModel().login(userId, loginType, LoginSmsResultHandler(this))
    }

    fun setUserInfo(newName: String, newGender: UserModels.Gender, newPhotoUrl: String) {
        showLoading()

        getUserModel().updateUserInfo(newName, newGender, newPhotoUrl, callback = LoginResultCallback(this))
    }

    /**
     * 使用 QQ 登录.
     */
    fun qqLogin() {
        // Delegates entirely to the base class's startQQAuth.
        startQQAuth()
    }

    /**
     * 获取验证码.
     */
    fun getVerificationCode(phone : String) {
        showLoading()
        // Always requests with the LOGIN scene; the result goes to LoginSendCodeHandler.
        getUserModel().sendVerificationCode(phone, UserModels.SmsScene.LOGIN,
            LoginSendCodeHandler(this))
    }

    /**
     * 通过微信登录.
     */
    fun wechatLogin() {
        val currApi = WxApiHolder.getApi(this)
        val isInstall = currApi.isWXAppInstalled()
        // If WeChat is not installed, only a toast is shown and no login request is sent.
        if (isInstall) {
            WxApiHolder.sendLoginRequest(this)
        } else {
            ToastUtils.showShort(ResourceUtils.getString(R.string.uninstall_wechat_hint))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CodeEvent) {
        // Only the exact string "WX_CODE" maps to Wechat; every other type, including an unknown
        // one, is treated as QQ. Example: type "QQ_CODE" gives LoginType.QQ.
        val loginType = when (event.type) {
            "WX_CODE" -> UserModels.LoginType.Wechat
            else -> UserModels.LoginType.QQ
        }

        showLoading()

        // The chosen loginType goes to LoginTypeHandler along with the code and device token;
        // failures go to ErrorToastHandler.
        getUserModel().loginByThirdParty(loginType,
            event.code,
            PushManager.deviceToken,
            LoginTypeHandler(this, loginType),
            ErrorToastHandler(this))
    }

    /**
     * 登录完成后执行重新登录的动作，没有时进入主界面.
     */
    fun toMainActivity() {
        // Copied into a local val so the null check smart-casts, since mReLoginAction is a mutable
        // var.
        val reLoginAction = mReLoginAction
        if (reLoginAction != null) {
            LoadingHelper.instance.performAction(reLoginAction)
        } else {
            LoadingUtils.get(this).toMainPage()
        }
    }

    fun toQuickLogin() {
        showLoading()

        // Passes mReLoginAction so a quick login can resume the same pending action.
        QuickLoginManager.startLogin(this, mReLoginAction)
    }

    fun checkUserInfoState() {
        // When completion is needed, the login panel is hidden, the profile panel is shown and its
        // listeners are attached; otherwise the screen goes straight to toMainActivity.
        if (getUserModel().needCompleteUserInfo()) { // 是否需要补充用户状态
            mLlUserLogin.visibility = View.GONE
            mClSetUserInfo.visibility = View.VISIBLE
            initListenerForSetUserInfoView()
        } else {
            toMainActivity()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with AuthConstants.REQUEST_CODE_LOGIN are forwarded to HlxAuthHelper; every
        // other request code is handled only by the super call.
        if (requestCode == AuthConstants.REQUEST_CODE_LOGIN) {
            HlxAuthHelper.handleResult(requestCode, resultCode, data, hlxIUiListener)
        }
    }
}
