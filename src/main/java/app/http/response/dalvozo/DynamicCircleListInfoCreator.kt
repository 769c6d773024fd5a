/*
 * Creates DynamicCircleListInfoResponse instances from a Parcel for Android's Parcelable
 * machinery.
 */
package app.http.response.dalvozo

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.response.dalvozo.DynamicCircleListInfoResponse

class DynamicCircleListInfoCreator : Parcelable.Creator<DynamicCircleListInfoResponse> {
    override fun createFromParcel(source: Parcel): DynamicCircleListInfoResponse = DynamicCircleListInfoResponse(source)
    /**
     * Every slot starts null, and a size of 0 gives an empty array.
     */
    override fun newArray(size: Int): Array<DynamicCircleListInfoResponse?> = arrayOfNulls(size)
}
