/*
 * Declares a Retrofit service for posts, comments, tags and messages. Most reads are GETs that
 * take ids and paging values as query parameters. Every write (comment, reply, applaud, publish,
 * delete, report) is a POST that carries a prebuilt RequestBody and the caller's sign header. One
 * list read, getContentList, also uses that signed POST form. All methods except
 * getUnreadMessageCount are suspend functions that return the parsed body directly or throw when
 * the call fails.
 */
package app.http.api.dalvozo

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

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface DalvozoApi {
    /**
     * Several list calls here share this paging shape, where start is sent as a string and
     * pageSize as an integer, and targetUserId selects whose posts are listed.
     */
    @GET("rest/post/1.5.1/my_post_list")
    suspend fun getMyPostList(
        @Query("targetUserId") targetUserId: String,
        @Query("start") start: String,
        @Query("pageSize") pageSize: Int
    ): DalvozoListResponse

    @GET("rest/post/applaud_list")
    suspend fun getApplaudList(
        @Query("start") start: String,
        @Query("pageSize") pageSize: Int
    ): DynamicLikeInfoResponse

    /**
     * commentId and postId are Long values, while tagId further down is Int, so callers must pass
     * ids in those widths.
     */
    @GET("rest/post/comments/details")
    suspend fun getCommentDetail(
        @Query("commentId") commentId: Long,
        @Query("start") start: String,
        @Query("pageSize") pageSize: Int
    ): CircleTopicCommentDetailInfoResponse

    @GET("rest/post/comment_list")
    suspend fun getCommentList(
        @Query("start") start: String,
        @Query("pageSize") pageSize: Int
    ): DynamicCommentInfoResponse

    @GET("rest/post/comments")
    suspend fun getComments(
        @Query("postId") postId: Long,
        @Query("start") start: String,
        @Query("pageSize") pageSize: Int
    ): CircleTopicCommentListResponse

    @GET("rest/post/details")
    suspend fun getPostDetail(
        @Query("postId") postId: Long
    ): CircleTopicDetailInfoResponse

    /**
     * Sends no query parameters and no sign header.
     */
    @GET("rest/post/tags_list")
    suspend fun getTagsList(): HomeDynamicInfoResponse

    @GET("rest/post/tag_info")
    suspend fun getTagInfo(
        @Query("tagId") tagId: Int
    ): CirclePageInfoResponse

    /**
     * Unlike its neighbours, this is not a suspend function. It returns a Call that does nothing
     * until executed or enqueued, so the caller can run it synchronously or with a callback.
     */
    @GET("rest/post/message_info")
    fun getUnreadMessageCount(): Call<CircleUnreadMessageCountResponse>

    @GET("rest/post/all_list")
    suspend fun getAllCircles(): AllCircleInfoResponse

    /**
     * Uses the same tagId query name as getTagInfo but calls the publish path and returns
     * publish-specific data.
     */
    @GET("rest/post/publish/tags")
    suspend fun getPublishTags(
        @Query("tagId") tagId: Int
    ): PublishCircleInfoResponse

    /**
     * This list read is sent as a signed POST, so whatever selects the list travels in the
     * caller's body rather than in query parameters.
     */
    @POST("rest/post/content_list")
    suspend fun getContentList(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): CircleTopicListResponse

    @POST("rest/post/comment")
    suspend fun postComment(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): TopicCommentResponse

    @POST("rest/post/comment/reply")
    suspend fun replyComment(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): TopicReplyCommentInfoResponse

    @POST("rest/post/comment/applaud")
    suspend fun applaudComment(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): SimpleResponse

    @POST("rest/post/applaud")
    suspend fun applaudPost(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): SimpleResponse

    @POST("rest/post/publish")
    suspend fun publishPost(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): DynamicCircleListInfoResponse

    @POST("rest/post/delete")
    suspend fun deletePost(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): SimpleResponse

    @POST("rest/post/delete/comment")
    suspend fun deleteComment(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): SimpleResponse

    /**
     * This path lives under rest/user rather than rest/post, but it is called through this post
     * service with the same sign-and-body form.
     */
    @POST("rest/user/report")
    suspend fun reportUser(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): SimpleResponse
}
