/*
 * Handles the reply to an audience-list request for RoomAdminDialog. The parsed page count goes to
 * the dialog's success UI for this position. Only records whose powerType is neither the admin nor
 * the owner type reach the audience list, so those users are left to the separate admin list.
 */
package app.room.dialog

import com.example.netframe.ReturnOfApi
import com.weltaza.voice.Activity.RoomActivity.Bean.UserInfoListItemBean
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomAdminDialog
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class AdminRecordsCallback(
    val dialog: RoomAdminDialog,
    val position: Int
) : ReturnOfApi.ApiToDoSomething {
    override fun onSuccess(response: String?) {
        // The cast is non-null, so a reply that parses to null throws here rather than returning
        // early.
        val bean = ReturnOfApi.getJsonType(response, UserListType().type) as UserInfoListItemBean
        if (dialog.destoryed) return

        dialog.handleRequestAudienceDataSuccessUI(position, bean.pages)
        dialog.handleAudienceData(bean.records.filter {
            it.powerType != RoomActivity.adminPowerType && it.powerType != RoomActivity.ownerPowerType
        }.toMutableList())
    }

    override fun onFailure(response: String?) {
        if (dialog.destoryed) return

        dialog.handleRequestAudienceDataFailureUI(position)
    }
}
