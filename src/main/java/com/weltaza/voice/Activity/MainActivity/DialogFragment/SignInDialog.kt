/*
 * Shows a seven-day sign-in dialog for a SignListInfo passed in through the fragment arguments, so
 * it must be built with newInstance for onCreate to find it. onViewCreated gathers the seven day
 * cells and coin labels in day order, locks the dialog against cancelling, sizes the window and
 * paints the week with updateSignInUI. A sign-in tap observes ConfigViewModel.getSignIn.
 * showSignInSuccess marks the current day and shows a timed success hint. reloadSignInList swaps
 * in the server's list and repaints. The data field is shared state: showSignInSuccess derives the
 * new day count from its signDays.
 */
package com.weltaza.voice.Activity.MainActivity.DialogFragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.http.response.ApiSuccessResponse
import app.main.dialogs.HideSuccessHintRunnable
import app.main.dialogs.SignInCloseLambda
import app.main.dialogs.SignInObserver
import app.main.dialogs.SignInRefreshLambda
import app.text.setThrottledClickListener
import app.util2.ScreenUtils
import app.viewmodel.ConfigViewModel
import com.welvavan.http.model.SignInfo
import com.welvavan.http.model.SignListInfo
import com.weltaza.voice.R

class SignInDialog : DialogFragment(){

    companion object {
        const val TAG = "SignInDialog"
        const val ARG_DATA = "PARAM_DATA"

        /**
         * Stores the list under ARG_DATA. A dialog made with the plain constructor has no
         * arguments, so requireArguments in onCreate throws.
         */
        fun newInstance(data: SignListInfo) = SignInDialog().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_DATA, data)
            }
        }
    }

    /**
     * The seven day cells in day order, so index 0 is day 1. showSignInSuccess indexes it with
     * currentDay - 1, which only works for currentDay 1 through 7.
     */
    private lateinit var cls: List<ConstraintLayout>
    /**
     * Coin labels in the same day order as cls, indexed the same way by both updateSignInUI and
     * showSignInSuccess.
     */
    private lateinit var coinTextViews: List<TextView>

    /**
     * Set in onCreate and replaced only by a successful reloadSignInList.
     */
    private lateinit var data: SignListInfo

    internal var dismissCallback: (() -> Unit)? = null

    /**
     * Scoped to this fragment, so the view model lives and is cleared with the dialog.
     */
    private val viewModel: ConfigViewModel by viewModels()

    /**
     * The listener runs when the dialog is closed through iv_close (SignInCloseLambda).
     */
    fun setDismissCallback(listener: (() -> Unit)?) {
        this.dismissCallback = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the arguments lack the parcelable; there is no fallback list.
        data = requireArguments().getParcelable(ARG_DATA)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_sign_in, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cls = listOf(
            view.findViewById(R.id.cl_1),
            view.findViewById(R.id.cl_2),
            view.findViewById(R.id.cl_3),
            view.findViewById(R.id.cl_4),
            view.findViewById(R.id.cl_5),
            view.findViewById(R.id.cl_6),
            view.findViewById(R.id.cl_7)
        )
        coinTextViews = listOf(
            view.findViewById(R.id.tv_coins_1),
            view.findViewById(R.id.tv_coins_2),
            view.findViewById(R.id.tv_coins_3),
            view.findViewById(R.id.tv_coins_4),
            view.findViewById(R.id.tv_coins_5),
            view.findViewById(R.id.tv_coins_6),
            view.findViewById(R.id.tv_coins_7),
        )

        // With both flags off, neither the back key nor an outside touch dismisses the dialog, so
        // iv_close is the only exit wired here.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // 拦截返回键
        dialog?.setOnKeyListener { _, keyCode, event ->
            keyCode == android.view.KeyEvent.KEYCODE_BACK && event.action == android.view.KeyEvent.ACTION_UP
        }
        // Everything in this block, including the click listeners and the first paint, runs only
        // when a dialog with a window exists.
        dialog?.window?.attributes?.let {
            // Fixed 300 dp width converted to pixels; the height follows the content.
            it.width = ScreenUtils.dpIntToPx(300)
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Assigns the attributes back so the window applies the new size.
            dialog?.window?.attributes = it
            dialog?.window?.setBackgroundDrawableResource(R.color.transparent)

            view.findViewById<TextView>(R.id.tv_sign_in).setThrottledClickListener {
                signIn()
            }
            view.findViewById<ImageView>(R.id.iv_close).setThrottledClickListener(action = SignInCloseLambda(this))

            // First paint, from the arguments.
            updateSignInUI(data)
        }
    }

    private fun signIn() {
        // Every throttled click starts a new observation bound to this fragment's lifecycle. Each
        // emitted result updates the UI, and the dialog stays open.
        viewModel.getSignIn().observe(this, SignInObserver<Unit>(this))
    }

    /** The week as the server has it now, shown again. */
    internal fun reloadSignInList() {
        // Each call registers another observer. A non-success result or a null body returns early
        // and leaves data and the screen unchanged.
        viewModel.getSignList().observe(this, Observer { result ->
            val list = (result as? ApiSuccessResponse)?.body?.data ?: return@Observer
            // Keeps data current so a later showSignInSuccess counts from the refreshed signDays.
            data = list
            updateSignInUI(list)
        })
    }

    @SuppressLint("SetTextI18n")
    private fun updateSignInUI(signListInfo: SignListInfo) {
        // Any exception, such as requireView failing with no view or an award list longer than
        // seven labels, is printed and stops the painting partway.
        try {
            // 更新签到天数
            val hintTextView: TextView = requireView().findViewById(R.id.tv_sign_in_hint)
            // Zero days gets its own wording; any other count is inserted into the message.
            if (signListInfo.signDays == 0) {
                hintTextView.text = "已签到0天，请加油哦！"
            } else {
                hintTextView.text = "已签到${signListInfo.signDays}天，请继续加油哦！"
            }

            // 更新每天的签到奖励描述
            signListInfo.signAwardList.forEachIndexed { index, awardInfo ->
                coinTextViews[index].text = "x ${awardInfo.gold}"
            }

            // 更新每天的签到状态
            if (signListInfo.userSignInfo.one == 0) {
                // For each day field one through seven, 0 means not signed and gets the normal
                // drawable. Any other value gets the signed drawable and white coin text. The
                // unsigned branch does not reset the text color.
                requireView().findViewById<ConstraintLayout>(R.id.cl_1).setBackgroundResource(R.drawable.ic_sign_in_small_n)
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.cl_1).setBackgroundResource(R.drawable.ic_sign_in_small_s)
                requireView().findViewById<TextView>(R.id.tv_coins_1).setTextColor(Color.WHITE)
            }
            if (signListInfo.userSignInfo.two == 0) {
                requireView().findViewById<ConstraintLayout>(R.id.cl_2).setBackgroundResource(R.drawable.ic_sign_in_small_n)
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.cl_2).setBackgroundResource(R.drawable.ic_sign_in_small_s)
                requireView().findViewById<TextView>(R.id.tv_coins_2).setTextColor(Color.WHITE)
            }
            if (signListInfo.userSignInfo.three == 0) {
                requireView().findViewById<ConstraintLayout>(R.id.cl_3).setBackgroundResource(R.drawable.ic_sign_in_small_n)
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.cl_3).setBackgroundResource(R.drawable.ic_sign_in_small_s)
                requireView().findViewById<TextView>(R.id.tv_coins_3).setTextColor(Color.WHITE)
            }
            if (signListInfo.userSignInfo.four == 0) {
                requireView().findViewById<ConstraintLayout>(R.id.cl_4).setBackgroundResource(R.drawable.ic_sign_in_small_n)
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.cl_4).setBackgroundResource(R.drawable.ic_sign_in_small_s)
                requireView().findViewById<TextView>(R.id.tv_coins_4).setTextColor(Color.WHITE)
            }
            if (signListInfo.userSignInfo.five == 0) {
                requireView().findViewById<ConstraintLayout>(R.id.cl_5).setBackgroundResource(R.drawable.ic_sign_in_small_n)
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.cl_5).setBackgroundResource(R.drawable.ic_sign_in_small_s)
                requireView().findViewById<TextView>(R.id.tv_coins_5).setTextColor(Color.WHITE)
            }
            if (signListInfo.userSignInfo.six == 0) {
                requireView().findViewById<ConstraintLayout>(R.id.cl_6).setBackgroundResource(R.drawable.ic_sign_in_small_n)
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.cl_6).setBackgroundResource(R.drawable.ic_sign_in_small_s)
                requireView().findViewById<TextView>(R.id.tv_coins_6).setTextColor(Color.WHITE)
            }
            if (signListInfo.userSignInfo.seven == 0) {
                // Day seven uses the big drawables; days one to six use the small ones.
                requireView().findViewById<ConstraintLayout>(R.id.cl_7).setBackgroundResource(R.drawable.ic_sign_in_big_n)
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.cl_7).setBackgroundResource(R.drawable.ic_sign_in_big_s)
                requireView().findViewById<TextView>(R.id.tv_coins_7).setTextColor(Color.WHITE)
            }
            // todaySignStatus 0 leaves the button enabled with the gradient. Any other value greys
            // it out, disables it and shows the signed label.
            val btnSignIn = requireView().findViewById<TextView>(R.id.tv_sign_in)
            // 更新签到状态
            if (signListInfo.todaySignStatus == 0) {
                btnSignIn.setBackgroundResource(R.drawable.shape_radius_gradient_f89b29_to_ff0f7b)
                btnSignIn.setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                btnSignIn.setBackgroundResource(R.drawable.shape_ededed_radius_20dp)
                btnSignIn.setTextColor(Color.parseColor("#999999"))
                // Disabling stops further throttled taps from starting new sign-in observations.
                btnSignIn.isEnabled = false
                btnSignIn.text = "已签到"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the sign-in result locally without changing data. With data.signDays 2 the hint reads
     * 3 days, and a currentDay of 3 marks cls[2] and coinTextViews[2].
     */
    internal fun showSignInSuccess(signInfo: SignInfo) {
        try {
            // 更新签到天数
            val hintTextView: TextView = requireView().findViewById(R.id.tv_sign_in_hint)
            hintTextView.text = "已签到${data.signDays + 1}天，请继续加油哦！"
            val btnSignIn = requireView().findViewById<TextView>(R.id.tv_sign_in)
            btnSignIn.setBackgroundResource(R.drawable.shape_ededed_radius_20dp)
            btnSignIn.setTextColor(Color.parseColor("#999999"))
            btnSignIn.isEnabled = false
            btnSignIn.text = "已签到"
            // Day 7 maps to index 6 with the big signed drawable; any other day uses the small
            // one.
            cls[signInfo.currentDay - 1].setBackgroundResource(if (signInfo.currentDay == 7) R.drawable.ic_sign_in_big_s else R.drawable.ic_sign_in_small_s)
            coinTextViews[signInfo.currentDay - 1].setTextColor(Color.WHITE)
            // Shows the gold awarded by this sign-in in the success hint.
            requireView().findViewById<TextView>(R.id.tv_data).text = "${signInfo.gold}个薯片币"
            val successView = requireView().findViewById<ConstraintLayout>(R.id.cl_sign_in_success_hint)
            // Visible at once; the runnable posted below on the same view is due 3000 ms later.
            successView.visibility = View.VISIBLE
            // 3 秒后隐藏签到成功提示
            successView.postDelayed(HideSuccessHintRunnable(this), 3000L)
            // Invoked right away with this fragment, while the success hint is still showing.
            SignInRefreshLambda(this)()
        } catch (e: Exception) {
            // Any failure here is printed and skips the remaining steps, including the posted hide
            // and the refresh lambda.
            e.printStackTrace()
        }
    }
}
