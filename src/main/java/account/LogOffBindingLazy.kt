/*
 * Lazily binds the log-off layout through the activity's bindContentView when first invoked and
 * returns its ActivityLogoffBinding.
 */
package account

import com.welvavan.potato.activity.LogOffActivity
import com.weltaza.voice.R
import app.databinding.ActivityLogoffBinding

private class LogOffBindingLazy(private val activity: LogOffActivity) : () -> ActivityLogoffBinding {
    override fun invoke(): ActivityLogoffBinding = activity.bindContentView(R.layout.activity_logoff)
}
