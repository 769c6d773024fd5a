/*
 * Two tables over the same decoration enum, filled once at class initialization, hold identical
 * numbers: MEDAL 1, AVATAR 2, MOUNT 3, and 0 for anything else. Either table therefore gives the
 * same branch for a given type.
 */
package app.room.dialog;

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog;

/**
 * 装扮类型枚举序号到分支下标的映射
 */
public final class GiftKindSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[RoomGiftDialog.DecorationType.values().length];
    public static final int[] $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$RoomGiftDialog$DecorationType;

    static {
        $EnumSwitchMapping$0[RoomGiftDialog.DecorationType.MEDAL.ordinal()] = 1;
        $EnumSwitchMapping$0[RoomGiftDialog.DecorationType.AVATAR.ordinal()] = 2;
        $EnumSwitchMapping$0[RoomGiftDialog.DecorationType.MOUNT.ordinal()] = 3;
        // This array is allocated separately from the first table, so the two share no storage and
        // writing one leaves the other unchanged.
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$RoomGiftDialog$DecorationType = new int[RoomGiftDialog.DecorationType.values().length];
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$RoomGiftDialog$DecorationType[RoomGiftDialog.DecorationType.MEDAL.ordinal()] = 1;
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$RoomGiftDialog$DecorationType[RoomGiftDialog.DecorationType.AVATAR.ordinal()] = 2;
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$RoomGiftDialog$DecorationType[RoomGiftDialog.DecorationType.MOUNT.ordinal()] = 3;
    }
}
