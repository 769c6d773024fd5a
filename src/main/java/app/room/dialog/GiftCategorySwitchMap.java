/*
 * Maps decoration types to branch numbers by ordinal at class initialization: MEDAL 1, AVATAR 2,
 * MOUNT 3, and 0 for any other decoration type.
 */
package app.room.dialog;

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog;

/**
 * 装扮类型枚举序号到分支下标的映射
 */
public final class GiftCategorySwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[RoomGiftDialog.DecorationType.values().length];

    static {
        $EnumSwitchMapping$0[RoomGiftDialog.DecorationType.MEDAL.ordinal()] = 1;
        $EnumSwitchMapping$0[RoomGiftDialog.DecorationType.AVATAR.ordinal()] = 2;
        $EnumSwitchMapping$0[RoomGiftDialog.DecorationType.MOUNT.ordinal()] = 3;
    }
}
