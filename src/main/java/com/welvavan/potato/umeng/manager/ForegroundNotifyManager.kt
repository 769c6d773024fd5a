/*
 * Decides whether a push message is still shown while the app is in the foreground, using a JSON
 * config stored in the message extras under FOREGROUND_NOTIFY_PARAM. Callers register listeners
 * per command key in a shared map. For openType 2 the check asks every listener registered for
 * that command, and the message is shown only if all of them accept. ForegroundNotifyConfig
 * carries the same three values through a Parcel.
 */
package com.welvavan.potato.umeng.manager

import android.os.Parcel
import android.os.Parcelable
import app.notify.sound.ForegroundConfigCreator
import app.util3.EmptyUtils
import app.util3.PreconditionUtils
import org.json.JSONObject

object ForegroundNotifyManager {

    /** 关于应用处于前台的策略 指令key */
    const val FOREGROUND_NOTIFY_PARAM = "foreground_notify_param"

    interface CustomForegroundNotifyListener {
        fun accept(cmd: String, extra: String?): Boolean
    }

    /** key：指令 value：观察此指令的所有观察者 */
    private val observersMap = HashMap<String, ArrayList<CustomForegroundNotifyListener>>()

    /**
     * A listener already registered for this key is not added again. A missing or empty list is
     * replaced by a new one-element list.
     */
    fun registerCustomForegroundNotifyObserver(registerCmdKey: String, observer: CustomForegroundNotifyListener) {
        PreconditionUtils.checkNotNull(registerCmdKey)
        PreconditionUtils.checkNotNull(observer)
        val observers = observersMap[registerCmdKey]
        if (EmptyUtils.isCollectionNotEmpty(observers)) {
            if (!observers!!.contains(observer)) {
                observers.add(observer)
            }
        } else {
            val newObserverList = ArrayList<CustomForegroundNotifyListener>()
            newObserverList.add(observer)
            observersMap[registerCmdKey] = newObserverList
        }
    }

    fun unregisterCustomForegroundNotifyObserver(registerCmdKey: String, observer: CustomForegroundNotifyListener) {
        PreconditionUtils.checkNotNull(registerCmdKey)
        PreconditionUtils.checkNotNull(observer)
        val observers = observersMap[registerCmdKey]
        if (EmptyUtils.isCollectionNotEmpty(observers)) {
            observers!!.remove(observer)
            // Removing the last listener drops the key, so a later check for that command finds no
            // listeners and shows the message.
            if (EmptyUtils.isCollectionEmpty(observers)) {
                observersMap.remove(registerCmdKey)
            }
        }
    }

    /**
     * 是否有推送内容展示时应用位于前台
     */
    fun isOpenForegroundNotify(msgExtra: Map<String, String>?): Boolean {
        // Null extras, an absent or empty param, and JSON that fails to parse all return true, so
        // the message is shown.
        if (msgExtra != null && !EmptyUtils.isCharSequenceEmpty(msgExtra[FOREGROUND_NOTIFY_PARAM])) {
            try {
                val config = JSONObject(msgExtra[FOREGROUND_NOTIFY_PARAM])
                val openType = config.optInt("openType")
                val customCmd = config.optString("customCmd")
                val customExtra = config.optString("customExtra")
                // Example: openType 1 gives false. OpenType 2 with no listeners for customCmd
                // gives true. Any other value gives true, including a missing key, because optInt
                // returns 0.
                val openForegroundNotify: Boolean = when (openType) {
                    1 -> false
                    2 -> {
                        // The all check stops at the first listener that returns false.
                        val observers = observersMap[customCmd]
                        // 所有观察者都同意时才在前台展示
                        !EmptyUtils.isCollectionNotEmpty(observers) || observers!!.all { it.accept(customCmd!!, customExtra) }
                    }
                    else -> true
                }
                return openForegroundNotify
            } catch (e: Exception) {
                return true
            }
        }
        return true
    }

    class ForegroundNotifyConfig(
        val openType: Int,
        val customCmd: String?,
        val customExtra: String?
    ) : Parcelable {

        /**
         * Fields are read in the same order writeToParcel writes them: the int first, then the two
         * strings.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(openType)
            parcel.writeString(customCmd)
            parcel.writeString(customExtra)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {

            /** 当前活动页面不是单聊页面时需要推送的指令 */
            const val CMD_PRIVATE_CHAT_NOT_CHAT_NOTIFY = "cmd_private_chat_not_chat_notify"

            /**
             * The Creator used to rebuild instances from a Parcel comes from
             * ForegroundConfigCreator.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<ForegroundNotifyConfig> = ForegroundConfigCreator()
        }
    }
}
