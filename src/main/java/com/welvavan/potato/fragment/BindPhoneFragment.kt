/*
 * Runs a phone-binding screen in three modes chosen by the type argument: first bind, change of an
 * existing binding, and rebind after the current number is verified. init reads the arguments and
 * wires the toolbar, the text watchers, the code-request control and the submit button, and both
 * click handlers branch on the mutable type field. In change mode the stored number is prefilled
 * and a code is requested at once. Submitting that code through submitAuthCode leads to
 * toChangeBindPhone, which switches to rebind mode and clears the form, so the second pass binds a
 * new number through verifySmsCode and finishes the activity.
 */
package com.welvavan.potato.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.account.logoff.PhoneInputWatcher
import app.account.logoff.PhoneTextWatcher
import app.util3.ToastUtils
import com.welvavan.potato.HlxBaseFragment
import app.account.ThirdAuthAndBindRepo
import com.welvavan.potato.view.CountdownTextView
import app.viewmodel.ThirdAuthAndBindViewModel
import com.weltaza.voice.R
import app.databinding.FragmentAccountSecurityBindBinding

class BindPhoneFragment : HlxBaseFragment() {

    /**
     * Bundle keys and mode values shared by newInstance and init; TYPE and PHONE are the argument
     * keys.
     */
    companion object {
        const val TAG = "BindPhoneFragment"
        const val PHONE = "phone"

        /**
         * 绑定手机
         */
        const val TYPE_BIND = 1

        /**
         * 更改绑定手机
         */
        const val TYPE_CHANGE = 2

        /**
         * 手机已设置过手机号，修改手机号
         */
        const val TYPE_REBIND = 3
        const val TYPE = "type"

        /**
         * 新实例
         *
         * @param type 绑定类型
         * @param phone 手机号，修改和后面步骤时会用到
         * @return 返回实例
         */
        fun newInstance(
                type: Int,
                phone: String = ""
        ): BindPhoneFragment {
            // Type and phone travel in the arguments bundle rather than constructor fields, so the
            // framework can restore them when it recreates the fragment.
            val fragment = BindPhoneFragment()
            val bundle = Bundle()
            bundle.putInt(TYPE, type)
            bundle.putString(PHONE, phone)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Starts as TYPE_BIND, is overwritten from the arguments in init, and later becomes
     * TYPE_REBIND through toChangeBindPhone.
     */
    private var type = TYPE_BIND
    private var phone = ""

    /**
     * Assigned in bindContentView; init and every helper dereference it, so none may run before
     * the view is inflated.
     */
    private lateinit var binding: FragmentAccountSecurityBindBinding

    /**
     * Scoped to this fragment, so the change and rebind passes share one view model instance.
     */
    private val viewModel: ThirdAuthAndBindViewModel by viewModels()

    override fun bindContentView(inflater: LayoutInflater, container: ViewGroup?,
                                 savedInstanceState: Bundle?): ViewDataBinding {
        // attachToRoot is false because the returned binding's root is handed back for the caller
        // to attach.
        binding = DataBindingUtil.inflate(
                inflater,
                com.welvavan.potato.R.layout.fragment_account_security_bind_phone,
                container,
                false
        )
        return binding
    }

    override fun init() {
        arguments?.let {
            // A missing key falls back to TYPE_BIND and to an empty number.
            type = it.getInt(TYPE, TYPE_BIND)
            phone = it.getString(PHONE, "")
        }

        binding.includeToolbar.findViewById<ImageView>(R.id.iv_back).setOnClickListener { activity?.onBackPressed() }
        binding.includeToolbar.findViewById<TextView>(R.id.tv_title).text =
                resources.getText(com.welvavan.potato.R.string.bp_bind_phone)
        // The watchers receive the fragment itself rather than the text fields.
        binding.includeBindPhone.findViewById<EditText>(R.id.et_phone).addTextChangedListener(PhoneInputWatcher(this))
        binding.includeBindPhone.findViewById<EditText>(R.id.et_verification_code).addTextChangedListener(PhoneTextWatcher(this))
        // The handler reads type at click time, so after toChangeBindPhone the same button sends
        // AGAIN_BIND for the new number.
        binding.includeBindPhone.findViewById<CountdownTextView>(R.id.tv_countdown).setOnClickListener {
            val mobile = binding.includeBindPhone.findViewById<EditText>(R.id.et_phone).text.toString().trim()
            // changing the bound phone starts by verifying the current number
            if (type == TYPE_CHANGE) {
                getVerificationCode(mobile, ThirdAuthAndBindRepo.Scenes.CHECK_PHONE)
            } else if (type == TYPE_REBIND) {
                getVerificationCode(mobile, ThirdAuthAndBindRepo.Scenes.AGAIN_BIND)
            } else {
                getVerificationCode(mobile, ThirdAuthAndBindRepo.Scenes.FIRST_BIND)
            }
        }
        binding.includeBindPhone.findViewById<CountdownTextView>(R.id.tv_countdown)
                .bindEt(binding.includeBindPhone.findViewById(R.id.et_phone))
        // In change mode only the code is sent and the typed number is ignored; every other mode
        // sends both.
        binding.includeBindPhone.findViewById<TextView>(R.id.tv_bind).setOnClickListener {
            val mobile = binding.includeBindPhone.findViewById<EditText>(R.id.et_phone).text.toString().trim()
            val code = binding.includeBindPhone.findViewById<EditText>(R.id.et_verification_code).text.toString().trim()
            if (type == TYPE_CHANGE) {
                checkOldPhone(code)
            } else {
                bindPhone(mobile, code)
            }
        }
        // For newInstance(TYPE_CHANGE, number), the field shows that number, the button reads as a
        // next step, and callOnClick runs the countdown listener set above, sending CHECK_PHONE
        // for it. The listener must be attached before this call, or nothing would be requested.
        if (type == TYPE_CHANGE) {
            binding.includeBindPhone.findViewById<EditText>(R.id.et_phone).setText(phone)
            binding.includeBindPhone.findViewById<TextView>(R.id.tv_bind).text =
                    resources.getText(com.welvavan.potato.R.string.bp_next_step)
            binding.includeBindPhone.findViewById<CountdownTextView>(R.id.tv_countdown).callOnClick()
        } else {
            binding.includeBindPhone.findViewById<TextView>(R.id.tv_bind).text =
                    resources.getText(com.welvavan.potato.R.string.bp_bind_phone)
        }
    }

    /**
     * Resets the form for the second pass and stops the countdown through cancelTask.
     */
    private fun toChangeBindPhone() {
        // From here both click handlers take the bind path: codes use AGAIN_BIND and the button
        // calls bindPhone.
        type = TYPE_REBIND
        binding.includeBindPhone.findViewById<EditText>(R.id.et_phone).setText("")
        binding.includeBindPhone.findViewById<EditText>(R.id.et_verification_code).setText("")
        binding.includeBindPhone.findViewById<TextView>(R.id.tv_bind).text =
                resources.getText(com.welvavan.potato.R.string.bp_bind_phone)
        binding.includeBindPhone.findViewById<CountdownTextView>(R.id.tv_countdown).cancelTask()
    }

    /**
     * Only the code is passed; the number being verified is the one the CHECK_PHONE request was
     * sent for.
     */
    private fun checkOldPhone(code: String) {
        showLoading()
        // once the current number is verified, the new one can be entered
        viewModel.submitAuthCode(code).observe(this, Observer { hideLoading(); toChangeBindPhone() })
    }

    private fun bindPhone(mobile: String, code: String) {
        showLoading()
        // On the first emission the whole activity finishes; loading is not hidden here because
        // the screen closes.
        viewModel.verifySmsCode(mobile, code).observe(this, Observer { activity?.finish() })
    }

    /**
     * Sets both the enabled state and the background together; hint is false so typing never
     * raises toasts. With ten characters in the phone field the button stays grey and disabled.
     */
    internal fun checkInputForBindBtn() {
        if (checkPhone(false) && checkCode(false)) {
            binding.includeBindPhone.findViewById<TextView>(R.id.tv_bind).isEnabled = true
            binding.includeBindPhone.findViewById<TextView>(R.id.tv_bind)
                    .setBackgroundResource(com.welvavan.potato.R.drawable.shape_radius_gradient_f89b29_to_ff0f7b)
        } else {
            binding.includeBindPhone.findViewById<TextView>(R.id.tv_bind).isEnabled = false
            binding.includeBindPhone.findViewById<TextView>(R.id.tv_bind)
                    .setBackgroundResource(com.welvavan.potato.R.drawable.shape_grey_radius_24dp)
        }
    }

    /**
     * accountId and bindType default to null, and every call in this class leaves them at that
     * default.
     */
    private fun getVerificationCode(
            mobile: String,
            scenes: ThirdAuthAndBindRepo.Scenes,
            accountId: String? = null,
            bindType: ThirdAuthAndBindRepo.BindType? = null
    ) {
        showLoading()
        // Loading is hidden on each emission of the returned data.
        viewModel.sendSms(mobile, scenes, accountId, bindType).observe(this, Observer {
            hideLoading()
            Log.d(TAG, "verification code requested")
        })
    }

    private fun checkPhone(hint: Boolean): Boolean {
        val phone = binding.includeBindPhone.findViewById<EditText>(R.id.et_phone).text.toString()
        // Only the trimmed length is checked: "12345678901" passes, while a 10-character entry or
        // an 11-character entry that contains letters fails and succeeds respectively.
        val valid = phone.trim().length == 11
        if (!valid && hint) {
            ToastUtils.showShortRes(com.welvavan.potato.R.string.please_enter_current_phone)
        }

        return valid
    }

    private fun checkCode(hint: Boolean): Boolean {
        val code = binding.includeBindPhone.findViewById<EditText>(R.id.et_verification_code).text.toString()
        // A code made only of spaces trims to empty and counts as missing.
        val filled = !TextUtils.isEmpty(code.trim())
        if (!filled && hint) {
            ToastUtils.showShortRes(com.welvavan.potato.R.string.enter_verification_code_hint)
        }
        return filled
    }

}
