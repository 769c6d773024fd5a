/*
 * Replaces the record adapter's list with the records of a loaded page, redraws the list, and then
 * reports true to the optional onLoaded callback. Each page replaces the previous contents instead
 * of appending to them.
 */
package app.capsule.dialog

import com.garlerix.model.CapsuleMyHistoryItemBean
import com.garlerix.model.PageBean
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleRecordDialog

class CapsuleRecordPageHandler(
    private val adapter: CapsuleRecordDialog.MyRecordAdapter,
    private val onLoaded: ((Boolean) -> Unit)?
) : (PageBean<CapsuleMyHistoryItemBean>) -> Unit {

    override fun invoke(page: PageBean<CapsuleMyHistoryItemBean>) {
        adapter.records.clear()
        adapter.records.addAll(page.records)
        adapter.notifyDataSetChanged()
        onLoaded?.invoke(true)
    }
}
