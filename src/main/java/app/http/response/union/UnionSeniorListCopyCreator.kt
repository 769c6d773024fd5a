package app.http.response.union

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.response.union.UnionSeniorListResponse

/**
 * Builds the same type by the same constructor as UnionSeniorListCreator, so results are
 * identical.
 */
class UnionSeniorListCopyCreator : Parcelable.Creator<UnionSeniorListResponse> {
    override fun createFromParcel(source: Parcel): UnionSeniorListResponse = UnionSeniorListResponse(source)
    override fun newArray(size: Int): Array<UnionSeniorListResponse?> = arrayOfNulls(size)
}
