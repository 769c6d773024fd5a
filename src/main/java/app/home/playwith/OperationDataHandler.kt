/*
 * A function that takes a HomeOperationResponse and passes its data to
 * RoomFragment.updateOperationsOf; a null data field throws at the non-null assertion.
 */
package app.home.playwith

import com.welvavan.http.response.home.HomeOperationResponse
import com.weltaza.voice.Activity.MainActivity.fragment.RoomFragment

// 处理运营位数据
class OperationDataHandler(
    private val fragment: RoomFragment
) : (HomeOperationResponse) -> Unit {
    override fun invoke(it: HomeOperationResponse) = handleOperation(it)

    fun handleOperation(it: HomeOperationResponse) {
        RoomFragment.updateOperationsOf(fragment, it.data!!)
    }
}
