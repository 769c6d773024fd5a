package app.userdetail.handler

import com.welvavan.http.response.userdetail.MyHonorResponse
import com.welvavan.potato.fragment.userdetail.HonorFragment

internal class HonorResponseHandler(private val honorFragment: HonorFragment) :
    (MyHonorResponse) -> Unit {
    override fun invoke(it: MyHonorResponse) {
        // Marked as initialised even when data is null; updateUI is then skipped.
        honorFragment.inited = true
        it.data?.let { data ->
            honorFragment.updateUI(data)
        }
    }
}
