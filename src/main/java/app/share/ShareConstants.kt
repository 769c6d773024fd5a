/*
 * Gathers the string keys and integer codes used by the sharing code, so every sender and reader
 * refers to one constant instead of a repeated literal. The keys reportId, reportScene and
 * reportExtra have the same spelling as the fields FriendReportApi signs. The numbered groups
 * (jump type, share type, share from and scene) are plain ints, so any place that compares them
 * must use these constants.
 */
package app.share

object ShareConstants {
    const val SHORT_ID: String = "shortId"
    const val LONG_ID: String = "longId"
    const val CONTENT: String = "content"
    const val IMAGE_URL: String = "imageUrl"
    const val TOOLBAR_STATUS: String = "toolbarStatus"

    const val REPORT_ID: String = "reportId"
    const val REPORT_SCENE: String = "reportScene"
    const val REPORT_EXTRA: String = "reportExtra"

    const val JUMP_TYPE = "jumpType"
    const val JUMP_TYPE_ONE = 1
    const val JUMP_TYPE_TWO = 2
    const val JUMP_TYPE_THREE = 3

    const val SHARE_SCENE_SESSION = 1
    const val SHARE_SCENE_TIMELINE = 2

    const val TITLE = "title"
    const val TYPE = "type"
    const val URL = "url"
    const val VALUE = "value"

    const val REPORT_OPEN = "reportOpen"

    const val REQUEST_CODE_SHARE = 100002

    const val SHARE_TYPE_ONE = 1
    const val SHARE_TYPE_TWO = 2
    const val SHARE_TYPE_THREE = 3
    const val SHARE_TYPE_FOUR = 4

    const val SHARE_FROM_ONE = 1
    const val SHARE_FROM_TWO = 2
    const val SHARE_FROM_THREE = 3
    const val SHARE_FROM_FOUR = 4
    const val SHARE_FROM_FIVE = 5

    const val SHARE_URL = "shareUrl"
}
