/*
 * On invoke, reports a post click to the topic adapter's listener using the post id from the
 * entry's publish info.
 */
package app.circle.topic.action

import app.circle.topic.action.DynamicCircleTopicAdapter
import com.welvavan.http.model.dalvozo.DynamicCircleListInfo

class DynamicPostClickAction(private val adapter :DynamicCircleTopicAdapter, private val dynamicInfo :DynamicCircleListInfo) :()->Unit{
    override fun invoke() {
        adapter.listener?.onPostClick(dynamicInfo.publishInfo.postId)
    }
}
