/*
 * Toggles one circle tag in the publish activity's selection, matching tags by tagId. A selected
 * tag is removed and the tags are redrawn. An unselected tag is added only while the count is
 * below the configured maxTagCount; otherwise a toast states the limit and the list is unchanged.
 */
package app.circle.callback

import app.util3.EmptyUtils
import app.util3.ToastUtils
import com.welvavan.http.model.dalvozo.CircleInfo
import com.welvavan.potato.activity.dalvozo.PublishCircleActivity

internal class ToggleCircleTagAction(private val activity: PublishCircleActivity, private val circleInfo: CircleInfo) : () -> Unit {

    override fun invoke() {
        toggle()
    }

    private fun toggle() {
        val index = activity.getSelectedTags().indexOfFirst { it.tagId == circleInfo.tagId }
        if (index >= 0) {
            activity.getSelectedTags().removeAt(index)
            activity.callRefreshTags()
        }
        else {
            // For example, with maxTagCount 3, two selected tags allow the add, while three
            // selected tags show the toast.
            if (EmptyUtils.getCollectionSize(activity.getSelectedTags()) < activity.getPublishConfig().maxTagCount) {
                activity.getSelectedTags().add(circleInfo)
                activity.callRefreshTags()
            }
            else {
                ToastUtils.showShort("圈子最多选择${activity.getPublishConfig().maxTagCount}个")
            }
        }
    }
}
