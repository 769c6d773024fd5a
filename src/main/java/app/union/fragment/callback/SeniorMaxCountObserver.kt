/*
 * Passes each new value as the first argument of updateSeniorCount and takes the second from
 * viewModel.maxSeniorCount, which must be non-null.
 */
package app.union.fragment.callback

import androidx.lifecycle.Observer
import com.welvavan.potato.fragment.union.UnionSeniorFragment

class SeniorMaxCountObserver(
    private val fragment: UnionSeniorFragment
) : Observer<Int> {
    override fun onChanged(t: Int) {
        fragment.updateSeniorCount(t, fragment.viewModel.maxSeniorCount.value!!)
    }
}
