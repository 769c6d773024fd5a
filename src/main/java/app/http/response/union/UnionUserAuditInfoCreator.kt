/*
 * Rebuilds UnionUserAuditInfoResponse objects from a Parcel for Android's Parcelable machinery.
 */
package app.http.response.union

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.response.union.UnionUserAuditInfoResponse

class UnionUserAuditInfoCreator : Parcelable.Creator<UnionUserAuditInfoResponse> {
    override fun createFromParcel(source: Parcel): UnionUserAuditInfoResponse = UnionUserAuditInfoResponse(source)
    /**
     * The elements are typed as nullable because arrayOfNulls fills every slot with null.
     */
    override fun newArray(size: Int): Array<UnionUserAuditInfoResponse?> = arrayOfNulls(size)
}
