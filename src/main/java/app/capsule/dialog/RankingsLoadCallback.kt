/*
 * Success callback for rankings loading. It replaces the adapter's list with the page's records,
 * redraws it and reports true to the optional completion callback.
 */
package app.capsule.dialog

import com.welvavan.http.model.room.capsule.CapsuleRankingsBean
import com.garlerix.model.PageBean
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleRecordDialog

typealias 红包对话框获取数据成功回调 = (PageBean<CapsuleRankingsBean>) -> Unit

/**
 * 红包对话框数据加载成功回调类
 */
class RankingsLoadCallback(
    private val adapter: CapsuleRecordDialog.RankingsAdapter,
    private val completionCallback: 红包对话框获取数据失败回调?
) : 红包对话框获取数据成功回调 {
    override fun invoke(pageBean: PageBean<CapsuleRankingsBean>) {
        // Clearing first makes each load replace the list rather than append to it, so a page with
        // no records empties it.
        adapter.rankings.clear()
        adapter.rankings.addAll(pageBean.records)
        adapter.notifyDataSetChanged()
        completionCallback?.invoke(true)
    }
}
