/*
 * Shared click listener whose empty body takes clicks on a view without any side effect.
 */
package app.main.dialogs

import android.view.View

// ==================== OnClickListener 实现 ====================

/** 不执行任何操作，吞掉点击事件。 */
internal object EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // 不执行任何操作，阻止点击事件传播
    }
}
