package com.welvavan.http.model.dalvozo

import android.os.Parcel
import android.os.Parcelable
import app.net.http.GsonHolder

/** A circle model parcelled as its JSON, the form the server sends it in. */
abstract class JsonParcelable : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(GsonHolder.instance.toJson(this))
    }
}

class JsonParcelCreator<T>(private val type: Class<T>) : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = GsonHolder.instance.fromJson(source.readString(), type)

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = java.lang.reflect.Array.newInstance(type, size) as Array<T?>
}
