/*
 * Translates server beans and protocol strings into the app's room, user and music models, and
 * turns member role and channel kind enums back into protocol strings. Integer flags become
 * booleans only when they equal 1. Gender codes 1 and 2 become Male and Female, and any other code
 * becomes Unknown. Comma-separated label strings become lists. The bean converters pass fields to
 * constructors by position, so their order must follow each target constructor's parameters.
 */
package app.channel

import com.welvavan.http.model.room.capsule.CapsuleRankingsBean
import com.garlerix.model.ChannelBean
import com.garlerix.model.ChannelInSearchBean
import com.garlerix.model.ChannelUserBean
import com.garlerix.model.CharmLevelInfoBean
import com.garlerix.model.LevelInfoBean
import com.garlerix.model.MusicBean
import com.garlerix.model.PageBean
import com.garlerix.model.PictureBean
import com.garlerix.model.SettingBean
import com.garlerix.model.UserBean

/**
 * Any string that is not one of the four names, including lowercase variants, falls back to
 * Visitor, so it comes back out of toProtocolName as NORMAL.
 */
internal fun String.toPowerType(): RoomSession.MemberRole {
    return when (this) {
        "NORMAL" -> RoomSession.MemberRole.Visitor
        "BLACKLIST" -> RoomSession.MemberRole.InBlackList
        "ADMIN" -> RoomSession.MemberRole.Admin
        "OWNER" -> RoomSession.MemberRole.Owner
        else -> RoomSession.MemberRole.Visitor
    }
}

/**
 * Only YU_LE gives Entertainment; KAI_HEI and every unknown string give Communication.
 */
internal fun String.toChannelType(): RoomSession.ChannelKind {
    return when (this) {
        "YU_LE" -> RoomSession.ChannelKind.Entertainment
        "KAI_HEI" -> RoomSession.ChannelKind.Communication
        else -> RoomSession.ChannelKind.Communication
    }
}


/**
 * The when has no else branch, so a new MemberRole constant will not compile until it gets a name
 * here; each of the four names round-trips through toPowerType.
 */
internal fun RoomSession.MemberRole.toProtocolName(): String {
    return when (this) {
        RoomSession.MemberRole.Visitor -> "NORMAL"
        RoomSession.MemberRole.Owner -> "OWNER"
        RoomSession.MemberRole.Admin -> "ADMIN"
        RoomSession.MemberRole.InBlackList -> "BLACKLIST"
    }
}


/**
 * An unknown incoming channel type was read as Communication, so it is sent back as KAI_HEI.
 */
internal fun RoomSession.ChannelKind.toChannelTypeName(): String {
    return when (this) {
        RoomSession.ChannelKind.Communication -> "KAI_HEI"
        RoomSession.ChannelKind.Entertainment -> "YU_LE"
    }
}

/**
 * Paging numbers are copied as they are and only the records are mapped, e.g. a page with current
 * 2 and 10 records yields a Page with current 2 and 10 mapped records.
 */
internal fun <T, R> PageBean<T>.map(mapper: (T) -> R): MainModel.Page<R> {
    return MainModel.Page(
        current, pages, size, total, records.map(mapper)
    )
}


/**
 * Labels are split only when nonempty, because splitting an empty string yields one empty label;
 * "a,b" becomes [a, b]. lockedStatus counts as true only when it is 1.
 */
internal fun ChannelInSearchBean.toChannelInSearch(): MainModel.ChannelInfoInSearch {
    return MainModel.ChannelInfoInSearch(
        avatarUrl,
        channelId,
        channelName,
        channelType.toChannelType(),
        lockedStatus == 1,
        onlineNumber,
        ownerNickname,
        gameName,
        if (labels.isNotEmpty()) labels.split(",") else emptyList()
    )
}

/**
 * 将 CapsuleRankingsBean 转换为 CapsuleRankings 对象
 */
internal fun CapsuleRankingsBean.toCapsuleRankings(): RoomSession.CapsuleRankings {
    return RoomSession.CapsuleRankings(
        prizeCount,
        times,
        avatarUrl,
        createTime,
        prizeName,
        nickname,
        id,
        when (gender) {
            // Gender codes 1 and 2 become Male and Female; 0 or any other code becomes Unknown.
            // The same mapping is repeated in the member and user converters.
            1 -> UserModels.Gender.Male
            2 -> UserModels.Gender.Female
            else -> UserModels.Gender.Unknown
        },
        prizeIconUrl,
        roundId,
        userId,
        prizeValue
    )
}

/**
 * 将 ChannelUserBean 转换为 RoomMemberInfo 对象
 */
internal fun ChannelUserBean.toChannelUser(): RoomSession.RoomMemberInfo {
    // Only seats 0 through 8 are kept; -1 or 9 become null, the same value used when a member's
    // seat is cleared.
    val seatIndex = if (seat < 0 || seat > 8) null else seat
    return RoomSession.RoomMemberInfo(
        userId,
        accountId,
        allowToSpeak == 1,
        allowToType == 1,
        powerType.toPowerType(),
        avatarUrl,
        when (gender) {
            1 -> UserModels.Gender.Male
            2 -> UserModels.Gender.Female
            else -> UserModels.Gender.Unknown
        },
        nickname,
        seatIndex,
        lovenum,
        status == 1,
        robot == 1,
        userAvatarFrame,
        mount,
        charmLevel,
        fortuneLevel,
        fortuneLevelParentIcon,
        fortuneLevelBannerIcon,
        userMedals,
        richesRank
    )
}

/**
 * 将 ChannelBean 转换为 ChannelInfo 对象
 */
internal fun ChannelBean.toChannelInfo(): RoomSession.ChannelInfo {
    // A null falseOnlineNumber becomes 0; labels get the same empty-string guard as the search
    // result converter.
    return RoomSession.ChannelInfo(
        accountType,
        avatarUrl,
        coverUrl,
        channelId,
        channelName,
        channelPwd,
        channelType.toChannelType(),
        lockedStatus == 1,
        onlineNumber,
        ownerId,
        welcomingSpeech,
        showRankings == 1,
        gameName,
        if (labels.isNotEmpty()) labels.split(",") else emptyList(),
        tag,
        ownerNickname,
        ownerAccountid,
        actionType,
        falseOnlineNumber ?: 0,
        channelShareUrl,
        dispatchHallUrl,
        lockedSeats
    )
}

/**
 * 将 UserBean 转换为 UserInfo 对象
 */
internal fun UserBean.toUserInfo(): UserModels.UserInfo {
    return UserModels.UserInfo(
        userId,
        accountId,
        avatarUrl,
        birthday,
        when (gender) {
            1 -> UserModels.Gender.Male
            2 -> UserModels.Gender.Female
            else -> UserModels.Gender.Unknown
        },
        nickname,
        signature,
        followers,
        following,
        coverUrl,
        userAvatarFrame,
        userMedals,
        userMount,
        god
    )

}

/**
 * 将 MusicBean 转换为 MusicItem 对象
 */
internal fun MusicBean.toMusicItem(): MusicListResponse.MusicItem {
    return MusicListResponse.MusicItem(
        id,
        md5,
        fileName,
        size,
        path,
        suffixName,
        musicName,
        singer,
        note,
        creator,
        ctime,
        icon,
        hot == 1,
        verify == 1,
        when (tag) {
            // Only tag 0 is an accompaniment; any other tag is Normal. hot and verify count as
            // true only when they equal 1.
            0 -> MusicListResponse.MusicItem.MusicType.Accompaniment
            else -> MusicListResponse.MusicItem.MusicType.Normal
        }
    )
}

/**
 * 将 PictureBean 转换为 ItemClickCallback 对象
 */
internal fun PictureBean.toPicture(): UserModels.ItemClickCallback {
    return UserModels.ItemClickCallback(
        id,
        url,
        defaultPhoto == 1,
        sort
    )
}

/**
 * 将 CharmLevelInfoBean 转换为 CharmLevel 对象
 */
internal fun CharmLevelInfoBean.toCharmLevel(): UserModels.CharmLevel {
    return UserModels.CharmLevel(
        icon,
        level,
        titleId,
        totalIncome,
        parentIcon
    )
}

/**
 * 将 LevelInfoBean 转换为 LevelInfo 对象
 */
internal fun LevelInfoBean.toLevelInfo(): UserModels.LevelInfo {
    return UserModels.LevelInfo(
        titleId,
        level,
        title,
        icon,
        parentIcon,
        totalConsumption
    )
}

/**
 * 将 SettingBean 转换为 SettingInfo 对象
 */
internal fun SettingBean.toSetting(): UserModels.SettingInfo {
    return UserModels.SettingInfo(
        pushStatus,
        godSwitch
    )
}
