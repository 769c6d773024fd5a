/*
 * Unparcels CircleUnreadMessageCountResponse through its Parcel constructor, so the order fields
 * are read in lives there; newArray only allocates, and size 4 gives four nulls.
 */
package app.http.response.dalvozo

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.response.dalvozo.CircleUnreadMessageCountResponse

class CircleUnreadMessageCountCreator : Parcelable.Creator<CircleUnreadMessageCountResponse> {
    override fun createFromParcel(source: Parcel): CircleUnreadMessageCountResponse = CircleUnreadMessageCountResponse(source)
    override fun newArray(size: Int): Array<CircleUnreadMessageCountResponse?> = arrayOfNulls(size)
}
