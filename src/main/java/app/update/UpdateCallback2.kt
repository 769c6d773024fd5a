/*
 * Turns the update-check response into a call of resultCallback: true with the info when the
 * server's version code is above the built-in 20, otherwise false, plus a toast for manual checks.
 * Network failures and unsuccessful or non-succeed responses are only logged, so the caller gets
 * no callback in those cases.
 */
package app.update

import com.welvavan.potato.update.AppUpdateInfo
import com.welvavan.potato.update.UpdateResponse
import app.util3.ToastUtils
import app.logging.LoggerDelegate
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateCallback2(
        private val resultCallback: ((needUpdate: Boolean, updateInfo: AppUpdateInfo?) -> Unit),
        private val manualCheck: Boolean
) : Callback<UpdateResponse> {

    override fun onFailure(call: Call<UpdateResponse>, t: Throwable) {
        LoggerDelegate.log(UpdateHelper.TAG, "fetchUpdate fail")
    }

    override fun onResponse(call: Call<UpdateResponse>, response: Response<UpdateResponse>) {
        LoggerDelegate.log(UpdateHelper.TAG, "fetchUpdate success")

        if (!response.isSuccessful || response.body()?.succeed != true) return
        val updateResp = response.body()!!
        val updateInfo = updateResp.data!!
        // 服务端版本号高于当前版本号(20)时需要更新
        if (updateInfo.versionCode > 20) {
            LoggerDelegate.log(UpdateHelper.TAG, "需要更新 version_code=${updateInfo.versionCode} download_url=${updateInfo.downloadUrl} update_content=${updateInfo.updateContent}")
            resultCallback(true, updateInfo)
        }
        else {
            resultCallback(false, null)
            if (manualCheck) {
                ToastUtils.showShort("当前已是最新版本")
            }
        }
    }
}
