/*
 * Lets Android's Parcelable machinery rebuild this response type. newArray returns an all-null
 * array of the asked size for the framework to fill.
 */
package app.http.response.union

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.response.union.UnionManagerMemberListResponse

/**
 * Reconstructs UnionManagerMemberListResponse from a Parcel, by its own constructor.
 */
class UnionManagerMemberListCreator : Parcelable.Creator<UnionManagerMemberListResponse> {
    override fun createFromParcel(source: Parcel): UnionManagerMemberListResponse = UnionManagerMemberListResponse(source)
    override fun newArray(size: Int): Array<UnionManagerMemberListResponse?> = arrayOfNulls(size)
}
