/*
 * Sends the applaud request using the owner's topic id and flag.
 */
package app.dalvozo.viewmodel

import circle.api.CircleApi

class CircleTopicApplaudCoroutine(private val owner: CircleTopicApplaudCoroutine2) {
    suspend fun run() = CircleApi.applaudPost(owner.topicId, owner.applaudFlag)
}
