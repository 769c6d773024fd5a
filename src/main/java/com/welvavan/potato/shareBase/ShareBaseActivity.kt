/*
 * Provides an abstract activity base that sends link shares through the Tencent QQ SDK and the
 * WeChat open SDK and reports outcomes to subclasses via shareCallBack. Public share methods build
 * an action object and pass it to requestStoragePermission, which stores it and runs it at once if
 * storage write permission is held, or later from onRequestPermissionsResult after a grant. The
 * internal shareToQQ and shareToWeChat methods do the SDK work with mTencent and mWxApi, which are
 * set in onCreate and so must not be used before it. QQ results come back through onActivityResult
 * into the IUiListener methods, each of which calls shareCallBack.
 */
package com.welvavan.potato.shareBase

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.welvavan.potato.HlxBaseActivity
import com.welvavan.potato.R
import com.welvavan.potato.activity.share.ShareFriendActivity
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.weltaza.voice.ViewUtil.SelectDialog
import com.bumptech.glide.Glide
import app.share.BitmapTarget
import app.share.ShareConstants
import app.share.ShareQqAction
import app.share.ShareQzoneAction
import app.share.ShareWeChatSessionAction
import app.share.ShareWeChatTimelineAction
import app.config.AppKeys
import app.util2.ResourceUtils
import app.wxapi.WxApiHolder
import app.util3.ToastUtils
import org.json.JSONObject

abstract class ShareBaseActivity : HlxBaseActivity(), IUiListener {

    /**
     * Created in onCreate with the QQ app id and a file provider authority; being lateinit, any
     * access before onCreate throws.
     */
    private lateinit var mTencent: Tencent
    private lateinit var mWxApi: IWXAPI

    /**
     * Holds the share action waiting on a permission result; each requestStoragePermission call
     * replaces it, so only the latest request runs when a grant arrives, and it is not cleared
     * after running.
     */
    private var requestPermissionCallBack: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTencent = Tencent.createInstance(
                AppKeys.qqAppId,
                applicationContext,
                "com.welvavan.potato.fileprovider"
        )
        mWxApi = WxApiHolder.getApi(this)
    }

    /**
     * 分享到QQ
     */
    fun shareToQQ(title: String, content: String, imageUrl: String? = null, url: String) {
        // The share is wrapped as a deferred action so it runs only once storage permission is
        // available.
        requestStoragePermission(ShareWeChatSessionAction(this, title, content, imageUrl, url))
    }

    /**
     * 分享到QQ空间
     */
    fun shareToQzone(title: String, content: String, imageUrl: String? = null, url: String) {
        requestStoragePermission(ShareWeChatTimelineAction(this, title, content, imageUrl, url))
    }

    /**
     * 分享到微信好友
     */
    fun shareToWxSession(title: String, content: String, imageUrl: String? = null, url: String) {
        requestStoragePermission(ShareQqAction(this, title, content, imageUrl, url))
    }

    /**
     * 分享到微信朋友圈
     */
    fun shareToWxTimeline(title: String, content: String, imageUrl: String? = null, url: String) {
        requestStoragePermission(ShareQzoneAction(this, title, content, imageUrl, url))
    }

    /**
     * 分享到APP好友
     */
    fun shareToAppFriend(title: String, content: String, imageUrl: String? = null, type: Int, value: String) {
        ShareFriendActivity.start(this, title, content, imageUrl, type, value)
    }

    /**
     * 分享到APP好友，附带举报参数
     */
    fun shareToAppFriend(title: String, content: String, imageUrl: String? = null, url: String, reportId: Int, reportScene: Int, reportExtra: String, reportOpen: Int, jumpType: Int) {
        // Maps jumpType to the resource type ShareFriendActivity receives: 1 gives 4, 2 gives 3,
        // and any other value gives 0, which is rejected with a toast before the activity starts.
        val topResType = when (jumpType) {
            1 -> 4
            2 -> 3
            else -> 0
        }
        if (topResType == 0) {
            ToastUtils.showShort("分享类型不支持！")
            return
        }
        ShareFriendActivity.start(this, title, content, imageUrl, topResType, url,
                reportId, reportScene, reportExtra, reportOpen)
    }

    /**
     * Passes this activity as the IUiListener, so results arrive in onComplete, onCancel, onError
     * or onWarning; a scene other than TYPE_QQ or TYPE_QZONE does nothing and no callback fires.
     */
    internal fun shareToQQ(title: String, content: String, imageUrl: String? = null, url: String, scene: Int) {
        when (scene) {
            // qq
            TYPE_QQ -> {
                val bundle = Bundle().apply {
                    putInt("req_type", 1)
                    putString("title", title)
                    putString("summary", content)
                    putString("targetUrl", url)
                    // A null imageUrl is sent as an empty string rather than left out.
                    putString("imageUrl", imageUrl ?: "")
                    putString("appName", ResourceUtils.getString(R.string.app_name))
                }
                mTencent.shareToQQ(this, bundle, this)
            }

            // qq空间
            TYPE_QZONE -> {
                val bundle = Bundle().apply {
                    putInt("req_type", 1)
                    putString("title", title)
                    putString("summary", content)
                    putString("targetUrl", url)
                    // Qzone takes a list of image URLs; a null imageUrl becomes a one-element list
                    // holding an empty string.
                    putStringArrayList("imageUrl", arrayListOf(imageUrl ?: ""))
                }
                mTencent.shareToQzone(this, bundle, this)
            }
        }
    }

    /**
     * scene goes straight into SendMessageToWX.Req.scene, so callers pass the WeChat scene value;
     * the result of sendReq is not checked and shareCallBack is not called on this path.
     */
    internal fun shareToWeChat(title: String, content: String, imageUrl: String? = null, url: String, scene: Int) {
        // 未安装微信
        if (!mWxApi.isWXAppInstalled) {
            ToastUtils.showShort("您还没有安装微信")
            return
        }
        // The message is built inside the loader callback, so the request is sent only after the
        // thumbnail load finishes, or at once when imageUrl is null; a null bitmap just leaves the
        // thumbnail unset.
        loadBitmap(imageUrl) { bitmap ->
            val message = WXMediaMessage(WXWebpageObject().apply { webpageUrl = url })
            message.title = title
            message.description = content
            if (bitmap != null) {
                message.setThumbImage(bitmap)
            }
            val req = SendMessageToWX.Req()
            // The current time in milliseconds serves as the transaction id of the request.
            req.transaction = System.currentTimeMillis().toString()
            req.message = message
            req.scene = scene
            mWxApi.sendReq(req)
        }
    }


    /**
     * Glide scales the image to THUMB_SIZE by THUMB_SIZE (120 by 120) before BitmapTarget hands
     * the Bitmap to callback; a null URL skips loading and yields null.
     */
    private fun loadBitmap(imageUrl: String?, callback: ((bitmap: Bitmap?) -> Unit)) {
        if (imageUrl == null) {
            callback.invoke(null)
            return
        }

        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .override(THUMB_SIZE, THUMB_SIZE)
            .into(BitmapTarget(callback))
    }

    /**
     * 请求存储权限
     */
    private fun requestStoragePermission(callback: () -> Unit) {
        // Stored before the check because onRequestPermissionsResult needs it when the system
        // prompt is shown.
        requestPermissionCallBack = callback
        val result = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (result != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), ShareConstants.REQUEST_CODE_SHARE)
        } else {
            requestPermissionCallBack?.invoke()
        }
    }


    // 权限申请回调
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            ShareConstants.REQUEST_CODE_SHARE -> when {
                // Only the first result is checked, matching the single permission requested; an
                // empty array counts as denial and shows the dialog.
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                    // 允许
                    requestPermissionCallBack?.invoke()
                }

                else -> {
                    // 提示未开启权限
                    SelectDialog(this, false, true)
                            .setSubtitleText("请授予程序存储权限，否则分享的图片可能无法正常展示")
                            .setCancelText("知道了")
                            .show()
                }
            }

            else -> {

            }
        }

    }

    /**
     * 分享完毕的回调函数
     * @param success 分享成功为true，失败为false
     */
    abstract fun shareCallBack(success: Boolean)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to the Tencent SDK, which dispatches to this activity's IUiListener
        // methods; without it QQ share results never reach shareCallBack.
        Tencent.onActivityResultData(requestCode, resultCode, data, this)
    }

    /**
     * Counts success only for a non-null, non-empty JSONObject; null, a value of another type, or
     * an empty object all report failure.
     */
    override fun onComplete(p0: Any?) {
        if (p0 == null) {
            shareCallBack(false)
            return
        } else {
            val jsonResponse = p0 as? JSONObject
            if (jsonResponse == null) {
                shareCallBack(false)
                return
            }
            if (jsonResponse.length() == 0) {
                shareCallBack(false)
                return
            }
        }
        shareCallBack(true)
    }

    override fun onCancel() {
        Log.d(TAG, "onCancel")
        shareCallBack(false)
    }

    override fun onError(p0: UiError?) {
        Log.d(TAG, "onError")
        shareCallBack(false)
    }

    /**
     * Every warning is reported as failure first; code -19 also shows a toast asking to grant QQ
     * read access to the shared file.
     */
    override fun onWarning(code: Int) {
        shareCallBack(false)
        when (code) {
            -19 -> {
                ToastUtils.showShort("onWarning: 请授权手Q访问分享的文件的读取权限!")
            }
        }
    }

    companion object {
        /**
         * Thumbnail edge in pixels passed to Glide's override in loadBitmap.
         */
        const val THUMB_SIZE = 120
        /**
         * Scene codes choosing the branch in the internal shareToQQ.
         */
        const val TYPE_QQ = 1
        const val TYPE_QZONE = 2
        private const val TAG = "ShareBaseActivity"
    }
}
