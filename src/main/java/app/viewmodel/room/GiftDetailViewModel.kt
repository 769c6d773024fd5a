/*
 * Three record queries cover received, sent and in-room gifts, as the existing comments say. Each
 * passes a lambda that calls one RoomApi loader with start unchanged to the inherited request
 * helper, then returns that helper's LiveData of ApiResponse<GiftDetailResponse>.
 */
package app.viewmodel.room

import androidx.lifecycle.LiveData
import app.account.RoomApi
import app.base.HttpBaseViewModel
import app.http.response.ApiResponse
import com.welvavan.potato.http.response.GiftDetailResponse

class GiftDetailViewModel : HttpBaseViewModel() {

    /**
     * 收到的礼物记录
     */
    fun requestGiftDetail(start: String): LiveData<ApiResponse<GiftDetailResponse>> {
        return request {
            RoomApi.loadGiftList(start)
        }
    }

    /**
     * 送出的礼物记录
     */
    fun requestGiftRecord(start: String): LiveData<ApiResponse<GiftDetailResponse>> {
        return request {
            RoomApi.loadGiftRecords(start)
        }
    }

    /**
     * 房间内礼物记录
     */
    fun requestGiftList(start: String): LiveData<ApiResponse<GiftDetailResponse>> {
        return request {
            RoomApi.loadGiftHistory(start)
        }
    }
}
