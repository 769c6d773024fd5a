/*
 * Unparcels UnionSeniorListResponse for Android's Parcelable framework.
 */
package app.http.response.union

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.response.union.UnionSeniorListResponse

class UnionSeniorListCreator : Parcelable.Creator<UnionSeniorListResponse> {
    /**
     * Passes the parcel on untouched, so the constructor starts reading at the parcel's current
     * position.
     */
    override fun createFromParcel(source: Parcel): UnionSeniorListResponse = UnionSeniorListResponse(source)
    override fun newArray(size: Int): Array<UnionSeniorListResponse?> = arrayOfNulls(size)
}
