/*
 * Turns a Parcel back into a HomeDynamicInfoResponse; the creator reads nothing itself and leaves
 * all decoding to that constructor.
 */
package app.http.response.dalvozo

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.response.dalvozo.HomeDynamicInfoResponse

class HomeDynamicInfoCreator : Parcelable.Creator<HomeDynamicInfoResponse> {
    override fun createFromParcel(source: Parcel): HomeDynamicInfoResponse = HomeDynamicInfoResponse(source)
    override fun newArray(size: Int): Array<HomeDynamicInfoResponse?> = arrayOfNulls(size)
}
