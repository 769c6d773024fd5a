/*
 * Rebuilds UnionDetailInfoResponse from a Parcel through its Parcel constructor.
 */
package app.http.response.union

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.response.union.UnionDetailInfoResponse

class UnionDetailInfoCreator : Parcelable.Creator<UnionDetailInfoResponse> {
    override fun createFromParcel(source: Parcel): UnionDetailInfoResponse = UnionDetailInfoResponse(source)
    /**
     * Only allocates, and each slot stays null until the caller fills it.
     */
    override fun newArray(size: Int): Array<UnionDetailInfoResponse?> = arrayOfNulls(size)
}
