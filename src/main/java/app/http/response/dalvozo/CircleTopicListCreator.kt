/*
 * Rebuilds CircleTopicListResponse objects from a Parcel by handing the whole parcel to their
 * Parcel constructor, and sizes arrays for them.
 */
package app.http.response.dalvozo

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.response.dalvozo.CircleTopicListResponse

class CircleTopicListCreator : Parcelable.Creator<CircleTopicListResponse> {
    override fun createFromParcel(source: Parcel): CircleTopicListResponse = CircleTopicListResponse(source)
    override fun newArray(size: Int): Array<CircleTopicListResponse?> = arrayOfNulls(size)
}
