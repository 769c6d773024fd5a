/*
 * Any click finishes the appeal activity straight away, with no confirmation and no result set for
 * the caller.
 */
package app.ui.teenager

import android.view.View
import com.weltaza.voice.Activity.TeenagerPatternActivity.TeenagerPatternAppealActivity

/**
 * 申诉页关闭按钮点击监听
 *
 * style（关闭按钮）：点击 → 关闭
 */
class AppealCloseListener(private val activity: TeenagerPatternAppealActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
