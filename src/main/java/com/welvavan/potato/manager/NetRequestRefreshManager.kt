/*
 * Keeps a process-wide list of refresh-command listeners and posts incoming command text to
 * ServiceLocator as a RefreshCommandTask. Registration skips duplicates and removal matches by
 * equality. RefreshCommand carries a command string and a delay through a Parcel.
 */
package com.welvavan.potato.manager

import android.os.Parcel
import android.os.Parcelable
import app.channel.ServiceLocator
import app.manager.RefreshCommandCreator
import app.manager.RefreshCommandTask
import app.util3.PreconditionUtils

object NetRequestRefreshManager {

	/**
	 * Holds each listener at most once, in registration order, because registration checks
	 * contains before adding.
	 */
	internal val observers = ArrayList<NetRequestRefreshListener>()

	fun handleRefreshCommand(content: String) {
		// Hands the command content to a background task; any failure is ignored.
		try {
			ServiceLocator.post(RefreshCommandTask(content))
		} catch (ignore: Exception) {
		}
	}

	fun unregisterReceivedRefreshCommandObserver(observer: NetRequestRefreshListener) {
		PreconditionUtils.checkNotNull(observer)
		// Removes the first equal entry; an unregistered listener leaves the list unchanged.
		observers.remove(observer)
	}

	fun registerReceivedRefreshCommandObserver(observer: NetRequestRefreshListener) {
		PreconditionUtils.checkNotNull(observer)
		if (!observers.contains(observer)) {
			observers.add(observer)
		}
	}

	interface NetRequestRefreshListener {

		fun onRefreshCommand(command: RefreshCommand)
	}

	class RefreshCommand : Parcelable {

		val command: String
		val delayMilli: Long

		constructor(command: String, delayMilli: Long) {
			this.command = command
			this.delayMilli = delayMilli
		}

		/**
		 * Reads the string and then the long, matching the order writeToParcel writes them; a null
		 * string throws through !!.
		 */
		constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readLong())

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeString(command)
			parcel.writeLong(delayMilli)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object {

			const val CMD_PRIVATE_CHAT_GOD_ORDER = "cmd_private_chat_god_order"
			@JvmField
			val CREATOR: Parcelable.Creator<RefreshCommand> = RefreshCommandCreator()
		}
	}
}
