/*
 * Shows a bottom-anchored capsule draw dialog with a common and a diamond machine, the player's
 * game coin balance, and buttons for 1, 10 or 100 draws. getNetData drives each refresh. It shows
 * the loading overlay and requests the wallet, and through getRankingsBeanList the rankings; each
 * response ends in RefreshCapsuleView, which picks the price and enables the draws the balance
 * covers. A draw goes through useCapsule, which posts to the capsule API and then calls getNetData
 * again, as do switching machine type and the recharge callback. Views must be looked up before
 * the first getNetData call, since every refresh writes to them.
 */
package com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import app.network.api.ApiClient
import com.weltaza.voice.util.WindowUtil
import app.text.setThrottledClickListener as setDebounceViewClickListener
import com.garlerix.model.CapsuleRankingsBean
import com.garlerix.model.MyWalletBean
import com.weltaza.voice.R
import java.util.Timer
import java.util.TimerTask

/**
 * Holds its own Dialog instance instead of letting DialogFragment build one; every view field is
 * looked up inside that dialog's content.
 */
class CapsuleDialog : DialogFragment() {

    /**
     * These flags are set by RefreshCapsuleView and cleared by getNetData. Until the wallet response they stay
     * false, so a draw tap opens the recharge dialog instead.
     */
    private var canOnceTime =false
    private var canTenTime =false
    private var canOnehundredTime =false
    /**
     * Created in onCreate, which runs before onCreateDialog, so onCreateDialog can set its content
     * and return it.
     */
    private lateinit var capsuleDialog: Dialog
    private lateinit var dialogCapsuleLl: LinearLayout
    private lateinit var dialogCapsuleCoinNumLl: LinearLayout
    private lateinit var dialogCapsuleCoin: TextView
    private lateinit var dialogCapsuleUseOnce: Button
    private lateinit var dialogCapsuleUseTenTime: Button
    private lateinit var dialogCapsuleUseOnehundredTime: Button
    private lateinit var dialogCapsuleRules: ImageView
    private lateinit var dialogCapsuleRecord: ImageView
    /**
     * Time in milliseconds of the last rankings request; setting it to 0 lets the next
     * getRankingsBeanList call pass the five-second gate at once.
     */
    private var time:Long = 0
    /**
     * Only assigned by lightAnimationPost; otherwise null, and onDestroy's cancel then does
     * nothing.
     */
    private var timer: Timer? = null
    private lateinit var capsuleMachineDiamond: ImageView
    private lateinit var capsuleMachineCommon: ImageView
    private lateinit var capsuleToCommon: ImageView
    private lateinit var capsuleToDiamond: ImageView
    private lateinit var dialogCapsuleLoading: LinearLayout
    private lateinit var dialogCapsuleLoadingText: TextView
    private var capsuleRankingsBeanList:MutableList<CapsuleRankingsBean> = mutableListOf()
    /**
     * Coins per draw: RefreshCapsuleView sets it to 1 for COMMON and 10 for DIAMOND, and
     * useCapsule multiplies it by the draw count.
     */
    private var capsulePrice = 1
    /**
     * Selects the machine image, the button art, the price, and the type code sent to the rankings
     * and draw requests (0 for COMMON, 1 for DIAMOND).
     */
    private var capsuleType  = CAPSULE_TYPE.COMMON
    private var myWalletBean = MyWalletBean()

    enum class CAPSULE_TYPE{
        COMMON,DIAMOND
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        capsuleDialog = Dialog(requireActivity(), R.style.dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Views are looked up before getNetData runs because it writes to the loading overlay at
        // once; reading a lateinit field before it is assigned throws.
        capsuleDialog.setContentView(R.layout.dialog_capsule)
        WindowUtil.setupWindow(activity, requireActivity().application)
        initCapsulePageView()
        initCapsulePageOtherView()
        getNetData()
        initCapsulePageClick()
        // Handles back only on key up and returns true to consume it; every other event returns
        // false and is left to default handling.
        capsuleDialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismiss()
                true
            } else {
                false
            }
        }
        return capsuleDialog
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog window exists: the window spans the full width,
        // wraps its height, sits at the bottom and does not dim what is behind it.
        capsuleDialog.window?.run {
            decorView.setPadding(0, 0, 0, 0)
            val attributeP = attributes
            with(attributeP) {
                dimAmount = 0f
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            attributes = attributeP
            setGravity(Gravity.BOTTOM)
        }
        capsuleDialog.setCancelable(true)
    }

    private fun getRankingsBeanList(){
        // Reloads the rankings at most once every five seconds
        if (System.currentTimeMillis() - time >5000){
        time = System.currentTimeMillis()
        // On success the list is replaced and the view rerenders with whatever wallet is held at
        // that moment. A failed request changes nothing, but time already holds the new stamp, so
        // the next request waits five seconds.
        ApiClient.capsuleApi()
            .getCapsuleRankings(1,"createTime",if (capsuleType==CAPSULE_TYPE.COMMON) 0 else 1,
                { data ->
                    capsuleRankingsBeanList = data.element!!
                    RefreshCapsuleView()
                },
                {
                })
        }
    }

    /**
     * Can run twice per refresh, once after the wallet response and once after the rankings
     * response, in either order; each run recomputes everything from the current fields.
     */
    private fun RefreshCapsuleView(){
        dialogCapsuleCoin.text = myWalletBean.gameCoin.toString()
        val onehundredTime = if (capsuleType==CAPSULE_TYPE.COMMON) R.drawable.dialog_capsule_button_onehundred_time else R.drawable.dialog_diamond_capsule_button_onehundred_time
        val tenTime = if (capsuleType==CAPSULE_TYPE.COMMON) R.drawable.dialog_capsule_button_ten_time else R.drawable.dialog_diamond_capsule_button_ten_time
        val onceTime = if (capsuleType==CAPSULE_TYPE.COMMON) R.drawable.dialog_capsule_button_once else R.drawable.dialog_diamond_capsule_button_once
        val onehundredTimeGrey = if (capsuleType==CAPSULE_TYPE.COMMON) R.drawable.dialog_capsule_button_onehundred_time else R.drawable.dialog_diamond_capsule_button_onehundred_time
        val tenTimeGrey = if (capsuleType==CAPSULE_TYPE.COMMON) R.drawable.dialog_capsule_button_ten_time else R.drawable.dialog_diamond_capsule_button_ten_time
        val onceTimeGrey = if (capsuleType==CAPSULE_TYPE.COMMON) R.drawable.dialog_capsule_button_once else R.drawable.dialog_diamond_capsule_button_once

        if (capsuleType==CAPSULE_TYPE.DIAMOND){
            capsuleMachineCommon.visibility = View.GONE
            capsuleMachineDiamond.visibility= View.VISIBLE
            capsulePrice = 10
        }else{
            capsuleMachineCommon.visibility = View.VISIBLE
            capsuleMachineDiamond.visibility= View.GONE
            capsulePrice = 1
        }

        // Integer division gives how many draws the balance covers. With 95 coins, DIAMOND (price
        // 10) gives 9, which enables only the single draw; COMMON gives 95, which enables the
        // single and ten draws.
        val count = myWalletBean.gameCoin/capsulePrice
        if (count>=1){
            dialogCapsuleUseOnce.setBackgroundResource(onceTime)
            canOnceTime = true
        }else{
            dialogCapsuleUseOnce.setBackgroundResource(onceTimeGrey)
            canOnceTime = false
        }
        if (count>=10){
            dialogCapsuleUseTenTime.setBackgroundResource(tenTime)
            canTenTime = true
        }else{
            dialogCapsuleUseTenTime.setBackgroundResource(tenTimeGrey)
            canTenTime = false
        }
        if (count>=100){
            dialogCapsuleUseOnehundredTime.setBackgroundResource(onehundredTime)
            canOnehundredTime = true
        }else{
            dialogCapsuleUseOnehundredTime.setBackgroundResource(onehundredTimeGrey)
            canOnehundredTime = false
        }

        var plainText:String
        val plainTexts: ArrayList<String> = ArrayList()
        var valueText:String
        val valueTexts: ArrayList<String> = ArrayList()

        // Caps the entries at eight: more than eight rankings gives indices 0 to 7, three rankings
        // give 0 to 2, and an empty list gives -1, so the loop does not run.
        val maxLen = if (capsuleRankingsBeanList.size>8) 7 else capsuleRankingsBeanList.size - 1
        for (i in 0..maxLen){
            val capsuleRanking = capsuleRankingsBeanList[i]
            // Each ranking adds two plain strings and two value strings, alternating with the
            // nickname and with the prize name joined to its count by an asterisk.
            plainText= "\t\t\t\t\t\t恭喜 "
            plainTexts.add(plainText)
            valueTexts.add(capsuleRanking.nickname)
            plainTexts.add(" 获得 ")
            valueText="${capsuleRanking.prizeName}*${capsuleRanking.prizeCount}\t\t\t\t\t\t"
            valueTexts.add(valueText)
        }
        // A trailing pair of tab-only strings is appended after the rankings, even when the list
        // is empty.
        plainText= "\t\t\t\t\t\t\t\t\t\t\t\t"
        plainTexts.add(plainText)
        valueText= "\t\t\t\t\t\t\t\t\t\t\t\t"
        valueTexts.add(valueText)
    }

    private fun initCapsulePageClick(){
        dialogCapsuleCoinNumLl.setDebounceViewClickListener {
            toRechargeGameCoinDialog()
        }
        dialogCapsuleRules.setDebounceViewClickListener {
            toCapsuleRuleDialog()
        }
        dialogCapsuleRecord.setDebounceViewClickListener {
            toCapsuleRecordDialog()
        }
        // The three draw buttons differ only in which flag they check and in the count passed to
        // useCapsule.
        dialogCapsuleUseOnce.setDebounceViewClickListener {
            if (!canOnceTime){
                gameCoinNotEnough()
            }else{
                useCapsule(1)
            }
        }
        dialogCapsuleUseTenTime.setDebounceViewClickListener {
            if (!canTenTime){
                gameCoinNotEnough()
            }else{
                useCapsule(10)
            }
        }
        dialogCapsuleUseOnehundredTime.setDebounceViewClickListener {
            if (!canOnehundredTime){
                gameCoinNotEnough()
            }else{
                useCapsule(100)
            }
        }
        // Switching type resets time so the new machine's rankings load at once; tapping the type
        // already shown does nothing.
        capsuleToCommon.setOnClickListener {
            if (capsuleType!=CAPSULE_TYPE.COMMON){
                capsuleType = CAPSULE_TYPE.COMMON
                time = 0
                getNetData()
            }

        }
        capsuleToDiamond.setOnClickListener {
            if (capsuleType!=CAPSULE_TYPE.DIAMOND){
                capsuleType = CAPSULE_TYPE.DIAMOND
                time = 0
                getNetData()
            }
        }
    }

    private fun initCapsulePageOtherView(){
        dialogCapsuleLoading = capsuleDialog.findViewById(R.id.dialog_capsule_loading)
        dialogCapsuleLoadingText = capsuleDialog.findViewById(R.id.dialog_capsule_loading_text)
    }

    private fun initCapsulePageView() {
        dialogCapsuleLl = capsuleDialog.findViewById(R.id.dialog_capsule_Ll)
        dialogCapsuleCoinNumLl = capsuleDialog.findViewById(R.id.dialog_capsule_coin_num_Ll)
        dialogCapsuleCoin = capsuleDialog.findViewById(R.id.dialog_capsule_coin)
        dialogCapsuleUseOnce = capsuleDialog.findViewById(R.id.dialog_capsule_use_once)
        dialogCapsuleUseTenTime = capsuleDialog.findViewById(R.id.dialog_capsule_use_ten_time)
        dialogCapsuleUseOnehundredTime = capsuleDialog.findViewById(R.id.dialog_capsule_use_onehundred_time)
        dialogCapsuleRules = capsuleDialog.findViewById(R.id.dialog_capsule_rules)
        dialogCapsuleRecord = capsuleDialog.findViewById(R.id.dialog_capsule_record)
        capsuleMachineDiamond = capsuleDialog.findViewById(R.id.capsule_machine_diamond)
        capsuleMachineCommon = capsuleDialog.findViewById(R.id.capsule_machine_common)
        capsuleToCommon = capsuleDialog.findViewById(R.id.capsule_to_common)
        capsuleToDiamond = capsuleDialog.findViewById(R.id.capsule_to_diamond)
    }

    /**
     * Starts a Timer that advances frameI every 100 ms after a 100 ms delay, on the timer's own
     * thread, and wraps through the eleven frames: from index 10 the next value is 0.
     */
    private fun lightAnimationPost(){
        val animList = getAnimationData()
        var frameI = 0
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // Advances the light frame index
                frameI = (frameI + 1) % animList.size
            }
        },100,100)
    }

    private fun useCapsule(num:Int){
        dialogCapsuleLoading.visibility=View.VISIBLE
        // Rechecks the balance even though the button flags already gated the tap. Ten draws on
        // DIAMOND need 10 * 10 = 100 coins; with fewer, the overlay is hidden and the method stops
        // with a toast before any request.
        val needCoin = num * capsulePrice
        if (myWalletBean.gameCoin<needCoin){
            dialogCapsuleLoading.visibility=View.GONE
            Toast.makeText(activity, "游戏币不足", Toast.LENGTH_SHORT).show()
            return
        }
        dialogCapsuleLoadingText.text = "抽奖中..."
        // Swallows clicks on the loading overlay
        dialogCapsuleLoadingText.setOnClickListener { }
        val prizeType:Int = if (capsuleType == CAPSULE_TYPE.COMMON)0 else 1
        // Success and failure both hide the overlay and call getNetData, so the balance and
        // rankings reload either way; failure also shows a toast.
        ApiClient.capsuleApi()
            .drawCapsule(num,prizeType,
                {
                    dialogCapsuleLoading.visibility = View.GONE
                    getNetData()
                },
                {
                    dialogCapsuleLoading.visibility = View.GONE
                    Toast.makeText(activity, "抽奖失败，请重试", Toast.LENGTH_SHORT).show()
                    getNetData()
                })
    }

    /**
     * Eleven frame drawables in play order; lightAnimationPost takes its wrap length from this
     * list's size.
     */
    private fun getAnimationData():MutableList<Int> {
        val animList:MutableList<Int> = mutableListOf()
        animList.add(R.drawable.dialog_capsule_light_item1)
        animList.add(R.drawable.dialog_capsule_light_item2)
        animList.add(R.drawable.dialog_capsule_light_item3)
        animList.add(R.drawable.dialog_capsule_light_item4)
        animList.add(R.drawable.dialog_capsule_light_item5)
        animList.add(R.drawable.dialog_capsule_light_item6)
        animList.add(R.drawable.dialog_capsule_light_item7)
        animList.add(R.drawable.dialog_capsule_light_item8)
        animList.add(R.drawable.dialog_capsule_light_item9)
        animList.add(R.drawable.dialog_capsule_light_item11)
        animList.add(R.drawable.dialog_capsule_light_item12)
        return animList
    }

    private fun getNetData() {
        dialogCapsuleLoading.visibility = View.VISIBLE
        canOnceTime = false
        canTenTime = false
        canOnehundredTime = false
        dialogCapsuleLoadingText.text = "加载中..."
        // Swallows clicks on the loading overlay
        dialogCapsuleLoadingText.setOnClickListener { }
        // Only the wallet response re-enables draws, through RefreshCapsuleView. If the wallet
        // request fails, the overlay is hidden and all three flags stay false.
        ApiClient.walletApi()
            .getMyWallet({ wallet ->
                myWalletBean = wallet
                RefreshCapsuleView()
                dialogCapsuleLoading.visibility = View.GONE
            }, {
                dialogCapsuleLoading.visibility = View.GONE
            })
        // The rankings request may be skipped by the five-second gate, and then only the wallet
        // response rerenders the view.
        getRankingsBeanList()
    }



    private fun gameCoinNotEnough(){
        Toast.makeText(context,"游戏币不足，请先兑换",Toast.LENGTH_SHORT).show()
        // Shows the toast first and then opens the same recharge dialog that tapping the coin
        // balance opens.
        toRechargeGameCoinDialog()
    }

    private fun toCapsuleRuleDialog(){
        val capsuleRulesDialog = CapsuleRulesDialog()
        // Shown on childFragmentManager, which ties the rules dialog to this fragment.
        capsuleRulesDialog.show(childFragmentManager,null)
    }

    private fun toCapsuleRecordDialog(){
    }

    private fun toRechargeGameCoinDialog(){
        // Passes the current wallet and a callback that reruns getNetData, so a reload uses the
        // latest balance.
        val rechargeGameCoinDialog = RechargeGameCoinDialog(myWalletBean) { getNetData() }
        rechargeGameCoinDialog.show(childFragmentManager,"RechargeGameCoinDialog")
    }
}
