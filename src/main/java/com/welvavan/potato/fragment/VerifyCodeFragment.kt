/*
 * Runs the SMS code step of closing an account. Tapping the countdown label asks for a code,
 * typing enables the verify button, and verify sends the typed code. startCountdown disables the
 * label for 60 seconds and keeps the timer in countDownTimer. stopCountdown cancels that timer and
 * removes its posted callback, both when the view is destroyed and before moving on.
 * showLogoffInfo ends this step by swapping LogoutFragment into the host LogOffActivity. Requests
 * here are observed with the fragment itself as lifecycle owner.
 */
package com.welvavan.potato.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.account.logoff.VerifyCodeClickListener
import app.account.logoff.VerifyCodeSubmitListener
import app.account.logoff.VerifyCodeObserver
import app.account.logoff.VerifyCodeSmsObserver
import app.account.logoff.VerifyCodeTextWatcher
import app.account.logoff.VerifyCountdownTimer
import app.databinding.FragmentLogoffVerifyCodeBinding
import app.viewmodel.LogoffViewModel
import com.welvavan.potato.HlxBaseFragment
import com.welvavan.potato.activity.LogOffActivity
import com.weltaza.voice.R

/** Log-off step two: an SMS code to the account's phone confirms the application (rest/user/closeAccount). */
class VerifyCodeFragment : HlxBaseFragment() {
    val TAG = "VerifyCodeFragment"

    lateinit var binding: FragmentLogoffVerifyCodeBinding

    private val viewModel: LogoffViewModel by viewModels()

    /**
     * Set only by startCountdown, and null until then. The safe calls in stopCountdown allow for
     * that.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun bindContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_logoff_verify_code, container, false)
        return binding
    }

    override fun init() {
        binding.tvCountdown.setOnClickListener(VerifyCodeClickListener(this))
        binding.tvVerify.setOnClickListener(VerifyCodeSubmitListener(this))
        binding.etVerificationCode.addTextChangedListener(VerifyCodeTextWatcher(this))
        // The verify button starts disabled, as if the typed code had length 0.
        setCodeLength(this, 0)
    }

    fun verifyCode(code: String) {
        showLoading()
        // Owned by the fragment rather than by viewLifecycleOwner, so the observer stays until the
        // fragment itself is destroyed.
        viewModel.verifyCode(code).observe(this, VerifyCodeObserver(this))
    }

    /** The application is in: the rest of log off is the cool-off countdown. */
    fun showLogoffInfo(expectedTime: String, coolDay: Int) {
        // Stopped before the swap so that no tick changes this page's label once it has left.
        stopCountdown()
        (requireActivity() as LogOffActivity).showFragment(LogoutFragment.newInstance(expectedTime, coolDay))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super while binding is still assigned, which stopCountdown needs because it
        // reads binding.
        stopCountdown()
    }

    /** Stops the countdown and drops its queued tick, so that none runs once this page is gone. */
    private fun stopCountdown() {
        countDownTimer?.cancel()
        // The safe cast yields null when no timer has started or when the timer is of another
        // type.
        binding.tvCountdown.removeCallbacks((countDownTimer as? VerifyCountdownTimer)?.posted)
    }

    companion object {
        fun newInstance(): VerifyCodeFragment = VerifyCodeFragment()

        fun sendSms(fragment: VerifyCodeFragment) {
            // Loading shows before the request. VerifyCodeSmsObserver receives the fragment so it
            // can handle the answer.
            fragment.showLoading()
            fragment.viewModel.sendSms().observe(fragment, VerifyCodeSmsObserver(fragment))
        }

        /** The code can be asked again only after 60 s. */
        fun startCountdown(fragment: VerifyCodeFragment) {
            // The label is disabled and greyed so that a second code cannot be asked for while
            // counting.
            fragment.binding.tvCountdown.isEnabled = false
            fragment.binding.tvCountdown.setTextColor(fragment.resources.getColor(R.color.gray))
            // 60 * 1000 ms in total with 1000 ms ticks, so the timer ticks about once a second for
            // a minute. start returns the timer, which is kept for stopCountdown.
            fragment.countDownTimer = VerifyCountdownTimer(fragment, 60 * 1000L, 1000L).start()
        }

        /** Verify is allowed once a code is typed. */
        fun setCodeLength(fragment: VerifyCodeFragment, length: Int) {
            // Only the length is checked, not the content: 0 disables the button and 1 or more
            // enables it.
            fragment.binding.tvVerify.isEnabled = length > 0
        }
    }
}
