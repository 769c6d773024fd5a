/*
 * Parcels any subclass as one JSON string made by a fresh Gson. The reader rebuilds it from that
 * string with the class it was given.
 */
package com.welvavan.http.model.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/** Parcels a model as its JSON text, so every field crosses the parcel. */
abstract class JsonParcel : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(Gson().toJson(this))

    class Creator<T>(private val type: Class<T>) : Parcelable.Creator<T> {
        override fun createFromParcel(parcel: Parcel): T = Gson().fromJson(parcel.readString(), type)

        // T is erased at runtime, so the array is built reflectively with the real class for the
        // framework's typed cast.
        @Suppress("UNCHECKED_CAST")
        override fun newArray(size: Int): Array<T?> = java.lang.reflect.Array.newInstance(type, size) as Array<T?>
    }
}
