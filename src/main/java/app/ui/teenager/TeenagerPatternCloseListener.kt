/*
 * Provides the close button for the teenager mode screen. It finishes the activity, except when
 * the screen's type equals TYPE_PASSWORD_CLOSE.
 */
package app.ui.teenager

import android.view.View
import com.weltaza.voice.Activity.TeenagerPatternActivity.TeenagerPatternActivity

/**
 * 青少年模式页关闭按钮点击监听
 *
 * type==3 时不响应点击，否则 finish 返回
 */
class TeenagerPatternCloseListener(private val activity: TeenagerPatternActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // The early return makes clicks do nothing in that type, so the screen stays open.
        if (TeenagerPatternActivity.getType(activity) == TeenagerPatternActivity.TYPE_PASSWORD_CLOSE) return
        activity.finish()
    }
}
