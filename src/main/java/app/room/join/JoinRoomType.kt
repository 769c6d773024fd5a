package app.room.join

/**
 * Join type used to customize warning and permission behavior.
 */
enum class JoinRoomType {
    /**
     * Each type selects its own audio permission request code and conflict tip.
     */
    CREATE,
    RETURN,
    JOIN
}
