/*
 * Shows the pending logout screen: it formats the expected time and the cool-down day count, both
 * passed as arguments, into the layout, attaches a click listener to the logout view and starts a
 * countdown timer. Create the fragment through newInstance, because init reads both arguments with
 * requireArguments. The timer is started in init and cancelled in onDestroyView.
 */
package com.welvavan.potato.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.account.logoff.LogoutClickListener
import app.account.logoff.LogoutCountDownTimer
import app.callback.LoadingHelper
import app.callback.LoadingUtils
import app.databinding.LogoffFragmentBinding
import com.welvavan.potato.HlxBaseFragment
import com.welvavan.potato.R

class LogoutFragment: HlxBaseFragment() {

    /**
     * Kept in a field so onDestroyView can cancel it; it stays null until startCountDown runs.
     */
    private var countDownTimer: CountDownTimer? = null

    lateinit var binding: LogoffFragmentBinding


    companion object {

        const val EXPECTED_TIME_KEY = "expectedTime"

        const val COOL_DAY_KEY = "coolDay"

        /**
         * Puts both values into the argument bundle under the companion keys, which init reads
         * back.
         */
        fun newInstance(expectedTime: String, coolDay: Int): LogoutFragment {
            val fragment = LogoutFragment()
            val bundle = Bundle()

            bundle.putString(EXPECTED_TIME_KEY, expectedTime)
            bundle.putInt(COOL_DAY_KEY, coolDay)

            fragment.arguments = bundle

            return fragment
        }

        /**
         * Extension that lets code in the same module run doLogout on a given fragment.
         */
        internal fun LogoutFragment.callLogout() {
            return this.doLogout()
        }
    }

    /**
     * Only shows a loading layer built from this fragment through LoadingUtils.
     */
    fun doLogout() {
        val loadingLayer = LoadingUtils.from(this)

        LoadingHelper.show(loadingLayer)
    }

    private fun cancelCountDown() {
        this.countDownTimer?.cancel()
    }

    private fun startCountDown() {
        // The timer runs 10 * 1000 = 10,000 ms in total, with a 1,000 ms interval between ticks.
        this.countDownTimer = LogoutCountDownTimer(this, 10 * 1000L, 1 * 1000L)

        this.countDownTimer?.start()
    }

    override fun bindContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_logoff_logout, container, false)

        return binding
    }

    override fun init() {
        val expectedTime = requireArguments().getString(EXPECTED_TIME_KEY)
        val coolDay = requireArguments().getInt(COOL_DAY_KEY)

        val expectedTimeFormat = resources.getString(R.string.lo_expect_logoff_time)
        val logoffHint = resources.getString(R.string.lo_finish_logoff_hint)

        // Each string resource is a format pattern. For example, a coolDay of 7 is substituted
        // into the hint's placeholder.
        binding.tvExpectLogoffTime.text = String.format(expectedTimeFormat, expectedTime)
        binding.tvLogoffHint.text = String.format(logoffHint, coolDay)

        binding.tvLogout.setOnClickListener(LogoutClickListener(this))

        startCountDown()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops the timer once the view is destroyed, so it does not keep running for a view that
        // no longer exists.
        cancelCountDown()
    }
}
