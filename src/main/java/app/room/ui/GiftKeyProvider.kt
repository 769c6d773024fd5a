/*
 * Builds a gift animation key from gift id, unit, user id and receiver name, joined by
 * underscores. For example, 5, 1, "u9" and "Ann" give "5_1_u9_Ann".
 */
package app.room.ui

import app.gift.GiftModel
import app.gift.GiftUserInfo
import com.welvavan.potato.view.rewards.GiftAnimLayout

object GiftKeyProvider : GiftAnimLayout.GiftKeyGenerator {
    override fun createKey(
        modelI: GiftModel,
        userInfoI: GiftUserInfo
    ): String {
        return "${modelI.id}_${modelI.unit}_${userInfoI.userId}_${userInfoI.receiverName}"
    }
}
