/*
 * Converts users between the wire MessageUserBean, the partial UserIncompleteInfo and the room's
 * RoomMemberInfo. Wire conversions turn "1"/"0" permission strings into nullable booleans and
 * back, and move the role between its protocol name and MemberRole. Building a RoomMemberInfo
 * fills gaps with defaults, while reading one back swaps in the logged-in user's own rank and
 * level from stateStore.
 */
package app.channel

import com.garlerix.model.MessageUserBean
import com.garlerix.model.UserIncompleteInfo

/**
 * Permissions become true only for "1", false for any other non-null string and stay null when
 * absent; null medals become an empty list.
 */
internal fun MessageUserBean.toIncompleteUser(): UserIncompleteInfo {
    // Role wins; imgList's first entry is used only when role is null, and getOrNull turns an
    // empty or null list into null.
    val role = role ?: imgList?.getOrNull(0)
    return UserIncompleteInfo(
        userId = id,
        nickName = name,
        avatarUrl = icon_Url,
        role = role?.toPowerType(),
        canSendMessage = allowToType?.let { it == "1" },
        canSendAudio = allowToSpeak?.let { it == "1" },
        loveCount = lovenum,
        seatIndex = seat,
        richesRank = richesRank,
        accountLevel = accountLevel,
        avatarFrame = avatarFrame,
        medals = medals ?: emptyList(),
        mount = mount,
        charmLevel = charmLevel,
        fortuneLevel = fortuneLevel,
        fortuneLevelParentIcon = fortuneLevelParentIcon,
        fortuneLevelBannerIcon = fortuneLevelBannerIcon
    )
}

/**
 * Fills missing data with defaults: permissions false, role Visitor, empty avatar URL, nickname
 * the literal text "null", love count 0, gender Male, online true. The unnamed 0L and false fill
 * the second and twelfth parameters.
 */
internal fun UserIncompleteInfo.toCompleteUser(): RoomSession.RoomMemberInfo {
    return RoomSession.RoomMemberInfo(
        userId = userId,
        0L,
        allowToSpeak =  canSendAudio ?: false,
        allowToType =  canSendMessage ?: false,
        role =  role ?: RoomSession.MemberRole.Visitor,
        avatarUrl = avatarUrl ?: "",
        gender = UserModels.Gender.Male,
        nickname = nickName ?: "null",
        seatIndex = seatIndex,
        loveCount = loveCount ?: 0,
        online = true,
        false,
        userAvatarFrame = avatarFrame,
        fortuneLevel = fortuneLevel,
        fortuneLevelParentIcon = fortuneLevelParentIcon,
        fortuneLevelBannerIcon = fortuneLevelBannerIcon,
        userMedals = medals,
    )
}

/**
 * Writes "1" only for a true flag, so null and false both become "0"; a null canSendAudio
 * therefore comes back as false, not null, after toIncompleteUser. imgList always holds exactly
 * one entry, the role's protocol name or Visitor's when role is null.
 */
internal fun UserIncompleteInfo.toMessageUser(): MessageUserBean {
    return MessageUserBean(
        id = userId,
        name = nickName,
        icon_Url = avatarUrl,
        role = role?.toProtocolName(),
        allowToSpeak = if (canSendAudio == true) "1" else "0",
        allowToType = if (canSendMessage == true) "1" else "0",
        imgList = listOf((role ?: RoomSession.MemberRole.Visitor).toProtocolName()),
        lovenum = loveCount,
        richesRank = richesRank,
        accountLevel = accountLevel,
        avatarFrame = avatarFrame,
        medals = medals,
        mount = mount,
        charmLevel = charmLevel,
        fortuneLevel = fortuneLevel,
        fortuneLevelParentIcon = fortuneLevelParentIcon,
        fortuneLevelBannerIcon = fortuneLevelBannerIcon
    )
}

/**
 * Copies fields across, except that richesRank and accountLevel come from stateStore's levelInfo
 * titleId and onlineLevel when userId matches the logged-in account. With no account, the
 * comparison is against null, so only a null userId takes the stateStore values.
 */
internal fun RoomSession.RoomMemberInfo.toIncompleteUser(): UserIncompleteInfo {
    return UserIncompleteInfo(
        userId = userId,
        canSendAudio = canSendAudio,
        nickName = nickName,
        canSendMessage = canSendMessage,
        role = role,
        avatarUrl = avatarUrl,
        loveCount = loveCount,
        richesRank = if (userId == AppSession.stateStore.account?.userId) AppSession.stateStore.levelInfo?.titleId else richesRank,
        accountLevel = if (userId == AppSession.stateStore.account?.userId) AppSession.stateStore.onlineLevel else accountLevel,
        seatIndex = seatIndex,
        avatarFrame = avatarFrame,
        medals = medals,
        mount = mount,
        charmLevel = charmLevel,
        fortuneLevel =fortuneLevel,
        fortuneLevelParentIcon =fortuneLevelParentIcon,
        fortuneLevelBannerIcon =fortuneLevelBannerIcon
    )
}
