/*
 * Wraps one page of skill-order comments, each item holding the commenter, text, score and time.
 * The parcel form writes no fields, so an object rebuilt from a parcel always holds an empty list.
 */
package com.welvavan.http.model.home.veldator

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.model.SimpleUserInfo

/** A page of buyers' comments on a god's skill. */
class SkillOrderCommentInfo(val list: List<SkillOrderCommentItem> = emptyList()) : Parcelable {

    class SkillOrderCommentItem(val userInfo: SimpleUserInfo, val content: String = "", val score: Int = 0, val createTime: Long = 0)

    /**
     * Reads nothing from the parcel, so the copy that CREATOR returns keeps the default empty
     * list.
     */
    constructor(parcel: Parcel) : this()

    /** The comments do not cross the parcel. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SkillOrderCommentInfo> {
            override fun createFromParcel(parcel: Parcel) = SkillOrderCommentInfo(parcel)
            override fun newArray(size: Int): Array<SkillOrderCommentInfo?> = arrayOfNulls(size)
        }
    }
}
