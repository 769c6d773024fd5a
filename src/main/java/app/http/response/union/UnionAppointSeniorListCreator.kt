/*
 * Reconstructs UnionAppointSeniorListResponse from a Parcel using its Parcel constructor and
 * allocates null-filled arrays of the requested size for it.
 */
package app.http.response.union

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.response.union.UnionAppointSeniorListResponse

class UnionAppointSeniorListCreator : Parcelable.Creator<UnionAppointSeniorListResponse> {
    override fun createFromParcel(source: Parcel): UnionAppointSeniorListResponse = UnionAppointSeniorListResponse(source)
    override fun newArray(size: Int): Array<UnionAppointSeniorListResponse?> = arrayOfNulls(size)
}
