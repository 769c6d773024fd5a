/*
 * Wraps the detail activity's toChatPage call as a no-argument function, so whatever holds it can
 * start the chat navigation by invoking it.
 */
package accompany.veldator

import com.welvavan.potato.activity.veldator.ObbeniaSkillDetailActivity

/**
 * 陪玩技能详情页跳转聊天页的处理Lambda
 *
 * @param activity 关联的陪玩技能详情Activity实例
 */
class SkillDetailActionX(
    private val activity: ObbeniaSkillDetailActivity
) : () -> Unit {

    /**
     * 执行方法，调用Activity中的toChatPageOf方法跳转到聊天页面
     */
    override fun invoke() {
        return activity.toChatPage()
    }
}
