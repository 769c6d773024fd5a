/*
 * Function object that takes a comment and the typed reply text and forwards both to the
 * fragment's reply request.
 */
package app.dalvozo.home.actions

import com.welvavan.http.model.dalvozo.DynamicCommentInfo
import com.welvavan.potato.fragment.dalvozo.home.CircleMsgCommentFragment

/**
 * 评论回复响应
 */
class CircleMsgCommentReplyAction(
    private val fragment: CircleMsgCommentFragment
) : (DynamicCommentInfo, String) -> Unit {
    override fun invoke(data: DynamicCommentInfo, content: String) {
        fragment.requestReplyComment(data, content)
    }
}
