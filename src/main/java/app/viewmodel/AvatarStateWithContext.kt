/*
 * Chooses between the two avatar frame requests by the job's flag: forceRefresh true takes the
 * frame off, otherwise it is worn, both by avatarId.
 */
package app.viewmodel

import app.account.UserDecorApi
import com.welvavan.http.response.SimpleResponse

/**
 * 切换头像框状态
 */
private class AvatarStateWithContext(private val entity: app.viewmodel.ChangeAvatarStateJob) {
    suspend operator fun invoke(): SimpleResponse {
        return if (entity.forceRefresh) app.account.UserDecorApi.takeOffAvatarFrame(entity.avatarId)
        else UserDecorApi.wearAvatarFrame(entity.avatarId)
    }
}
