/*
 * Carries the new account's id and token as a Parcelable, written and read as two strings in the
 * same order.
 */
package com.welvavan.http.model

import android.os.Parcel
import android.os.Parcelable

/** rest/oauthRegister's data: the new account's id and its login token. */
class OauthRegisterResult(val userId: String, val token: String) : Parcelable {

    /**
     * Both strings must be present, since a null from readString makes the !! throw.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(token)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OauthRegisterResult> {
        override fun createFromParcel(parcel: Parcel): OauthRegisterResult = OauthRegisterResult(parcel)

        override fun newArray(size: Int): Array<OauthRegisterResult?> = arrayOfNulls(size)
    }
}
