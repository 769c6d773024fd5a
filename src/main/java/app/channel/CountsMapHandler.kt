/*
 * Passes counts maps to the room session's score listener, when one exists.
 */
package app.channel

class CountsMapHandler(val roomSession: RoomSession) : (Map<Long, Int?>) -> Unit {

	override fun invoke(counts: Map<Long, Int?>) {
		updateCounts(counts)
	}

	fun updateCounts(counts: Map<Long, Int?>){
		roomSession.scoreListener()?.onScoreUpdate(counts)
	}
}
