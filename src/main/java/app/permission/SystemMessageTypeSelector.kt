/*
 * Chooses the item delegate class for each system message from its message type; the position is
 * not used.
 */
package app.permission

import app.adapter.ItemDelegate
import app.adapter.ItemTypeSelector
import app.chat.systemmessage.adapter.SystemMessageDefaultProvider
import app.chat.systemmessage.adapter.SystemMessageTextImageProvider
import app.chat.systemmessage.adapter.SystemMessageUnknownProvider
import com.welvavan.http.model.SystemMessage
import kotlin.reflect.KClass

/**
 * 通知消息类型
 */
class SystemMessageTypeSelector : ItemTypeSelector<SystemMessage> {
    override fun select(
        position: Int,
        item: SystemMessage
    ): KClass<out ItemDelegate<SystemMessage, *>> {
        // Type 0 maps to the text-image provider and type 1 to the default provider. Every other
        // value falls to the unknown provider, so each type gets a delegate.
        return when (item.messageType) {
            0 -> {
                SystemMessageTextImageProvider::class
            }
            1 -> {
                SystemMessageDefaultProvider::class
            }
            else -> {
                SystemMessageUnknownProvider::class
            }
        }
    }
}
