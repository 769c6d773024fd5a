/*
 * Carries out the option chosen in a topic's option dialog: delete asks the activity to delete the
 * topic, complaint opens a report page for it, and any other type does nothing. The topic is read
 * through a Ref.ObjectRef at click time, so it sees whatever value the holder has then.
 */
package app.circle.callback

import app.channel.ServiceLocator
import app.environment.map.ApiHost
import app.util2.DialogUtils
import com.welvavan.http.model.dalvozo.CircleTopicInfo
import com.welvavan.potato.activity.dalvozo.CircleTopicDetailActivity
import com.welvavan.potato.view.dialog.CommonOptionDialog
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity
import kotlin.jvm.internal.Ref

class TopicOptionAction(
        private val activity: CircleTopicDetailActivity,
        private val topicRef: Ref.ObjectRef<CircleTopicInfo>,
        private val optionDialog: CommonOptionDialog
) : (CommonOptionDialog.OptionInfo, Int) -> Unit {
    override fun invoke(optionInfo: CommonOptionDialog.OptionInfo, index: Int) {
        when (optionInfo.optionType) {
            CommonOptionDialog.OptionType.CIRCLE_DELETE_TOPIC -> {
                activity.requestTopicDelete()
            }
            CommonOptionDialog.OptionType.CIRCLE_COMPLAINT_TOPIC -> {
                SimpleWebActivity.start(
                        activity, "${ApiHost.getHost()}user/report.html?userId=${ServiceLocator.getInstance().getUserInfo()?.userId}&operateType=3&targetId=${topicRef.element.postId}")
            }
            else -> {
            }
        }

        // Dismissed after the when, so even unhandled options close the dialog.
        DialogUtils.dismissSafely(activity, optionDialog)
    }
}
