/*
 * Supplies Parcelable.Creator behaviour for PublishCircleInfoResponse.
 */
package app.http.response.dalvozo

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.response.dalvozo.PublishCircleInfoResponse

class PublishCircleInfoCreator : Parcelable.Creator<PublishCircleInfoResponse> {

    /**
     * The constructor must read the parcel in the same order it was written.
     */
    override fun createFromParcel(source: Parcel): PublishCircleInfoResponse = PublishCircleInfoResponse(source)

    override fun newArray(size: Int): Array<PublishCircleInfoResponse?> = arrayOfNulls(size)
}
