/*
 * Keeps app preferences in one private SharedPreferences file, reached through static companion
 * members. Every getter reads straight from getPrefs with its own default. Every setter goes
 * through edit, which hands a fresh Editor to a block and then saves it. Login method and server
 * environment are stored in encoded form and decoded on read, so each writer and its reader must
 * agree on the same encoding. The room effect aliases share keys with the disable and mute
 * methods.
 */
package app.channel

import android.content.Context
import android.content.SharedPreferences
import app.config2.AppConfig

class AppSettings {
    companion object {
        /**
         * Renaming this file name points every accessor at a new, empty file, so every getter
         * falls back to its default.
         */
        const val FILE_NAME: String = "appdata"

        /**
         * Only changes made to the Editor passed in count; the block's return value is ignored.
         * LoginMethodWriter and ServerEnvEditor are passed in as this block.
         */
        private fun edit(block: (SharedPreferences.Editor) -> SharedPreferences.Editor?) {
            val edit = this.getPrefs().edit()
            block(edit)
            // Use apply() when the Editor provides it, otherwise fall back to commit()
            val hasCurrentMethod = try {
                // getMethod either returns the public apply() method or throws, so this test is
                // true whenever apply exists. The lookup runs again on every write. apply() saves
                // in the background, while commit() blocks until the write finishes.
                SharedPreferences.Editor::class.java.getMethod("apply", *emptyArray<Class<*>>()) != null
            } catch (e: NoSuchMethodException) {
                false
            }
            if (hasCurrentMethod) {
                edit.apply()
            } else {
                edit.commit()
            }
        }

        /**
         * The file is looked up through AppConfig.app on every call, so every read and write
         * depends on that Context being available.
         */
        private fun getPrefs(): SharedPreferences =
            AppConfig.app.getSharedPreferences(
                FILE_NAME,
                Context.MODE_PRIVATE
            )

        fun setAgreementSigned(value: Boolean) {
            this.edit { it.putBoolean("isAgreementSigned", value) }
        }

        fun isAgreementSigned(): Boolean {
            return this.getPrefs().getBoolean("isAgreementSigned", false)
        }

        fun setPolicyVersion(value: Int) {
            this.edit { it.putInt("policyVersion", value) }
        }

        fun getPolicyVersion(): Int {
            return this.getPrefs().getInt("policyVersion", 0)
        }

        /**
         * An unset id reads as "", and the elvis keeps the property type non-null.
         */
        var deviceId: String
            get() {
                return this.getPrefs().getString("deviceId", "") ?: ""
            }
            set(value) {
                this.edit { it.putString("deviceId", value) }
            }

        /**
         * The -1 default lets callers tell a version that was never stored apart from any stored
         * value of 0 or more.
         */
        var version: Int
            get() {
                return this.getPrefs().getInt("version", -1)
            }
            set(value) {
                this.edit { it.putInt("version", value) }
            }

        /**
         * getLoginMethod recognises only the six strings below under "LOGIN_METHOD", so
         * LoginMethodWriter must store the same strings for a value to read back.
         */
        fun setLoginMethod(value: UserModels.LoginType?) {
            this.edit(LoginMethodWriter(value))
        }

        fun getLoginMethod(): UserModels.LoginType? {
            val loginMethod = this.getPrefs().getString("LOGIN_METHOD", null)
            // A missing key gives null, and so does any string not listed. Matching is
            // case-sensitive: "MOBILE" gives Mobile, but "mobile" gives null.
            if (loginMethod != null) {
                when (loginMethod) {
                    "MOBILE" -> {
                        return UserModels.LoginType.Mobile
                    }

                    "QUICK_LOGIN" -> {
                        return UserModels.LoginType.QuickLogin
                    }

                    "WECHAT" -> {
                        return UserModels.LoginType.Wechat
                    }

                    "QQ" -> {
                        return UserModels.LoginType.QQ
                    }

                    "AUTO" -> {
                        return UserModels.LoginType.Auto
                    }

                    "WELVAVAN" -> {
                        return UserModels.LoginType.Welvavan
                    }

                    else -> {
                        return null
                    }
                }
            } else {
                return null
            }
        }

        fun getUserId(): String? {
            return this.getPrefs().getString("USER_ID", null)
        }

        /**
         * On Android, putString with null removes the key, so a later getUserId returns null.
         */
        fun setUserId(value: String?) {
            this.edit { it.putString("USER_ID", value) }
        }

        fun getUserToken(): String? {
            return this.getPrefs().getString("USER_TOKEN", null)
        }

        fun setUserToken(value: String?) {
            this.edit { it.putString("USER_TOKEN", value) }
        }

        fun getUmengPushDeviceToken(): String? {
            return this.getPrefs().getString("UMENG_PUSH_DEVICE_TOKEN", null)
        }

        fun setUmengPushDeviceToken(value: String?) {
            this.edit {
                it.putString(
                    "UMENG_PUSH_DEVICE_TOKEN",
                    value
                )
            }
        }

        /**
         * When the key is unset, this returns the text "[]" rather than null.
         */
        fun getUnionSearchHistory(): String? {
            return this.getPrefs().getString("unionSearchHistory", "[]")
        }

        fun setUnionSearchHistory(value: String?) {
            this.edit { it.putString("unionSearchHistory", value) }
        }

        fun isFloatBallHidden(): Boolean {
            return this.getPrefs().getBoolean("FloatBallHidden", false)
        }

        fun setFloatBallHidden(value: Boolean) {
            this.edit { it.putBoolean("FloatBallHidden", value) }
        }

        fun isMuteAudioInChannel(): Boolean {
            return this.getPrefs().getBoolean("MuteAudioInChannel", false)
        }

        fun setMuteAudioInChannel(value: Boolean) {
            this.edit { it.putBoolean("MuteAudioInChannel", value) }
        }

        /**
         * The screen-keep flag is on by default, unlike most flags here, which default to false.
         */
        fun isKeepScreen(): Boolean {
            return this.getPrefs().getBoolean("KEEP_SCREEN", true)
        }

        fun setKeepScreen(value: Boolean) {
            this.edit { it.putBoolean("KEEP_SCREEN", value) }
        }

        fun getVersionEveryDay(): Long {
            return this.getPrefs().getLong("versionEveryDay", 0L)
        }

        fun setVersionEveryDay(value: Long) {
            this.edit { it.putLong("versionEveryDay", value) }
        }

        fun getSelBackpackGiftIdInRoom(): Long {
            return this.getPrefs().getLong("SEL_BACKPACK_GIFT_ID_IN_ROOM", 0L)
        }

        fun setSelBackpackGiftIdInRoom(value: Long) {
            this.edit { it.putLong("SEL_BACKPACK_GIFT_ID_IN_ROOM", value) }
        }

        fun isDisableMessageEffects(): Boolean {
            return this.getPrefs().getBoolean("disableMessageEffects", false)
        }

        fun setDisableMessageEffects(value: Boolean) {
            this.edit { it.putBoolean("disableMessageEffects", value) }
        }

        /**
         * This effect flag defaults to true, so potato coin message effects count as disabled
         * until a value is stored.
         */
        fun isDisablePotatoCoinMessageEffects(): Boolean {
            return this.getPrefs().getBoolean("disablePotatoCoinMessageEffects", true)
        }

        fun setDisablePotatoCoinMessageEffects(value: Boolean) {
            this.edit {
                it.putBoolean(
                    "disablePotatoCoinMessageEffects",
                    value
                )
            }
        }

        fun isDisableTrackEffects(): Boolean {
            return this.getPrefs().getBoolean("disableTrackEffects", false)
        }

        fun setDisableTrackEffects(value: Boolean) {
            this.edit { it.putBoolean("disableTrackEffects", value) }
        }

        fun isDisableEnterRoomEffects(): Boolean {
            return this.getPrefs().getBoolean("disableEnterRoomEffects", false)
        }

        fun setDisableEnterRoomEffects(value: Boolean) {
            this.edit { it.putBoolean("disableEnterRoomEffects", value) }
        }

        /** The room menu's effect switches (RoomOtherOperateDialog): each name pair reads and writes one of the effect keys. */
        fun isBlockAll() = isDisableAllEffects()
        /**
         * The value passes through unchanged: setVoiceRoomOpen(true) stores disableAllEffects =
         * true, and isBlockAll then returns true.
         */
        fun setVoiceRoomOpen(value: Boolean) = setDisableAllEffects(value)
        /**
         * isBlockGiftEffects and setChatsOpen both use the "MuteEffects" key.
         */
        fun isBlockGiftEffects() = isMuteEffects()
        fun setChatsOpen(value: Boolean) = setMuteEffects(value)
        /**
         * isBlockSendGiftEffects and setDynamicWebpOpen both use the "disableTrackEffects" key.
         */
        fun isBlockSendGiftEffects() = isDisableTrackEffects()
        fun setDynamicWebpOpen(value: Boolean) = setDisableTrackEffects(value)
        /**
         * isBlockEnterEffects and setGiftAnimationOpen both use the "disableEnterRoomEffects" key.
         */
        fun isBlockEnterEffects() = isDisableEnterRoomEffects()
        fun setGiftAnimationOpen(value: Boolean) = setDisableEnterRoomEffects(value)
        /**
         * isBlockChatGiftMessage and setGiftTip both use the "disableMessageEffects" key.
         */
        fun isBlockChatGiftMessage() = isDisableMessageEffects()
        fun setGiftTip(value: Boolean) = setDisableMessageEffects(value)
        /**
         * These use "disablePotatoCoinMessageEffects", so isBlockChipGiftChatMessage returns true
         * until setAdminSendMessageOpen(false) is called.
         */
        fun isBlockChipGiftChatMessage() = isDisablePotatoCoinMessageEffects()
        fun setAdminSendMessageOpen(value: Boolean) = setDisablePotatoCoinMessageEffects(value)

        fun isMuteEffects(): Boolean {
            return this.getPrefs().getBoolean("MuteEffects", false)
        }

        fun setMuteEffects(value: Boolean) {
            this.edit { it.putBoolean("MuteEffects", value) }
        }

        fun isDisableAllEffects(): Boolean {
            return this.getPrefs().getBoolean("disableAllEffects", false)
        }

        fun setDisableAllEffects(value: Boolean) {
            this.edit { it.putBoolean("disableAllEffects", value) }
        }

        /**
         * Message notification is on by default.
         */
        fun isMessageNotifyOpen(): Boolean {
            return this.getPrefs().getBoolean("messageNotifyOpen", true)
        }

        fun setMessageNotifyOpen(value: Boolean) {
            this.edit { it.putBoolean("messageNotifyOpen", value) }
        }

        fun isNotNotifyAgain(): Boolean {
            return this.getPrefs().getBoolean("notNotifyAgain", false)
        }

        fun setNotNotifyAgain(value: Boolean) {
            this.edit { it.putBoolean("notNotifyAgain", value) }
        }

        fun isRoomCapsuleAnimationToggle(): Boolean {
            return this.getPrefs().getBoolean("roomCapsuleAnimationToggle", true)
        }

        fun setRoomCapsuleAnimationToggle(value: Boolean) {
            this.edit { it.putBoolean("roomCapsuleAnimationToggle", value) }
        }

        fun getHomePageRecord(): Int {
            return this.getPrefs().getInt("HOME_PAGE_RECORD", 0)
        }

        fun setHomePageRecord(value: Int) {
            this.edit { it.putInt("HOME_PAGE_RECORD", value) }
        }

        /**
         * The volume defaults to 50. The setter stores any Int without clamping it.
         */
        fun getMusicVoice(): Int {
            return this.getPrefs().getInt("MusicVoice", 50)
        }

        fun setMusicVoice(value: Int) {
            this.edit { it.putInt("MusicVoice", value) }
        }

        fun isEarReturn(): Boolean {
            return this.getPrefs().getBoolean("EarReturn", false)
        }

        fun setEarReturn(value: Boolean) {
            this.edit { it.putBoolean("EarReturn", value) }
        }

        /**
         * The getter and setReverberationEnabled share the "Reverberation" key, which defaults to
         * true.
         */
        fun isReverberation(): Boolean {
            return this.getPrefs().getBoolean("Reverberation", true)
        }

        fun setReverberationEnabled(enabled: Boolean) {
            this.edit { it.putBoolean("Reverberation", enabled) }
        }

        fun getFraudPreventionEveryDay(): Int {
            return this.getPrefs().getInt("fraudPreventionEveryDay", 0)
        }

        /**
         * The setter only stores the count it is given; the caller is responsible for incrementing
         * or resetting it.
         */
        fun setFraudPreventionEveryDay(count: Int) {
            this.edit { it.putInt("fraudPreventionEveryDay", count) }
        }

        fun getSystemConfig(): String? {
            return this.getPrefs().getString("systemConfig", null)
        }

        fun setSystemConfig(value: String?) {
            this.edit { it.putString("systemConfig", value) }
        }

        /**
         * getServerEnvType decodes the ints 1 to 5, so ServerEnvEditor must write "serverEnvType"
         * using the same numbering for a value to read back.
         */
        fun setServerEnvType(value: BuildVariant) {
            this.edit(ServerEnvEditor(value))
        }

        fun getServerEnvType(): BuildVariant {
            val envType = this.getPrefs().getInt("serverEnvType", 0)
            // A stored 3 gives TEST_ACTIVITY. A missing key reads as 0, and 0 or any unlisted int
            // (for example 9 or -1) gives TEST.
            return when (envType) {
                1 -> BuildVariant.GRAY
                2 -> BuildVariant.RELEASE
                3 -> BuildVariant.TEST_ACTIVITY
                4 -> BuildVariant.TEST_URGENT
                5 -> BuildVariant.TEST_LOCAL
                else -> BuildVariant.TEST
            }
        }
    }
}
