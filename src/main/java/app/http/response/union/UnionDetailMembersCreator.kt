/*
 * Gives Android a way to rebuild UnionDetailMembersResponse from a Parcel; all decoding happens in
 * the response's Parcel constructor.
 */
package app.http.response.union

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.response.union.UnionDetailMembersResponse

class UnionDetailMembersCreator : Parcelable.Creator<UnionDetailMembersResponse> {
    override fun createFromParcel(source: Parcel): UnionDetailMembersResponse = UnionDetailMembersResponse(source)
    override fun newArray(size: Int): Array<UnionDetailMembersResponse?> = arrayOfNulls(size)
}
