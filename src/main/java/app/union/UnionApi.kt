/*
 * Wraps the guild endpoints of app.union.api.UnionApi in suspend functions. Write calls follow one
 * pattern: put the fields and the current timestamp in one map, sign it with Md5Signer, build the
 * JSON body from that same map and send both. Read calls pass their arguments straight through,
 * with no signature or timestamp. The Retrofit proxy is the only state, so calls may be made in
 * any order.
 */
package app.union

import app.environment.map.RequestUtils
import app.net.http.NetworkManager
import app.util4.Md5Signer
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

/**
 * 公会 API
 */
object UnionApi {

    /**
     * The name must be fully qualified because this object is also called UnionApi; the short name
     * would refer to the object itself.
     */
    private val api: app.union.api.UnionApi =
        NetworkManager.retrofit.create(app.union.api.UnionApi::class.java)

    /**
     * 仅携带时间戳的签名请求
     */
    suspend fun quitGuild(): SimpleResponse {
        val timestamp = RequestUtils.currentTimeSeconds()

        // The map holds nothing but the timestamp, so the request names no guild or user.
        val signParams = mapOf(
            "timestamp" to timestamp
        )
        val sign = Md5Signer.sign(signParams)

        val body = RequestUtils.createJsonBody(signParams)
        return api.quitGuildApply(sign, body)
    }


    /**
     * 申请加入公会
     */
    suspend fun joinGuild(guildId: String): SimpleResponse {
        val timestamp = RequestUtils.currentTimeSeconds()

        val signParams = mapOf(
            "guildId" to guildId,
            "timestamp" to timestamp
        )
        val sign = Md5Signer.sign(signParams)

        val body = RequestUtils.createJsonBody(signParams)
        // Only the guildId and the timestamp are signed and sent.
        return api.applyToJoinGuild(sign, body)
    }

    /**
     * 踢出会员
     */
    suspend fun kickMember(targetUserId: String): SimpleResponse {
        val timestamp = RequestUtils.currentTimeSeconds()

        val signParams = mapOf(
            "targetUserId" to targetUserId,
            "timestamp" to timestamp
        )
        val sign = Md5Signer.sign(signParams)

        val body = RequestUtils.createJsonBody(signParams)
        // This call and removeManager send the same two fields and differ only in the endpoint.
        return api.kickOutMember(sign, body)
    }

    /**
     * 更新公会封面
     */
    suspend fun updateCover(coverUrl: String): SimpleResponse {
        val timestamp = RequestUtils.currentTimeSeconds()

        val signParams = mapOf(
            "coverUrl" to coverUrl,
            "timestamp" to timestamp
        )
        val sign = Md5Signer.sign(signParams)

        val body = RequestUtils.createJsonBody(signParams)
        // The URL string is signed and sent as given, without a check on its content or whether it
        // is empty.
        return api.modifyGuildCover(sign, body)
    }

    /**
     * 更新公会简介
     */
    suspend fun updateIntroduction(introduction: String): SimpleResponse {
        val timestamp = RequestUtils.currentTimeSeconds()

        val signParams = mapOf(
            "introduction" to introduction,
            "timestamp" to timestamp
        )
        val sign = Md5Signer.sign(signParams)

        val body = RequestUtils.createJsonBody(signParams)
        // The text is sent unchanged, so an empty introduction reaches the server as an empty
        // string.
        return api.modifyIntroduce(sign, body)
    }

    /**
     * 踢出管理员
     */
    suspend fun removeManager(targetUserId: String): SimpleResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        val signParams = mapOf(
            "targetUserId" to targetUserId,
            "timestamp" to timestamp
        )
        val sign = Md5Signer.sign(signParams)

        val body = RequestUtils.createJsonBody(signParams)
        return api.revokeAuthority(sign, body)
    }

    /**
     * 获取广场tab信息
     */
    suspend fun getSquareRank(type: Int): UnionSquareRankResponse {
        // Unsigned: type is passed through as given.
        return api.getGuildList(type)
    }

    /**
     * 获取任命的长老列表
     */
    suspend fun getAppointSeniorList(
        guildId: String,
        page: Int
    ): UnionAppointSeniorListResponse {
        // Unsigned: page is passed through without any range check.
        return api.getAuthorityMembers(guildId, page)
    }

    /**
     * 同意加入申请
     */
    suspend fun handleJoinApply(guildApplyId: Int, source: Int): SimpleStringResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        // Both ints become strings before signing, so guildApplyId 42 and source 3 are signed and
        // sent as "42" and "3".
        val signParams = mapOf(
            "guildApplyId" to guildApplyId.toString(),
            "source" to source.toString(),
            "timestamp" to timestamp
        )
        val sign = Md5Signer.sign(signParams)

        val body = RequestUtils.createJsonBody(signParams)
        return api.agreeAuthority(sign, body)
    }

    /**
     * 获取详情顶部信息
     */
    suspend fun getDetailInfo(guildId: String): UnionDetailInfoResponse {
        // Unsigned: only the guildId is sent.
        return api.getGuildInfo(guildId)
    }

    /**
     * 获取详情底部 tab 信息，动态
     */
    suspend fun getMessages(
        guildId: String,
        page: Int
    ): UnionMessageResponse {
        // Unsigned: guildId and page are passed through as given.
        return api.getGuildMessages(guildId, page)
    }

    /**
     * 搜索
     */
    suspend fun search(keyword: String): UnionSearchResponse {
        // Unsigned: the keyword is passed unchanged, so a blank string is sent as it is.
        return api.searchGuild(keyword)
    }

    /**
     * 获取公会成员
     */
    suspend fun getDetailMembers(
        guildId: String,
        key: String,
        page: Int
    ): UnionDetailMembersResponse {
        // Unsigned: key is passed unchanged, and an empty key is sent as it is.
        return api.getGuildMembers(guildId, key, page)
    }

    /**
     * 保存权限修改
     */
    suspend fun updateMemberPowers(targetUserId: String, powers: List<Int>): SimpleResponse {
        val timestamp = RequestUtils.currentTimeSeconds()

        // The explicit <String, String> type keeps the map type fixed whatever type the timestamp
        // has. Powers are joined with commas, e.g. [3, 7, 12] is sent as "3,7,12", and the order
        // of the list is kept.
        val signParams = mapOf<String, String>(
            "targetUserId" to targetUserId,
            "guildPowerIds" to powers.joinToString(","),
            "timestamp" to timestamp
        )

        // The signature covers the joined powers string, so the powers must be in the same order
        // when signed and when sent.
        val sign = Md5Signer.sign(signParams)

        val body = RequestUtils.createJsonBody(signParams)
        return api.modifyPower(sign, body)
    }

    /**
     * 拒绝加入申请
     */
    suspend fun revokeJoinApply(guildApplyId: Int, source: Int): SimpleStringResponse {
        val timestamp = RequestUtils.currentTimeSeconds()

        // Builds the same three fields as handleJoinApply; only the endpoint, refuseAuthority,
        // differs.
        val signParams = mapOf(
            "guildApplyId" to guildApplyId.toString(),
            "source" to source.toString(),
            "timestamp" to timestamp
        )

        val sign = Md5Signer.sign(signParams)
        val body = RequestUtils.createJsonBody(signParams)
        return api.refuseAuthority(sign, body)
    }

    /**
     * 公会申请邀请中间页
     */
    suspend fun getUserAuditInfo(
        auditType: Int,
        guildId: String,
        page: Int
    ): UnionUserAuditInfoResponse {
        return api.getApproveList(auditType, guildId, page)
    }

    /**
     * 保存权限修改
     */
    suspend fun updateSeniorPowers(targetUserId: String, powers: List<Int>): SimpleResponse {
        val timestamp = RequestUtils.currentTimeSeconds()

        // Builds the same fields as updateMemberPowers but sends them to appointAuthority. An
        // empty powers list is joined to an empty string and still sent.
        val signParams = mapOf<String, String>(
            "targetUserId" to targetUserId,
            "guildPowerIds" to powers.joinToString(","),
            "timestamp" to timestamp
        )

        val sign = Md5Signer.sign(signParams)

        val body = RequestUtils.createJsonBody(signParams)
        return api.appointAuthority(sign, body)
    }

    /**
     * 获取长老列表
     */
    suspend fun getSeniorList(guildId: String, page: Int): UnionSeniorListResponse {
        // Unsigned: guildId and page are passed through as given.
        return api.getExecutives(guildId, page)
    }

    /**
     * 获取管理、成员列表
     */
    suspend fun getManagerMemberList(
        guildId: String,
        key: String,
        page: Int
    ): UnionManagerMemberListResponse {
        // Takes the same arguments as getDetailMembers but calls getOnlineMembers and returns a
        // different response type.
        return api.getOnlineMembers(guildId, key, page)
    }

    /**
     * 修改公会信息
     */
    suspend fun updateGuildInfo(
        guildName: String,
        avatarUrl: String
    ): SimpleResponse {
        val timestamp = RequestUtils.currentTimeSeconds()

        // The name and avatar URL are always signed and sent together; this function cannot send
        // only one of them.
        val signParams = mapOf<String, String>(
            "guildName" to guildName,
            "avatarUrl" to avatarUrl,
            "timestamp" to timestamp
        )

        val sign = Md5Signer.sign(signParams)

        val body = RequestUtils.createJsonBody(signParams)
        return api.modifyGuildInfo(sign, body)
    }
}
