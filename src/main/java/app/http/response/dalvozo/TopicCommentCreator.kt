/*
 * Recreates TopicCommentResponse objects from a Parcel through their Parcel constructor.
 */
package app.http.response.dalvozo

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.response.dalvozo.TopicCommentResponse

class TopicCommentCreator : Parcelable.Creator<TopicCommentResponse> {
    override fun createFromParcel(parcel: Parcel): TopicCommentResponse {
        return TopicCommentResponse(parcel)
    }

    /**
     * The array has length size with every entry null, so size 2 gives [null, null].
     */
    override fun newArray(size: Int): Array<TopicCommentResponse?> {
        return arrayOfNulls(size)
    }
}
