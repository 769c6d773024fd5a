/*
 * Restores UnionSquareRankResponse from a Parcel through its Parcel constructor and builds typed
 * arrays whose slots all start null.
 */
package app.http.response.union

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.response.union.UnionSquareRankResponse

class UnionSquareRankCreator : Parcelable.Creator<UnionSquareRankResponse> {
    override fun createFromParcel(source: Parcel): UnionSquareRankResponse = UnionSquareRankResponse(source)
    override fun newArray(size: Int): Array<UnionSquareRankResponse?> = arrayOfNulls(size)
}
