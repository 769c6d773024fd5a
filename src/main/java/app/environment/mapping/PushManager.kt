/*
 * Sets up Umeng analytics and push. init configures the SDK with the production key pair and the
 * given channel, registers the Xiaomi, OPPO and Huawei vendor channels, then queues
 * PushRegisterTask on a background executor. The registration result comes back through
 * PushRegisterCallback, which updates isInited and deviceToken and runs initCallback on the main
 * thread through runOnMainThread. The public callback fields are read only when their event fires,
 * so a callback assigned after its event is not called for that event.
 */
package app.environment.mapping

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import app.channel.AppSettings
import app.notify.message.decodeSampledBitmap
import app.notify.message.downloadBytes
import app.util2.AppExecutors
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.xiaomi.MiPushRegistar

object PushManager {

    const val TAG = "UM_LOG"

    var initCallback: (() -> Unit)? = null
    var customMessageCallback: ((pushType: String, content: String) -> Unit)? = null
    var clickCallback: (() -> Unit)? = null

    var isInited = false
        internal set
    /**
     * Starts from the token saved by an earlier successful registration, so it can be non-null
     * while isInited is still false.
     */
    var deviceToken: String? = AppSettings.getUmengPushDeviceToken()
    private var appKey: String = ""
    private var appSecret: String = ""

    init {
        appKey = PushKeys.appKeyProd
        appSecret = PushKeys.appSecretProd
    }

    private val handler = Handler(Looper.getMainLooper())

    internal fun loadBitmap(url: String): Bitmap? {
        return getBitmap(url)
    }

    private fun scheduleRegister(context: Context) {
        AppExecutors.getDefault().execute(PushRegisterTask(context))
    }

    private fun getBitmap(url: String): Bitmap? {
        val imageData = downloadBytes(url)
        // A failed download gives null, and the notification is then built without an image.
        if (imageData == null) {
            return null
        }
        return decodeSampledBitmap(imageData, 100, 100)
    }

    internal fun runOnMainThread(callback: (() -> Unit)?) {
        handler.post(if (callback != null) CallbackRunnable(callback) else null)
    }

    fun init(application: Application, channelName: String) {
        UMConfigure.setLogEnabled(false)
        UMConfigure.preInit(application, appKey, channelName)
        UMConfigure.init(application, appKey, channelName, UMConfigure.DEVICE_TYPE_PHONE, appSecret)
        MiPushRegistar.register(application.applicationContext, PushKeys.miPushAppId, PushKeys.miPushAppKey, false)
        OppoRegister.register(application.applicationContext, PushKeys.oppoAppKey, PushKeys.oppoAppSecret)
        HuaWeiRegister.register(application)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        UMConfigure.setProcessEvent(true)
        scheduleRegister(application.applicationContext)
    }
}
