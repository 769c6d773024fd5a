/*
 * Sends the update-check request through UpdateRepo and hands the async reply to UpdateCallback2,
 * which calls onResult.
 */
package app.update

import app.account.UpdateRepo
import com.welvavan.potato.update.AppUpdateInfo

/**
 * 版本更新辅助工具类
 * - 检查最新版本
 */
class UpdateHelper {

    fun checkUpdate(manualCheck: Boolean = false, onResult: (needUpdate: Boolean, updateInfo: AppUpdateInfo?) -> Unit) {
        val call = UpdateRepo.checkUpdate("huawei")
        call.enqueue(UpdateCallback2(onResult, manualCheck))
    }

    companion object {
        val TAG = "UpdateHelper"

        /**
         * Created once on first access, under a lock.
         */
        val instance: UpdateHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UpdateHelper() }
    }
}
