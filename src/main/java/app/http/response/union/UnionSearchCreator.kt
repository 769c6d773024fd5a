/*
 * Creates UnionSearchResponse from a Parcel by delegating to its Parcel constructor, and
 * newArray(n) returns n null entries.
 */
package app.http.response.union

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.response.union.UnionSearchResponse

class UnionSearchCreator : Parcelable.Creator<UnionSearchResponse> {
    override fun createFromParcel(source: Parcel): UnionSearchResponse = UnionSearchResponse(source)
    override fun newArray(size: Int): Array<UnionSearchResponse?> = arrayOfNulls(size)
}
