/*
 * Shows the account logoff application page: init wires the apply button, agreement checkbox and
 * agreement link, then asks LogoffViewModel for the account status. handleCheckAccountResult turns
 * each status code into a boolean flag and redraws the status icons, and checkAllConditions
 * combines the checkbox with all six condition flags and colours the apply button to match.
 * binding is set only in bindContentView and the other methods read it, so that must run before
 * them.
 */
package com.welvavan.potato.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.util3.ToastUtils
import com.welvavan.http.response.AccountStatusResponse
import com.welvavan.potato.HlxBaseFragment
import com.welvavan.potato.R
import app.viewmodel.LogoffViewModel
import app.databinding.FragmentLogoffApplyLogoffBinding
import app.account.logoff.AccountStatusObserver
import app.account.logoff.ApplyLogoffClickListener
import app.account.logoff.LogoffCheckListener
import app.account.logoff.OpenWebClickListener

class ApplyLogoffFragment : HlxBaseFragment() {

    companion object {
        fun newInstance(): ApplyLogoffFragment {
            return ApplyLogoffFragment()
        }
        /**
         * Only a status code equal to 1 counts as met; any other value, such as 0 or 2, sets the
         * matching flag to false.
         */
        const val STATUS_OK = 1
    }

    private val viewModel: LogoffViewModel by viewModels()

    /**
     * All flags start false, so every condition counts as unmet until a status response arrives.
     */
    private var registerTimeOK: Boolean = false
    private var accountSafeOK: Boolean = false
    private var incomeClearOK: Boolean = false
    private var orderFinishOK: Boolean = false
    private var accountDisputesOK: Boolean = false
    private var specialCaseOK: Boolean = false
    private var anchorAccount: Boolean = false

    fun isAnchorAccount(): Boolean = anchorAccount

    private lateinit var binding: FragmentLogoffApplyLogoffBinding

    override fun bindContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_logoff_apply_logoff,
            container,
            false
        )
        return binding
    }

    fun checkAllConditions(): Boolean {
        // Passes hint = false, so an unchecked box gives no toast here; && short-circuits, so the
        // flags are only read when the box is checked.
        val conditions = checkAgree(false)
                && checkLogoffConditions()
        if (conditions) {
            binding.applyLogoffText.setBackgroundResource(R.drawable.shape_radius_gradient_f89b29_to_ff0f7b)
        } else {
            binding.applyLogoffText.setBackgroundResource(R.drawable.shape_grey_radius_24dp)
        }
        return conditions
    }

    /**
     * With hint = true, an unchecked box also shows the agreement hint toast; the result is just
     * the checkbox state.
     */
    fun checkAgree(hint: Boolean): Boolean {
        val checked = binding.agreeCheckBox.isChecked
        if (!checked && hint) {
            ToastUtils.showShortRes(R.string.lo_agree_agreement_hint)
        }
        return checked
    }

    /**
     * specialCaseOK gates the result even though initStatusIcon draws no icon for it.
     */
    fun checkLogoffConditions(): Boolean {
        return  registerTimeOK
                && accountSafeOK
                && incomeClearOK
                && orderFinishOK
                && accountDisputesOK
                && specialCaseOK
    }

    private fun checkAccountStatus() {
        showLoadingDialog()
        // The loading dialog is shown here; the AccountStatusObserver built from this fragment
        // receives the response.
        viewModel.getAccountStatus().observe(this, AccountStatusObserver(this))
    }

    fun handleCheckAccountResult(result: AccountStatusResponse) {
        // A response with null data returns at once and leaves every flag and icon as it was.
        val status = result.data ?: return
        anchorAccount = status.isAnchor() == STATUS_OK
        registerTimeOK = status.getRegisterTimeOK() == STATUS_OK
        accountSafeOK = status.getAccountSafeOK() == STATUS_OK
        incomeClearOK = status.getIncomeClearOK() == STATUS_OK
        orderFinishOK = status.getOrderFinishOK() == STATUS_OK
        accountDisputesOK = status.getAccountDisputesOK() == STATUS_OK
        specialCaseOK = status.getSpecialCase() == STATUS_OK
        // Only the icons are refreshed; the apply button background changes only when
        // checkAllConditions runs.
        initStatusIcon()
    }

    /**
     * Each of the five conditions shown gets the ok icon when its flag is true, else the error
     * icon.
     */
    private fun initStatusIcon() {
        if (registerTimeOK) {
            binding.registerTimeStatusIcon.setImageResource(R.drawable.ic_status_ok)
        } else {
            binding.registerTimeStatusIcon.setImageResource(R.drawable.ic_status_error)
        }

        if (accountSafeOK) {
            binding.accountSafeStatusIcon.setImageResource(R.drawable.ic_status_ok)
        } else {
            binding.accountSafeStatusIcon.setImageResource(R.drawable.ic_status_error)
        }

        if (incomeClearOK) {
            binding.incomeClearStatusIcon.setImageResource(R.drawable.ic_status_ok)
        } else {
            binding.incomeClearStatusIcon.setImageResource(R.drawable.ic_status_error)
        }

        if (orderFinishOK) {
            binding.orderFinishStatusIcon.setImageResource(R.drawable.ic_status_ok)
        } else {
            binding.orderFinishStatusIcon.setImageResource(R.drawable.ic_status_error)
        }

        if (accountDisputesOK) {
            binding.accountDisputesStatusIcon.setImageResource(R.drawable.ic_status_ok)
        } else {
            binding.accountDisputesStatusIcon.setImageResource(R.drawable.ic_status_error)
        }
    }

    override fun init() {
        binding.applyLogoffText.setOnClickListener(ApplyLogoffClickListener(this))
        binding.agreeCheckBox.setOnCheckedChangeListener(LogoffCheckListener(this))
        binding.agreementText.setOnClickListener(OpenWebClickListener(this))
        // Runs before the request so all five icons start in the error state, since every flag is
        // still false.
        initStatusIcon()
        checkAccountStatus()
    }

}
