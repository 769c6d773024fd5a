/*
 * Shows the current room's rankings page in a BridgeWebView inside a dialog; the Dialog is created
 * in onCreate and filled in onCreateDialog. The page URL is the network base URL plus the room's
 * channelId. Without a room or channelId, the dialog shows a toast and dismisses itself instead.
 */
package com.weltaza.voice.Activity.RoomActivity.DialogFragment

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.example.netframe.NetFrameConfig
import com.weltaza.voice.R
import com.weltaza.voice.appUtil.jsbridge.BridgeWebView
import com.core.api.ApiClient
import app.media.jsbridge.BridgeWebViewClient
import com.weltaza.voice.appUtil.jsbridge.factory.BridgeClientFactory
import com.weltaza.voice.appUtil.jsbridge.handler.BridgeActivityHandler

class RoomRankingDialog : DialogFragment(){
    lateinit var roomRankingDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        roomRankingDialog = Dialog(activity!!, R.style.dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        roomRankingDialog.setContentView(R.layout.dialog_room_ranking)
        roomRankingDialog.findViewById<LinearLayout>(R.id.dialog_room_ranking_back).setOnClickListener(
            RankingCloseListener(this)
        )
        val webView = roomRankingDialog.findViewById<BridgeWebView>(R.id.webView)

        // onCreateDialog must still return a Dialog, so on a missing room or empty channelId it
        // dismisses and hands back the dialog with only the back button wired.
        val roomInfo = ApiClient.getRoomInstance().getRoomInfo()
        if(roomInfo == null || TextUtils.isEmpty(roomInfo.channelId)){
            Toast.makeText(context,"打开失败，没有检测到当前房间ID。",Toast.LENGTH_SHORT).show()
            this.dismiss()
            return roomRankingDialog
        }

        roomRankingDialog.findViewById<LinearLayout>(R.id.dialog_room_ranking_refresh).setOnClickListener(
            RankingRefreshListener(webView)
        )

        // For channelId 42 the URL ends in channel/rankings.html?channelId=42; the room info is
        // read again here after the check above.
        val url = NetFrameConfig.getBaseUrl() + "channel/rankings.html?channelId=" + ApiClient.getRoomInstance().getRoomInfo()!!.channelId

        webView.loadUrl(url)

        webView.settings.javaScriptEnabled = true
        webView.settings.setSupportZoom(false)
        var webSettings = webView.settings
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true

        webView.webViewClient = BridgeWebViewClient(webView)
        // The bridge handler is built around the host activity from requireActivity, so the
        // fragment must be attached at this point.
        webView.setBridgeHandler(BridgeClientFactory.create(BridgeActivityHandler(requireActivity())))

        return roomRankingDialog
    }
}
