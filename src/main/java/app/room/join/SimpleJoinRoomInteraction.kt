/*
 * Supplies the default UI and permission behaviour for the room join flow. At construction it
 * copies the conflict tips and audio permission request codes from a ContentBuilder, then uses the
 * join type to pick which code or tip applies. The four start/end hooks show or hide loading only
 * when the context is a BaseActivity, so each start hook needs its matching end hook. Both dialogs
 * are shown through DialogUtils.showSafely, and the caller's callback runs only on confirmation or
 * on password entry.
 */
package app.room.join

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.Gravity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.welvavan.potato.view.dialog.StandardConfirmCancelDialog
import com.weltaza.voice.Activity.FrameActivity.BaseActivity
import com.weltaza.voice.Activity.MainActivity.DialogFragment.InputPasswordDialog
import app.util2.DialogUtils

/**
 * Default interaction implementation for room join flow.
 */
open class SimpleJoinRoomInteraction(contentBuilder: ContentBuilder) : JoinRoomInteraction {
    /**
     * These values are read once in init, so changing the builder afterwards does not affect an
     * instance that already exists.
     */
    private val codeAudioReturn: Int
    private val codeAudioCreate: Int
    private val codeAudioJoin: Int
    private val createConflictTip: String
    private val joinConflictTip: String

    init {
        createConflictTip = contentBuilder.createConflictTip
        joinConflictTip = contentBuilder.joinConflictTip
        codeAudioReturn = contentBuilder.codeAudioReturn
        codeAudioCreate = contentBuilder.codeAudioCreate
        codeAudioJoin = contentBuilder.codeAudioJoin
    }

    /**
     * Returns true only when RECORD_AUDIO is already granted. Otherwise it starts the system
     * request and returns false, so the caller must resume from the activity's permission result,
     * which is told apart by the request code chosen here.
     */
    override fun requestAudioPermission(context: Activity, joinType: JoinRoomType): Boolean {
        val requestCode = when (joinType) {
            JoinRoomType.JOIN -> codeAudioJoin
            JoinRoomType.CREATE -> codeAudioCreate
            JoinRoomType.RETURN -> codeAudioReturn
        }
        // ContextCompat and ActivityCompat are used so the check and the request work the same way
        // across API levels.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.RECORD_AUDIO), requestCode)
            return false
        }
        return true
    }

    override fun requestJoinChannelStart(context: Context) {
        // Any other kind of Context makes this hook, and the three other hooks, do nothing.
        if (context is BaseActivity) {
            context.showLoading()
        }
    }

    override fun requestJoinChannelEnd(context: Context) {
        if (context is BaseActivity) {
            context.hideLoading()
        }
    }

    override fun requestRoomLockStatusStart(context: Context) {
        if (context is BaseActivity) {
            context.showLoading()
        }
    }

    override fun requestRoomLockStatusEnd(context: Context) {
        if (context is BaseActivity) {
            context.hideLoading()
        }
    }

    override fun showInputPasswordDialog(context: Context, onResult: (String) -> Unit) {
        DialogUtils.showSafely(context, InputPasswordDialog(context, onResult))
    }

    override fun showLeaveRoomWarnDialog(context: Context, joinType: JoinRoomType, agreeWarn: () -> Unit) {
        // A RETURN join sets empty content, but the confirm/cancel dialog is still shown.
        val tip = when (joinType) {
            JoinRoomType.JOIN -> joinConflictTip
            JoinRoomType.CREATE -> createConflictTip
            JoinRoomType.RETURN -> ""
        }
        val dialog = StandardConfirmCancelDialog(context)
        // Tapping outside cannot dismiss the dialog, so the user has to choose confirm or cancel
        // explicitly.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentGravity(Gravity.CENTER)
        dialog.setCancelVisible(true)
        dialog.setContent(tip)
        // agreeWarn runs only on confirm. Cancel dismisses the dialog without calling back, which
        // ends this join attempt.
        dialog.setOnConfirmListener { agreeWarn() }
        DialogUtils.showSafely(context, dialog)
    }

    /**
     * Builder for configuring join dialog content and permission request codes.
     */
    class ContentBuilder {
        /**
         * The fields are public vars, so they can be set directly or through the chaining with*
         * methods. Each one starts at its companion default.
         */
        var joinConflictTip: String = DEFAULT_JOIN_CONFLICT_TIP
        var createConflictTip: String = DEFAULT_CREATE_CONFLICT_TIP
        var codeAudioReturn: Int = DEFAULT_CODE_AUDIO_RETURN
        var codeAudioCreate: Int = DEFAULT_CODE_AUDIO_CREATE
        var codeAudioJoin: Int = DEFAULT_CODE_AUDIO_JOIN

        /**
         * Sets the create conflict tip.
         */
        fun withCreateConflictTip(createConflictTip: String): ContentBuilder {
            this.createConflictTip = createConflictTip
            return this
        }

        /**
         * Sets the join conflict tip.
         */
        fun withJoinConflictTip(joinConflictTip: String): ContentBuilder {
            this.joinConflictTip = joinConflictTip
            return this
        }

        /**
         * Sets the create audio permission request code.
         */
        fun withCodeAudioCreate(codeAudioCreate: Int): ContentBuilder {
            this.codeAudioCreate = codeAudioCreate
            return this
        }

        /**
         * Sets the join audio permission request code.
         */
        fun withCodeAudioJoin(codeAudioJoin: Int): ContentBuilder {
            this.codeAudioJoin = codeAudioJoin
            return this
        }

        /**
         * Sets the return audio permission request code.
         */
        fun withCodeAudioReturn(codeAudioReturn: Int): ContentBuilder {
            this.codeAudioReturn = codeAudioReturn
            return this
        }

        companion object {
            /**
             * Creates a new content builder instance.
             */
            fun newBuilder(): ContentBuilder {
                return ContentBuilder()
            }
        }
    }

    companion object {
        /**
         * Three distinct default request codes let a permission result be matched back to JOIN,
         * CREATE or RETURN.
         */
        const val DEFAULT_CODE_AUDIO_RETURN = 0x3E9
        const val DEFAULT_CODE_AUDIO_CREATE = 0x3EA
        const val DEFAULT_CODE_AUDIO_JOIN = 0x3EB
        const val DEFAULT_JOIN_CONFLICT_TIP = "进入这个房间，将退出原来的房间"
        const val DEFAULT_CREATE_CONFLICT_TIP = "创建自己的房间，将退出原来的房间"
    }
}
