/*
 * Parcelable creator that rebuilds a ForegroundNotifyConfig by passing the Parcel to its
 * constructor, and allocates null-filled arrays for typed array unparceling.
 */
package app.notify.sound

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.potato.umeng.manager.ForegroundNotifyManager

class ForegroundConfigCreator : Parcelable.Creator<ForegroundNotifyManager.ForegroundNotifyConfig> {
    override fun createFromParcel(parcel: Parcel) = ForegroundNotifyManager.ForegroundNotifyConfig(parcel)

    override fun newArray(size: Int): Array<ForegroundNotifyManager.ForegroundNotifyConfig?> {
        return arrayOfNulls(size)
    }
}
