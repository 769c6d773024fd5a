/*
 * Stores received channel menus as the main model's online config, then reports success to the
 * callback with an empty message.
 */
package app.channel

import com.garlerix.model.ChannelMenus

class MenusSaveCallback(
    private val mainModel: MainModel,
    private val callback: (Boolean, String) -> Unit,
) : (ChannelMenus) -> Unit {
    override fun invoke(menus: ChannelMenus) {
        mainModel.onlineConfig = menus
        callback(true, "")
    }
}
