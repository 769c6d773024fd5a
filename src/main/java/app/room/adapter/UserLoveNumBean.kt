/*
 * User data for one seat with a love count. Every field has a default, and toString labels it
 * UserForLoveNum.
 */
package app.room.adapter

data class UserLoveNumBean(
    val avatar: String = "",
    val loveNum: Int = 0,
    val seat: Int = 0,
    val userId: String = ""
) {
    override fun toString(): String {
        return "UserForLoveNum(avatar=$avatar, loveNum=$loveNum, seat=$seat, userId=$userId)"
    }
}
