/*
 * Redraws the page from each new union detail value, skipping null values so displayUnionInfo only
 * receives loaded data.
 */
package app.union.ui

import androidx.lifecycle.Observer
import com.welvavan.http.model.union.UnionDetailInfo
import com.welvavan.potato.activity.union.UnionDetailActivity

class UnionDetailInfoObserver(val activity: UnionDetailActivity) :
    Observer<UnionDetailInfo?> {

    override fun onChanged(info: UnionDetailInfo?) {
        if (info == null) return
        UnionDetailActivity.displayUnionInfo(activity, info)
    }
}
