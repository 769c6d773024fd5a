/*
 * Relative endpoint paths for the post feature: content and tag listing, details, comments and
 * replies, applause, deletion, reporting and publishing. These are plain strings with no logic.
 */
package app.environment.map

/** 帖子接口常量 */
object PostUrls {
    const val CONTENT_LIST = "rest/post/content_list"
    const val DETAILS = "rest/post/details"
    const val TAG_INFO = "rest/post/tag_info"
    const val COMMENT = "rest/post/comment"
    const val COMMENT_REPLY = "rest/post/comment/reply"
    const val COMMENTS_DETAILS = "rest/post/comments/details"
    const val APPLAUD_LIST = "rest/post/applaud_list"
    const val COMMENT_LIST = "rest/post/comment_list"
    const val APPLAUD = "rest/post/applaud"
    const val COMMENT_APPLAUD = "rest/post/comment/applaud"
    const val COMMENTS = "rest/post/comments"
    const val DELETE_COMMENT = "rest/post/delete/comment"
    const val DELETE = "rest/post/delete"
    /**
     * REPORT_USER sits under rest/user, not rest/post. MY_POST_LIST includes a version segment, so
     * neither one follows the shared rest/post pattern.
     */
    const val REPORT_USER = "rest/user/report"
    const val MESSAGE_INFO = "rest/post/message_info"
    const val MY_POST_LIST = "rest/post/1.5.1/my_post_list"
    const val PUBLISH = "rest/post/publish"
    const val PUBLISH_TAGS = "rest/post/publish/tags"
    const val ALL_LIST = "rest/post/all_list"
    const val TAGS_LIST = "rest/post/tags_list"
}
