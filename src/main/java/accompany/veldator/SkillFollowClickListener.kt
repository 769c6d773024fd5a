package accompany.veldator

import android.view.View
import com.welvavan.http.model.home.veldator.ObbeniaSkillDetailInfo
import com.welvavan.potato.activity.veldator.ObbeniaSkillDetailActivity

/**
 * 技能详情页按钮的点击监听器
 *
 * 点击时把当前陪玩的 userId 交给 Activity 的 `followUserOf` 处理。
 */
class SkillFollowClickListener(
    private val activity: ObbeniaSkillDetailActivity,
    private val info: ObbeniaSkillDetailInfo
) : View.OnClickListener {
    /**
     * 点击回调
     *
     * @param v 被点击的视图
     */
    override fun onClick(v: View?) {
        // The info is captured at construction, so the userId sent comes from that object, not
        // from any later reload.
        ObbeniaSkillDetailActivity.followUserOf(activity, info.userInfo.userId)
    }
}
