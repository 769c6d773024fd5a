/*
 * Handles a browse-history response: code 0 passes it, with the fragment's current index, to the
 * success update, and any other code stops loading for that index and toasts the message.
 */
package app.myself.fragment

import androidx.lifecycle.Observer
import app.util3.ToastUtils
import com.welvavan.http.response.myself.HistoryBrowseResponse
import com.welvavan.potato.fragment.myself.BrowseFragment

class BrowseHistoryObserver<T>(private val fragment: BrowseFragment) : Observer<HistoryBrowseResponse> {

    override fun onChanged(response: HistoryBrowseResponse) {
        if (response.code == 0) {
            val index = fragment.getCurrentIndex()
            fragment.updateUIWithSuccess(index, response)
        } else {
            fragment.stopLoading(fragment.getCurrentIndex())
            ToastUtils.showShort(response.msg)
        }
    }
}
