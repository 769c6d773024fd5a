/*
 * SystemConfig carries server-supplied app settings as a Parcelable so they can be passed between
 * Android components. writeToParcel writes the fields in a fixed order, and the Parcel constructor
 * reads them back in that same order. CREATOR rebuilds instances through that constructor, so any
 * field change must update both sequences together.
 */
package com.welvavan.http.model

import android.os.Parcel
import android.os.Parcelable

import com.welvavan.http.model.config.DynamicCircleConfig
import com.welvavan.http.model.config.GifUploadInfo
import com.welvavan.http.model.config.GuildCustomerServiceInfo
import com.welvavan.http.model.room.message.RoomScreenMessage

data class SystemConfig (val secureDomain: List<String>,
                         val gifUploadLimit: GifUploadInfo? = null,
                         val mounts: List<Mount>,
                         val guildCustomerService: GuildCustomerServiceInfo? = null,
                         val dynamicCircleConfig: DynamicCircleConfig ,
                         val channelSystemNotice: RoomScreenMessage,
                         val defaultWelcomingSpeech: RoomScreenMessage,
                         val welcomingSpecialEffects: String?) : Parcelable {
    /**
     * A missing list becomes an empty list, but the three non-null nested objects throw
     * NullPointerException through !! if the parcel holds null there.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList() ?: emptyList(),
        parcel.readParcelable<GifUploadInfo>(GifUploadInfo::class.java.classLoader),
        parcel.createTypedArrayList(Mount.CREATOR) ?: emptyList(),
        parcel.readParcelable<GuildCustomerServiceInfo>(GuildCustomerServiceInfo::class.java.classLoader),
        parcel.readParcelable<DynamicCircleConfig>(DynamicCircleConfig::class.java.classLoader)!!,
        parcel.readParcelable<RoomScreenMessage>(RoomScreenMessage::class.java.classLoader)!!,
        parcel.readParcelable<RoomScreenMessage>(RoomScreenMessage::class.java.classLoader)!!,
        parcel.readString()
    ) {

    }

    /**
     * This order defines the parcel layout; nullable fields are written as null markers that the
     * constructor reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(secureDomain)
        parcel.writeParcelable(gifUploadLimit, flags)
        parcel.writeTypedList(mounts)
        parcel.writeParcelable(guildCustomerService, flags)
        parcel.writeParcelable(dynamicCircleConfig, flags)
        parcel.writeParcelable(channelSystemNotice, flags)
        parcel.writeParcelable(defaultWelcomingSpeech, flags)
        parcel.writeString(welcomingSpecialEffects)
    }

    /**
     * Zero declares that no file descriptors are in the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks for a static field with that name.
     */
    companion object CREATOR : Parcelable.Creator<SystemConfig> {
        override fun createFromParcel(parcel: Parcel): SystemConfig {
            return SystemConfig(parcel)
        }

        /**
         * Elements start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<SystemConfig?> {
            return arrayOfNulls(size)
        }
    }
}
