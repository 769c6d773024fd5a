/*
 * Runs a dialog where a third-party sign-in is bound to a phone number by entering the number and
 * an SMS code. newInstance stores the oauth id and bind type in the arguments, and initArguments
 * reads them back once the view exists. initView then attaches input watchers and key and click
 * listeners, each built with this dialog. getVerificationCode and bindPhone each show the shared
 * loading dialog and observe a viewModel request, handing results to SendSmsObserver or
 * OauthRegisterObserver. The loading dialog is closed by hideLoadingStatic or on view destruction,
 * and dismissWithCallback closes this dialog and reports an outcome to the registered callback.
 */
package com.welvavan.potato.view.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.util3.ToastUtils
import com.welvavan.http.response.OauthRegisterResponse
import app.account.ThirdAuthAndBindRepo.BindType
import app.account.ThirdAuthAndBindRepo.Scenes
import com.welvavan.potato.view.CountdownTextView
import app.viewmodel.ThirdAuthAndBindViewModel as ThirdAuthViewModel
import app.dialog.listener.BindPhoneCancelClickListener
import app.dialog.listener.BindPhoneKeyListener
import app.dialog.listener.BindPhoneSubmitClickListener
import app.dialog.listener.BindPhoneVerifyClickListener
import app.dialog.listener.CodeTextWatcher
import app.dialog.listener.OauthRegisterObserver
import app.dialog.listener.PhoneTextWatcher
import app.dialog.listener.SendSmsObserver
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.LoadingDialog

class ThirdLoginBindPhoneDialog : DialogFragment() {
    companion object {
        private const val TAG = "ThirdLoginBindPhone"
        private const val KEY_OAUTH_ID = "oauthId"
        private const val KEY_BIND_TYPE = "bindType"

        fun newInstance(oauthId: Int, bindType: BindType): ThirdLoginBindPhoneDialog {
            return ThirdLoginBindPhoneDialog().apply {
                arguments = Bundle().also { bundle ->
                    bundle.putInt(KEY_OAUTH_ID, oauthId)
                    // The enum is stored as its Int value, and initArguments maps it back by
                    // comparing against each BindType's value.
                    bundle.putInt(KEY_BIND_TYPE, bindType.value)
                }
            }
        }
    }

    private val viewModel by viewModels<ThirdAuthViewModel>()

    /**
     * Holds -1 until initArguments runs.
     */
    var oauthId: Int = -1
    var bindType: BindType? = null
    private var dismissCallback: ((Boolean, OauthRegisterResponse?) -> Unit)? = null
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, com.welvavan.potato.R.style.dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(com.welvavan.potato.R.layout.dialog_third_login_bind_phone, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initArguments()
        initView()
    }

    private fun initArguments() {
        // Bundle.getInt returns 0 for a missing key, so this yields -1 only when arguments itself
        // is null.
        oauthId = arguments?.getInt(KEY_OAUTH_ID) ?: -1
        // A stored value matching none of the five listed types sets bindType to null; if
        // arguments is null, the let never runs and bindType keeps its earlier value.
        arguments?.getInt(KEY_BIND_TYPE)?.let { type ->
            bindType = when (type) {
                BindType.MOBILE.value -> BindType.MOBILE
                BindType.WECHAT.value -> BindType.WECHAT
                BindType.QQ.value -> BindType.QQ
                BindType.APPLE.value -> BindType.APPLE
                BindType.WELVAVAN.value -> BindType.WELVAVAN
                else -> null
            }
        }
    }

    private fun initView() {
        requireView().findViewById<TextView>(R.id.tv_title).text =
            resources.getText(com.welvavan.potato.R.string.bp_bind_phone)
        requireView().findViewById<TextView>(R.id.tv_bind).text =
            resources.getText(com.welvavan.potato.R.string.bp_bind_phone)
        // The key listener is set on the dialog, not the view, and needs the dialog to exist,
        // which it does by onViewCreated.
        dialog?.setOnKeyListener(BindPhoneKeyListener(this))
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(BindPhoneCancelClickListener(this))
        requireView().findViewById<EditText>(R.id.et_phone).addTextChangedListener(PhoneTextWatcher(this))
        requireView().findViewById<EditText>(R.id.et_verification_code).addTextChangedListener(CodeTextWatcher(this))
        requireView().findViewById<CountdownTextView>(R.id.tv_countdown).setOnClickListener(
            BindPhoneSubmitClickListener(
                this
            )
        )
        requireView().findViewById<CountdownTextView>(R.id.tv_countdown).bindEt(requireView().findViewById(R.id.et_phone))
        requireView().findViewById<TextView>(R.id.tv_bind)
            .setOnClickListener(BindPhoneVerifyClickListener(this))
    }

    /**
     * Gives outside code access to views in this dialog's layout; requireView throws
     * IllegalStateException if called before the view is created or after it is destroyed.
     */
    fun <T : View> findViewById(id: Int): T = requireView().findViewById(id)

    fun setDismissCallBack(cb: (Boolean, OauthRegisterResponse?) -> Unit) {
        dismissCallback = cb
    }

    fun getVerificationCode(phone: String, scene: Scenes, resId: String, curType: BindType?) {
        showLoading()
        // Here the fragment itself is the lifecycle owner passed to observe, not
        // viewLifecycleOwner.
        viewModel.sendSms(phone, scene, resId, curType).observe(this, SendSmsObserver(this))
    }

    fun bindPhone(oauthId: Int, mobile: String, code: String) {
        showLoading()
        viewModel.registerOauth(oauthId, mobile, code).observe(this, OauthRegisterObserver(this))
    }

    fun checkInputForBindBtn() {
        // Both checks run with hint false, so no toast appears while the state is refreshed. The
        // button is enabled only when the trimmed phone is exactly 11 characters and the code is
        // not blank.
        if (checkPhone(false) && checkCode(false)) {
            requireView().findViewById<TextView>(R.id.tv_bind).isEnabled = true
            requireView().findViewById<TextView>(R.id.tv_bind).setBackgroundResource(com.welvavan.potato.R.drawable.shape_radius_gradient_f89b29_to_ff0f7b)
        } else {
            requireView().findViewById<TextView>(R.id.tv_bind).isEnabled = false
            requireView().findViewById<TextView>(R.id.tv_bind).setBackgroundResource(com.welvavan.potato.R.drawable.shape_grey_radius_24dp)
        }
    }

    private fun showLoading() {
        // Returns early while a loading dialog is showing, so a second request made meanwhile does
        // not open another one.
        if (loadingDialog?.isShowing == true) {
            return
        }
        // onCancelRequested is left empty, so a cancel request on the loading dialog does nothing
        // here.
        loadingDialog = object : LoadingDialog(requireActivity()) {
            override fun onCancelRequested() {
            }
        }
        loadingDialog?.show()
    }

    fun hideLoadingStatic() {
        loadingDialog?.dismiss()
    }

    private fun checkPhone(hint: Boolean): Boolean {
        val phoneNum = requireView().findViewById<EditText>(R.id.et_phone).text.toString().trim()
        // Only the length is checked: "13800138000" passes, "1380013800" with 10 characters fails,
        // and any 11 characters pass, digits or not.
        val flag = phoneNum.length == 11
        if (!flag && hint) {
            ToastUtils.showShortRes(com.welvavan.potato.R.string.please_enter_current_phone)
        }
        return flag
    }

    private fun checkCode(hint: Boolean): Boolean {
        val verificationCode = requireView().findViewById<EditText>(R.id.et_verification_code).text.toString()
        // Trimming first means a code made only of spaces counts as empty.
        val flag = !TextUtils.isEmpty(verificationCode.trim())
        if (!flag && hint) {
            ToastUtils.showShortRes(com.welvavan.potato.R.string.enter_verification_code_hint)
        }
        return flag
    }

    fun dismissWithCallback(value: Boolean, response: OauthRegisterResponse?) {
        // dismiss is requested before the callback runs, and the callback gets both the flag and
        // the possibly null response.
        dismiss()
        dismissCallback?.invoke(value, response)
    }

    override fun onDestroyView() {
        // Closes any loading dialog still open and clears the reference before the view goes away.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
    }
}
