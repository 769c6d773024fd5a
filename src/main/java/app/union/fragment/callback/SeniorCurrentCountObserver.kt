/*
 * Passes each new value as the second argument of updateSeniorCount and takes the first from
 * viewModel.currentSeniorCount, which must be non-null.
 */
package app.union.fragment.callback

import androidx.lifecycle.Observer
import com.welvavan.potato.fragment.union.UnionSeniorFragment

class SeniorCurrentCountObserver(
    private val fragment: UnionSeniorFragment
) : Observer<Int> {
    override fun onChanged(t: Int) {
        fragment.updateSeniorCount(fragment.viewModel.currentSeniorCount.value!!, t)
    }
}
