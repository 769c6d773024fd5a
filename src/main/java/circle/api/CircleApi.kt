/*
 * Exposes the circle, topic and comment endpoints of DalvozoApi as functions on one object, all
 * going through a single Retrofit proxy built from NetworkManager.retrofit. Read calls pass their
 * arguments straight to the proxy and return its parsed response. Write calls and the topic-list
 * query work differently: they build a string-keyed map stamped with the current time, sign that
 * map with Md5Signer, turn the same map into a JSON body with RequestUtils, and hand the signature
 * and body to the endpoint together. Every function except fetchUnreadMessageCount is suspend, so
 * callers run them from a coroutine.
 */
package circle.api

import app.environment.map.RequestUtils
import app.http.api.dalvozo.DalvozoApi
import app.net.http.NetworkManager
import app.util4.Md5Signer
import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.dalvozo.AllCircleInfoResponse
import com.welvavan.http.response.dalvozo.CirclePageInfoResponse
import com.welvavan.http.response.dalvozo.CircleTopicCommentDetailInfoResponse
import com.welvavan.http.response.dalvozo.CircleTopicCommentListResponse
import com.welvavan.http.response.dalvozo.CircleTopicDetailInfoResponse
import com.welvavan.http.response.dalvozo.CircleTopicListResponse
import com.welvavan.http.response.dalvozo.CircleUnreadMessageCountResponse
import com.welvavan.http.response.dalvozo.DynamicCircleListInfoResponse
import com.welvavan.http.response.dalvozo.DynamicCommentInfoResponse
import com.welvavan.http.response.dalvozo.DynamicLikeInfoResponse
import com.welvavan.http.response.dalvozo.HomeDynamicInfoResponse
import com.welvavan.http.response.dalvozo.PublishCircleInfoResponse
import com.welvavan.http.response.dalvozo.TopicCommentResponse
import com.welvavan.http.response.dalvozo.TopicReplyCommentInfoResponse
import com.welvavan.http.response.detail.DalvozoListResponse
import retrofit2.Call

/**
 * 发现圈子（Dalvozo）相关接口封装
 */
object CircleApi {
    /**
     * Built once, on first access to CircleApi, and then reused by every call below.
     */
    val api: DalvozoApi = NetworkManager.retrofit.create(DalvozoApi::class.java)

    /**
     * 获取圈子页面信息
     */
    suspend fun fetchCirclePage(wallId: Int): CirclePageInfoResponse {
        // The wallId parameter is forwarded unchanged to the getTagInfo endpoint.
        return api.getTagInfo(wallId)
    }

    /**
     * 获取所有圈子
     */
    suspend fun fetchAllCircles(): AllCircleInfoResponse {
        return api.getAllCircles()
    }

    /**
     * 获取未读消息数
     */
    fun fetchUnreadMessageCount(): Call<CircleUnreadMessageCountResponse> {
       // This function is not suspend and returns the Retrofit Call itself. No request is sent
       // until the caller executes or enqueues that Call, and a Call can run only once.
       return api.getUnreadMessageCount()
    }

    /**
     * 获取动态评论列表
     */
    suspend fun fetchDynamicComments(circleId: String, replyId: Int): DynamicCommentInfoResponse {
        // circleId and replyId go to getCommentList in that order. fetchDynamicLikes takes the
        // same pair for the like list.
        return api.getCommentList(circleId, replyId)
    }

    /**
     * 获取动态点赞列表
     */
    suspend fun fetchDynamicLikes(circleId: String, replyId: Int): DynamicLikeInfoResponse {
        return api.getApplaudList(circleId, replyId)
    }

    /**
     * 获取动态列表
     */
    suspend fun fetchDalvozoList(id: String, start: String, pagesize: Int): DalvozoListResponse {
        // start is forwarded as a String and pagesize as an Int, both unchanged, to getMyPostList.
        return api.getMyPostList(id, start, pagesize)
    }

    /**
     * 获取首页动态信息
     */
    suspend fun fetchHomeDynamic(): HomeDynamicInfoResponse {
        // No parameters are sent; the home feed comes entirely from getTagsList.
        return api.getTagsList()
    }

    /**
     * 获取发布哈勃帖所需的信息(可用频道和标签信息)
     */
    suspend fun fetchPublishInfo(tagType: Int): PublishCircleInfoResponse {
        return api.getPublishTags(tagType)
    }

    /**
     * 发布帖子
     */
    suspend fun publishDynamic(
        content: String,
        pictures: String,
        tagid: String,
        channelIds:String
    ): DynamicCircleListInfoResponse {
        // The timestamp is read once and placed in the map that is both signed and sent, so the
        // signed value is the same as the sent value.
        val timestamp = RequestUtils.currentTimeSeconds()
        // The keys are the wire names: the tagid parameter goes out as tagIds, and channelIds and
        // pictures are passed through as the caller formatted them.
        val postBody = mapOf(
            "content" to content,
            "pictures" to pictures,
            "tagIds" to tagid,
            "channelIds" to channelIds,
            "timestamp" to timestamp
        )
        // The signature and the body come from the same map, so the signature covers exactly the
        // five fields that are sent.
        val sign = Md5Signer.sign(postBody)
        val body = RequestUtils.createJsonBody(postBody)
        // The signature travels as its own argument next to the JSON body.
        return api.publishPost(sign, body)
    }

    /**
     * 获取帖子详情
     */
    suspend fun fetchTopicDetail(postId: Long): CircleTopicDetailInfoResponse {
        return api.getPostDetail(postId)
    }

    /**
     * 点赞/取消点赞帖子
     */
    suspend fun applaudPost(postId: Long, flag: Int): SimpleResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        // Numbers are converted with toString, so postId 42 and flag 1 are sent as "42" and "1".
        // The flag is not checked here.
        val postBody = mapOf(
            "postId" to postId.toString(),
            "applaud" to flag.toString(),
            "timestamp" to timestamp
        )
        val sign = Md5Signer.sign(postBody)
        val body = RequestUtils.createJsonBody(postBody)
        return api.applaudPost(sign, body)
    }

    /**
     * 删除帖子
     */
    suspend fun deletePost(postId: Long): SimpleResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        // Only the post id and the timestamp are signed and sent.
        val postBody = mapOf(
            "postId" to postId.toString(),
            "timestamp" to timestamp
        )
        val sign = Md5Signer.sign(postBody)
        val body = RequestUtils.createJsonBody(postBody)
        return api.deletePost(sign, body)
    }

    /**
     * 评论帖子
     */
    suspend fun commentOnTopic(
        postId: Long,
        comment: String
    ): TopicCommentResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        // The comment text is sent under the key content, next to the post id as text.
        val postBody = mapOf(
            "postId" to postId.toString(),
            "content" to comment,
            "timestamp" to timestamp
        )
        val sign = Md5Signer.sign(postBody)
        val body = RequestUtils.createJsonBody(postBody)
        return api.postComment(sign, body)
    }

    /**
     * 删除评论
     */
    suspend fun deleteComment(commentId: Long): SimpleResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        val postBody = mapOf(
            "commentId" to commentId.toString(),
            "timestamp" to timestamp
        )
        val sign = Md5Signer.sign(postBody)
        val body = RequestUtils.createJsonBody(postBody)
        return api.deleteComment(sign, body)
    }

    /**
     * 获取帖子评论列表(一级评论)
     */
    suspend fun fetchTopicComments(postId: Long, sortMode: String, replyId: Int): CircleTopicCommentListResponse {
        // postId, sortMode and replyId are forwarded unchanged to getComments.
        return api.getComments(postId, sortMode, replyId)
    }

    /**
     * 获取帖子列表
     */
    suspend fun fetchTopicList(
        tagId: Int,
        scopeType: Int,
        sex: Int,
        startTime: String,
        sortField: String,
        pageSize: Int
    ): CircleTopicListResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        // Parameters are renamed on the wire: scopeType goes out as postType, startTime as start
        // and sortField as nextTimeCode. For example, tagId 3, scopeType 1, sex 0 and pageSize 20
        // are sent as "3", "1", "0" and "20".
        val postBody = mapOf(
            "tagId" to tagId.toString(),
            "postType" to scopeType.toString(),
            "sex" to sex.toString(),
            "start" to startTime,
            "nextTimeCode" to sortField,
            "pageSize" to pageSize.toString(),
            "timestamp" to timestamp
        )
        val sign = Md5Signer.sign(postBody)
        val body = RequestUtils.createJsonBody(postBody)
        // Unlike the other fetches here, this query is sent as a signed JSON body through
        // getContentList.
        return api.getContentList(sign, body)
    }

    /**
     * 点赞/取消点赞评论
     */
    suspend fun applaudComment(commentId: Long, flag: Int): SimpleResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        // This builds the same shape as applaudPost, keyed by commentId instead of postId.
        val postBody = mapOf(
            "commentId" to commentId.toString(),
            "applaud" to flag.toString(),
            "timestamp" to timestamp
        )
        val sign = Md5Signer.sign(postBody)
        val body = RequestUtils.createJsonBody(postBody)
        return api.applaudComment(sign, body)
    }

    /**
     * 回复评论（二级评论）
     */
    suspend fun replyToComment(
        postId: Long,
        targetcommentId: Long,
        comment: String
    ): TopicReplyCommentInfoResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        // targetcommentId is sent under the key targetCommentId. postId and content use the same
        // keys as the first-level comment body in commentOnTopic.
        val postBody = mapOf(
            "postId" to postId.toString(),
            "content" to comment,
            "targetCommentId" to targetcommentId.toString(),
            "timestamp" to timestamp
        )
        val sign = Md5Signer.sign(postBody)
        val body = RequestUtils.createJsonBody(postBody)
        return api.replyComment(sign, body)
    }

    /**
     * 获取评论详情（二级评论列表）
     */
    suspend fun fetchTopicCommentDetail(
        commentId: Long,
        sortMode: String,
        replyId: Int
    ): CircleTopicCommentDetailInfoResponse {
        // commentId, sortMode and replyId are forwarded unchanged to getCommentDetail.
        return api.getCommentDetail(commentId, sortMode, replyId)
    }
}
