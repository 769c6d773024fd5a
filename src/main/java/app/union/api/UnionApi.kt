/*
 * Declares Retrofit suspend endpoints for guild features: applying and quitting, granting and
 * revoking authority, editing guild details, listing members and messages, and searching. Write
 * calls are POSTs with a signature in the sign header and a caller-built RequestBody. Reads are
 * GETs driven only by query parameters and carry no sign header.
 */
package app.union.api

import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.SimpleStringResponse
import com.welvavan.http.response.union.UnionAppointSeniorListResponse
import com.welvavan.http.response.union.UnionDetailInfoResponse
import com.welvavan.http.response.union.UnionDetailMembersResponse
import com.welvavan.http.response.union.UnionManagerMemberListResponse
import com.welvavan.http.response.union.UnionMessageResponse
import com.welvavan.http.response.union.UnionSearchResponse
import com.welvavan.http.response.union.UnionSeniorListResponse
import com.welvavan.http.response.union.UnionSquareRankResponse
import com.welvavan.http.response.union.UnionUserAuditInfoResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface UnionApi {

    @POST("rest/guild/apply/join")
    suspend fun applyToJoinGuild(@Header("sign") sign: String, @Body body: RequestBody): SimpleResponse

    @POST("rest/guild/apply/quit")
    suspend fun quitGuildApply(@Header("sign") sign: String, @Body body: RequestBody): SimpleResponse

    /**
     * refuse and agree return SimpleStringResponse, while the other POSTs return SimpleResponse.
     */
    @POST("rest/guild/authority/refuse")
    suspend fun refuseAuthority(@Header("sign") sign: String, @Body body: RequestBody): SimpleStringResponse

    @POST("rest/guild/authority/appoint")
    suspend fun appointAuthority(@Header("sign") sign: String, @Body body: RequestBody): SimpleResponse

    @POST("rest/guild/authority/modify/cover")
    suspend fun modifyGuildCover(@Header("sign") sign: String, @Body body: RequestBody): SimpleResponse

    @POST("rest/guild/authority/modify/info")
    suspend fun modifyGuildInfo(@Header("sign") sign: String, @Body body: RequestBody): SimpleResponse

    @GET("rest/guild/list")
    suspend fun getGuildList(@Query("source") source: Int): UnionSquareRankResponse

    /**
     * Paged reads pair a String start with an Int pageSize; the same pair recurs in the member,
     * executive, online and message lists.
     */
    @GET("rest/guild/authority/approve_list")
    suspend fun getApproveList(@Query("source") source: Int, @Query("start") start: String, @Query("pageSize") pageSize: Int): UnionUserAuditInfoResponse

    /**
     * This is the only paged list with an explicit guildId; the authority lists below take none.
     */
    @GET("rest/guild/members")
    suspend fun getGuildMembers(@Query("guildId") guildId: String, @Query("start") start: String, @Query("pageSize") pageSize: Int): UnionDetailMembersResponse

    @GET("rest/guild/authority/members")
    suspend fun getAuthorityMembers(@Query("start") start: String, @Query("pageSize") pageSize: Int): UnionAppointSeniorListResponse

    /**
     * Adds timeCode between start and pageSize, and all three are sent as query strings.
     */
    @GET("rest/guild/authority/online_ember")
    suspend fun getOnlineMembers(@Query("start") start: String, @Query("timeCode") timeCode: String, @Query("pageSize") pageSize: Int): UnionManagerMemberListResponse

    @GET("rest/guild/authority/executives")
    suspend fun getExecutives(@Query("start") start: String, @Query("pageSize") pageSize: Int): UnionSeniorListResponse

    @POST("rest/guild/authority/agree")
    suspend fun agreeAuthority(@Header("sign") sign: String, @Body body: RequestBody): SimpleStringResponse

    /**
     * Guild details are looked up by guildId alone, with no paging.
     */
    @GET("rest/guild/info")
    suspend fun getGuildInfo(@Query("guildId") guildId: String): UnionDetailInfoResponse

    @GET("rest/guild/messages")
    suspend fun getGuildMessages(@Query("start") start: String, @Query("pageSize") pageSize: Int): UnionMessageResponse

    /**
     * As with the other authority POSTs, the shape of the modify_power payload is set entirely by
     * the RequestBody the caller builds.
     */
    @POST("rest/guild/authority/modify_power")
    suspend fun modifyPower(@Header("sign") sign: String, @Body body: RequestBody): SimpleResponse

    @POST("rest/guild/authority/kick_out")
    suspend fun kickOutMember(@Header("sign") sign: String, @Body body: RequestBody): SimpleResponse

    @POST("rest/guild/authority/modify/introduce")
    suspend fun modifyIntroduce(@Header("sign") sign: String, @Body body: RequestBody): SimpleResponse

    /**
     * searchValue is sent as a query parameter, which Retrofit URL-encodes.
     */
    @GET("rest/guild/search")
    suspend fun searchGuild(@Query("searchValue") searchValue: String): UnionSearchResponse

    @POST("rest/guild/authority/revoke")
    suspend fun revokeAuthority(@Header("sign") sign: String, @Body body: RequestBody): SimpleResponse

}
