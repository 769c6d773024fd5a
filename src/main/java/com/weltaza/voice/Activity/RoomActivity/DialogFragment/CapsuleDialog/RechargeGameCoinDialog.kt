/*
 * Lets the user trade diamonds for game coins by choosing a preset count (10, 50, 100 or 500) or
 * typing one, then either exchanging or, when the balance is too low, opening a recharge dialog.
 * newInstance puts the wallet bean into the arguments, and onCreate reads it back and builds the
 * Dialog. onCreateDialog then fills that Dialog, binds the views, wires the listeners and selects
 * 10 by default. The separate listener classes are built with this fragment and reach its state
 * through the internal members. These include refreshing the wallet and posting a success event on
 * EventBus.
 */
package com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.welvavan.http.model.room.capsule.UserWalletBean
import com.weltaza.voice.Activity.RechargeActivity.RechargeDialog
import com.weltaza.voice.R

import app.capsule.dialog.ExchangeClickListener
import app.capsule.dialog.PresetTime100Listener
import app.capsule.dialog.PresetTime10Listener
import app.capsule.dialog.PresetTime500Listener
import app.capsule.dialog.PresetTime50Listener
import app.capsule.dialog.RechargeButtonListener
import app.capsule.dialog.RechargeGameCoinRechargeListener
import app.capsule.dialog.ReloadErrorHandler
import app.capsule.dialog.WalletUpdateHandler
import app.data.wallet.UserWalletManager

import org.greenrobot.eventbus.EventBus

class RechargeGameCoinDialog : DialogFragment() {
    companion object {
        const val WALLET_BEAN_KEY = "PARAM_USER_WALLET_BEAN"

        /**
         * The wallet bean travels in the arguments Bundle, so it outlives fragment re-creation.
         * Building the fragment with the bare constructor leaves no arguments, and onCreate then
         * throws.
         */
        fun newInstance(userWalletBean: UserWalletBean): RechargeGameCoinDialog {
            val dialog = RechargeGameCoinDialog()
            val bundle = Bundle()
            bundle.putParcelable(WALLET_BEAN_KEY, userWalletBean)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Created in onCreate and populated in onCreateDialog, which returns it as this fragment's
     * dialog, so onCreate must run first.
     */
    private lateinit var rechargeGameCoinDialog: Dialog
    private lateinit var dialogRechargeGamecoinDiamondsAmount: TextView
    private lateinit var dialogRechargeGamecoinCount: TextView
    private lateinit var dialogRechargeDiamonds: ImageView
    private lateinit var dialogRechargeGamecoin10: TextView
    private lateinit var dialogRechargeGamecoin50: TextView
    private lateinit var dialogRechargeGamecoin100: TextView
    private lateinit var dialogRechargeGamecoin500: TextView
    private lateinit var dialogRechargeGamecoinTimeEdit: EditText
    private lateinit var dialogRechargeGamecoinTimeEditLl: LinearLayout
    private lateinit var dialogRechargeGamecoinTimeSure: ImageView
    internal lateinit var dialogRechargeGamecoinRefresh: TextView
    internal lateinit var myWalletBean: UserWalletBean
    /**
     * Coin count currently selected; the diamond cost is gameCoinPrice times this value. Written
     * only by selTime and the default in onCreateDialog.
     */
    private var dialogRechargeGamecoinNum: Int = 0
    /**
     * Diamonds charged per coin; at the default of 20, choosing 50 coins costs 1000 diamonds.
     */
    internal var gameCoinPrice: Int = 20
    // What ExchangeClickListener reads and updates.
    internal val selectedTime get() = dialogRechargeGamecoinNum
    internal val walletBean get() = myWalletBean
    internal val diamondsAmountView get() = dialogRechargeGamecoinDiamondsAmount
    internal val countView get() = dialogRechargeGamecoinCount
    /**
     * Exposes the private EventBus post to the helper listener classes.
     */
    internal fun postWalletBeanOf(walletBean: UserWalletBean) = notifyUserWalletBeanRefresh(walletBean)
    /**
     * Preset counts that selTime compares against to decide which preset button to highlight.
     */
    internal val TIME_10 = 10
    internal val TIME_50 = 50
    internal val TIME_100 = 100
    internal val TIME_500 = 500

    /**
     * Touches lateinit views, so it may only be called after onCreateDialog has bound them.
     */
    internal fun RefreshMyWallet() {
        dialogRechargeGamecoinRefresh.text = "刷新钻石中..."
        dialogRechargeGamecoinRefresh.visibility = View.VISIBLE
        // Ignore taps while the refresh is running
        dialogRechargeGamecoinRefresh.setOnClickListener { }
        // On success the new balance and coin count also go to listeners that hold an older
        // wallet bean; on failure the label lets the user retry the refresh.
        UserWalletManager.getInstance().getUserWallet(WalletUpdateHandler(this), ReloadErrorHandler(this))
    }

    /**
     * Sets the selection, resets all five choices to the unselected background, updates the
     * confirm button for affordability, then highlights the one that matches.
     */
    internal fun selTime(time: Int, isEdit: Boolean) {
        dialogRechargeGamecoinNum = time
        dialogRechargeGamecoin10.setBackgroundResource(R.drawable.shape_f6f7fa_radius_7dp)
        dialogRechargeGamecoin50.setBackgroundResource(R.drawable.shape_f6f7fa_radius_7dp)
        dialogRechargeGamecoin100.setBackgroundResource(R.drawable.shape_f6f7fa_radius_7dp)
        dialogRechargeGamecoin500.setBackgroundResource(R.drawable.shape_f6f7fa_radius_7dp)
        dialogRechargeGamecoinTimeEditLl.setBackgroundResource(R.drawable.shape_f6f7fa_radius_7dp)
        dialogRechargeGamecoin10.setTextColor(Color.parseColor("#FFFFFF"))
        dialogRechargeGamecoin50.setTextColor(Color.parseColor("#FFFFFF"))
        dialogRechargeGamecoin100.setTextColor(Color.parseColor("#FFFFFF"))
        dialogRechargeGamecoin500.setTextColor(Color.parseColor("#FFFFFF"))
        dialogRechargeGamecoinTimeEdit.setTextColor(Color.parseColor("#FFFFFF"))
        // Multiplies in Long so a large typed count cannot overflow Int: 20 × 200000000 is
        // 4000000000, above Int's maximum of 2147483647.
        val amount = gameCoinPrice.toLong() * dialogRechargeGamecoinNum
        // Only swaps the confirm button image; the actual branch between recharge and exchange is
        // re-decided when the button is tapped.
        if (amount > myWalletBean.diamondsAmount) {
            dialogRechargeGamecoinTimeSure.setBackgroundResource(R.drawable.ic_diamond_insufficient)
        } else {
            dialogRechargeGamecoinTimeSure.setBackgroundResource(R.drawable.ic_recharge_gamecoin)
        }
        // The edit flag is checked before the presets, so typing 50 highlights the text box, not
        // the 50 button. A count that is not a preset and comes without the flag highlights
        // nothing.
        if (isEdit) {
            dialogRechargeGamecoinTimeEditLl.setBackgroundResource(R.drawable.shape_ffdc61_radius_7dp)
            dialogRechargeGamecoinTimeEdit.setTextColor(Color.parseColor("#FFFFFF"))
        } else if (time == TIME_10) {
            dialogRechargeGamecoin10.setBackgroundResource(R.drawable.shape_ffdc61_radius_7dp)
            dialogRechargeGamecoin10.setTextColor(Color.parseColor("#FFFFFF"))
        } else if (time == TIME_50) {
            dialogRechargeGamecoin50.setBackgroundResource(R.drawable.shape_ffdc61_radius_7dp)
            dialogRechargeGamecoin50.setTextColor(Color.parseColor("#FFFFFF"))
        } else if (time == TIME_100) {
            dialogRechargeGamecoin100.setBackgroundResource(R.drawable.shape_ffdc61_radius_7dp)
            dialogRechargeGamecoin100.setTextColor(Color.parseColor("#FFFFFF"))
        } else if (time == TIME_500) {
            dialogRechargeGamecoin500.setBackgroundResource(R.drawable.shape_ffdc61_radius_7dp)
            dialogRechargeGamecoin500.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }

    /**
     * Shown with childFragmentManager, so the recharge dialog is tied to this fragment's
     * lifecycle. Its listener is built with this fragment so it can act on it afterwards.
     */
    internal fun toRechargeDialog() {
        val dialog = RechargeDialog(RechargeGameCoinRechargeListener(this))
        dialog.show(childFragmentManager, "RechargeDialog")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes a missing or null bean fail here with a NullPointerException rather than
        // later in the UI.
        myWalletBean = requireArguments().getParcelable(WALLET_BEAN_KEY)!!
        rechargeGameCoinDialog = Dialog(requireContext(), R.style.dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Relies on rechargeGameCoinDialog having been created in onCreate; calling this without
        // that step fails on the lateinit field.
        rechargeGameCoinDialog.setContentView(R.layout.dialog_recharge_gamecoin)
        rechargeGameCoinDialog.findViewById<ImageView>(R.id.dialog_recharge_gamecoin_close)
            .setOnClickListener { dismiss() }
        // Consume taps on the content so they don't fall through
        rechargeGameCoinDialog.findViewById<LinearLayout>(R.id.dialog_recharge_gamecoin_Ll)
            .setOnClickListener { }

        dialogRechargeGamecoinDiamondsAmount =
            rechargeGameCoinDialog.findViewById(R.id.dialog_recharge_gamecoin_diamonds)
        dialogRechargeGamecoinCount = rechargeGameCoinDialog.findViewById(R.id.dialog_recharge_gamecoin_count)
        dialogRechargeGamecoin10 = rechargeGameCoinDialog.findViewById(R.id.dialog_recharge_gamecoin_time_10)
        dialogRechargeGamecoin50 = rechargeGameCoinDialog.findViewById(R.id.dialog_recharge_gamecoin_time_50)
        dialogRechargeGamecoin100 = rechargeGameCoinDialog.findViewById(R.id.dialog_recharge_gamecoin_time_100)
        dialogRechargeGamecoin500 = rechargeGameCoinDialog.findViewById(R.id.dialog_recharge_gamecoin_time_500)
        dialogRechargeGamecoinTimeEdit = rechargeGameCoinDialog.findViewById(R.id.dialog_recharge_gamecoin_time_edit)
        dialogRechargeGamecoinTimeEditLl =
            rechargeGameCoinDialog.findViewById(R.id.dialog_recharge_gamecoin_time_edit_Ll)
        dialogRechargeGamecoinTimeSure = rechargeGameCoinDialog.findViewById(R.id.dialog_recharge_gamecoin_time_sure)
        dialogRechargeDiamonds = rechargeGameCoinDialog.findViewById(R.id.dialog_recharge_diamonds)
        dialogRechargeGamecoinRefresh = rechargeGameCoinDialog.findViewById(R.id.dialog_recharge_gamecoin_refresh)

        // Initial balances come from the bean passed at creation, until a wallet refresh replaces
        // them.
        dialogRechargeGamecoinDiamondsAmount.text = myWalletBean.diamondsAmount.toString()
        dialogRechargeGamecoinCount.text = myWalletBean.gameCoin.toString()
        // Recalculates the cost from the current selection and balance at tap time; when it
        // exceeds the balance, the recharge dialog opens, else the coins are exchanged.
        dialogRechargeGamecoinTimeSure.setOnClickListener {
            if (gameCoinPrice.toLong() * dialogRechargeGamecoinNum > myWalletBean.diamondsAmount) {
                toRechargeDialog()
            } else {
                ExchangeClickListener(this).onClick(it)
            }
        }
        // Each preset has its own listener class, constructed with this fragment.
        dialogRechargeGamecoin10.setOnClickListener(PresetTime10Listener(this))
        dialogRechargeGamecoin50.setOnClickListener(PresetTime50Listener(this))
        dialogRechargeGamecoin100.setOnClickListener(PresetTime100Listener(this))
        dialogRechargeGamecoin500.setOnClickListener(PresetTime500Listener(this))
        // Tapping the box re-applies whatever is typed; empty or non-numeric text becomes 0, which
        // costs 0 diamonds and so shows the affordable button image.
        dialogRechargeGamecoinTimeEdit.setOnClickListener {
            selTime(dialogRechargeGamecoinTimeEdit.text.toString().toIntOrNull() ?: 0, true)
        }
        dialogRechargeGamecoinTimeEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Re-selects on every edit, so the cost check and highlight follow the typed value as
            // it changes. Deleting all text selects 0, and digits too long for an Int also parse
            // to null and fall back to 0.
            override fun afterTextChanged(s: Editable?) {
                selTime(s?.toString()?.toIntOrNull() ?: 0, true)
            }
        })
        dialogRechargeDiamonds.setOnClickListener(RechargeButtonListener(this))
        // Default selection is 10 coins, so at price 20 the first shown cost is 200 diamonds.
        dialogRechargeGamecoinNum = TIME_10
        // Runs after all views are bound, since selTime styles every one of them.
        selTime(dialogRechargeGamecoinNum, false)
        return rechargeGameCoinDialog
    }

    /**
     * Sends the updated bean on the default EventBus as a
     * CapsuleDialogNew.EventRechargeCoinSuccess, so any registered subscriber can pick up the new
     * balance.
     */
    private fun notifyUserWalletBeanRefresh(walletBean: UserWalletBean) {
        EventBus.getDefault().post(CapsuleDialogNew.EventRechargeCoinSuccess(walletBean))
    }
}
