/*
 * Requests one page of up to 200 gifts, signs the parameters, and preloads the effect file of each
 * gift returned. Each call builds a new GiftListCallback, which reports back through
 * onGiftsLoaded, and that drives preloadEffects.
 */
package app.room.gift

import android.util.Log
import app.callback.DownloadManager
import app.ui.vm.LoggingViewModel
import app.util4.Md5Signer
import com.example.netframe.ReturnOfApi
import com.weltaza.voice.Activity.RoomActivity.Bean.GiftListItemBean

class GiftListLoader : LoggingViewModel() {
    fun loadGifts() {
        val params =
            mutableMapOf(
                "current" to "1",
                "size" to "200"
            )
        // The timestamp is in whole seconds and is added before signing, so the signature covers
        // it.
        params["timestamp"] = (System.currentTimeMillis() / 1000).toString()
        val sign: Map<String, String> = mapOf("sign" to Md5Signer.sign(params))
        ReturnOfApi.getInstance()
            .ReturnOfPostApiAboutPost(
                sign, 22, params, GiftListCallback(this))
    }

    val logTag: String
        get() = tag

    fun onGiftsLoaded(records: List<GiftListItemBean>) {
        preloadEffects(records)
    }

    private fun preloadEffects(records: List<GiftListItemBean>) {
        records.forEach {
            Log.i(tag, "preloading effects file ${it.effects}")
            DownloadManager.getInstance().download(it.effects, null)
        }
    }
}
