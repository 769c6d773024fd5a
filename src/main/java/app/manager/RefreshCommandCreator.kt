/*
 * Rebuilds a RefreshCommand from a Parcel through its Parcel constructor, and gives Parcelable
 * empty, null-filled arrays of them.
 */
package app.manager

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.potato.manager.NetRequestRefreshManager.RefreshCommand

class RefreshCommandCreator : Parcelable.Creator<RefreshCommand> {
    override fun createFromParcel(parcel: Parcel): RefreshCommand = RefreshCommand(parcel)

    override fun newArray(size: Int): Array<RefreshCommand?> = arrayOfNulls(size)
}
