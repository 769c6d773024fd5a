/*
 * A LiveData observer for hot-room responses: only an ApiSuccessResponse reaches
 * HomeRecommendFragment.showHotRooms, with the body's data. Null, failure and error responses are
 * ignored, with no toast.
 */
package app.home.playwith

import androidx.lifecycle.Observer
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import com.welvavan.http.response.home.HomeRecommendHotRoomResponse
import com.weltaza.voice.Activity.MainActivity.fragment.HomeRecommendFragment

// 对热门房间数据变化进行监听
class HotRoomObserver(private val fragment: HomeRecommendFragment) : Observer<ApiResponse<HomeRecommendHotRoomResponse>?> {
    override fun onChanged(response: ApiResponse<HomeRecommendHotRoomResponse>?) {
        if (response is ApiSuccessResponse) {
            HomeRecommendFragment.showHotRooms(fragment, response.body.data)
        }
    }
}
