package app.dalvozo.viewmodel

import circle.api.CircleApi

/**
 * Sends the topic deletion request for the topic held by [CircleTopicDeleteRequest]
 * and returns the server response.
 */
class TopicDeleteCall(private val request: CircleTopicDeleteRequest) {

    /**
     * No try/catch here, so request exceptions propagate to the caller.
     */
    suspend fun call() = CircleApi.deletePost(request.topicId)
}
