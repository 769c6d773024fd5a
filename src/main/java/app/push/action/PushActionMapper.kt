/*
 * Turns a push type plus JSON extras into a flat string map, then turns such a map into one
 * PushAction stored in a shared mutable field. buildParamMap fills every key, using org.json
 * defaults for absent ones, so parseAction's non-null assertions hold for maps it built. Maps from
 * elsewhere that lack a key throw inside the when, which is caught, so currentAction keeps its
 * previous value. Callers read currentAction after calling parseAction.
 */
package app.push.action

import org.json.JSONObject

object PushActionMapper {

    /**
     * Last parsed action; set to null for unknown types, left unchanged when parsing throws.
     */
    var currentAction: PushAction? = null

    fun buildParamMap(type: Int, extra: JSONObject): Map<String, String> {
        return HashMap<String, String>().apply {
            this[PushKeys.KEY_PUSH_TYPE] = type.toString()
            this[PushKeys.KEY_H5_URL] = extra.optString(PushKeys.KEY_H5_URL)
            this[PushKeys.KEY_CHANNEL_ID] = extra.optString(PushKeys.KEY_CHANNEL_ID)
            this[PushKeys.KEY_USER_ID] = extra.optString(PushKeys.KEY_USER_ID)
            this[PushKeys.KEY_USER_NAME] = extra.optString(PushKeys.KEY_USER_NAME)
            this[PushKeys.KEY_USER_AVATAR] = extra.optString(PushKeys.KEY_USER_AVATAR)
            this[PushKeys.KEY_GUILD_ID] = extra.optString(PushKeys.KEY_GUILD_ID)
            // optInt gives 0 for missing or non-numeric values, so this stores "0" and the later
            // toInt() succeeds.
            this[PushKeys.KEY_REPORT_ID] = extra.optInt(PushKeys.KEY_REPORT_ID).toString()
            this[PushKeys.KEY_REPORT_SCENE] = extra.optInt(PushKeys.KEY_REPORT_SCENE).toString()
            this[PushKeys.KEY_H5_REPORT_EXTRA] = extra.optString(PushKeys.KEY_H5_REPORT_EXTRA)
        }
    }

    fun parseAction(map: Map<String, String>) {
        try {
            // A missing type becomes 0, which matches no TYPE_ constant and yields null; a
            // non-numeric type throws NumberFormatException, caught below.
            val type = (map[PushKeys.KEY_PUSH_TYPE]?.toInt()) ?: 0
            currentAction = when (type) {
                PushKeys.TYPE_PRIVATE_CHAT -> JumpPrivateChatAction(
                    userId = map[PushKeys.KEY_USER_ID]!!,
                    userName = map[PushKeys.KEY_USER_NAME]!!,
                    userAvatar = map[PushKeys.KEY_USER_AVATAR]!!
                )

                PushKeys.TYPE_ROOM -> JumpRoomAction(map[PushKeys.KEY_CHANNEL_ID]!!)

                PushKeys.TYPE_H5 -> JumpH5Action(map[PushKeys.KEY_H5_URL]!!)

                PushKeys.TYPE_GUILD -> JumpGuildAction(map[PushKeys.KEY_GUILD_ID]!!)

                PushKeys.TYPE_USER_DETAIL -> JumpUserDetailAction(map[PushKeys.KEY_USER_ID]!!)

                PushKeys.TYPE_REPORT -> JumpH5ActivityAction(
                    reportId = map[PushKeys.KEY_REPORT_ID]!!.toInt(),
                    reportScene = map[PushKeys.KEY_REPORT_SCENE]!!.toInt(),
                    reportExtra = map[PushKeys.KEY_H5_REPORT_EXTRA]!!
                )

                PushKeys.TYPE_MAIN -> JumpMainAction

                PushKeys.TYPE_NONE -> JumpNoneAction

                else -> null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
