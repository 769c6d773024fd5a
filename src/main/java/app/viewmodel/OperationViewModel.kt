/*
 * Supplies operation data for the home and room screens: each method hands one repository call to
 * the inherited request helper and returns the LiveData that the helper produces.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import app.base.HttpBaseViewModel
import app.account.OperationRepo
import app.http.response.ApiResponse
import com.welvavan.http.response.home.HomeOperationResponse
import com.welvavan.http.response.room.RoomOperationResponse

class OperationViewModel : HttpBaseViewModel() {
    
    fun getHomeOperation(): LiveData<ApiResponse<HomeOperationResponse>> {
        return request { OperationRepo.getHomeOperation() }
    }

    fun getRoomOperation(): LiveData<ApiResponse<RoomOperationResponse>> {
        return request { OperationRepo.getRoomOperation() }
    }
}
