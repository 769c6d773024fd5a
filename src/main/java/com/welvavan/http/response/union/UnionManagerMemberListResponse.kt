/*
 * Carries a paged member list across an Android Parcel, along with the code, more flag, message,
 * next cursor and an extra secondNext cursor. The six fields are written and read in one fixed
 * order, so adding a field means changing both places together.
 */
package com.welvavan.http.response.union

import android.os.Parcel
import android.os.Parcelable
import app.http.response.union.UnionManagerMemberListCreator
import com.welvavan.http.model.union.UnionManagerMemberList
import com.welvavan.http.response.BaseMoreResponse

class UnionManagerMemberListResponse(code: Int = 0,
                                     more: Int = 0,
                                     msg: String = "",
                                     next: String = "",
                                     data: UnionManagerMemberList? = null,
                                     var secondNext: String = ""
) : BaseMoreResponse<UnionManagerMemberList>(code, more, msg, next, data), Parcelable {

    constructor(source: Parcel) : this(
    source.readInt(),
    source.readInt(),
    source.readString() ?: "",
    source.readString() ?: "",
    source.readParcelable(UnionManagerMemberList::class.java.classLoader),
    source.readString() ?: ""
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(code)
        writeInt(more)
        writeString(msg)
        writeString(next)
        writeParcelable(data, 0)
        writeString(secondNext)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnionManagerMemberListResponse> = UnionManagerMemberListCreator()
    }

}
