/*
 * Response callback that sets inited first, so the fragment counts as loaded even without data;
 * only non-null data reaches updateUI.
 */
package app.userdetail.handler

import com.welvavan.http.response.userdetail.InformationResponse
import com.welvavan.potato.fragment.userdetail.InformationFragment

internal class InformationResponseHandler(private val informationFragment: InformationFragment) :
    (InformationResponse) -> Unit {
    override fun invoke(it: InformationResponse) {
        informationFragment.inited = true
        it.data?.let { data ->
            informationFragment.updateUI(data)
        }
    }
}
