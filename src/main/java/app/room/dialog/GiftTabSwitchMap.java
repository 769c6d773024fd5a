/*
 * Maps gift tabs to branch numbers by ordinal once at class initialization: GIFT 1, LIMIT 2, BAG
 * 3, and 0 for any other tab.
 */
package app.room.dialog;

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog;

/**
 * 礼物栏枚举序号到分支下标的映射
 */
public final class GiftTabSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[RoomGiftDialog.GiftTab.values().length];

    static {
        $EnumSwitchMapping$0[RoomGiftDialog.GiftTab.GIFT.ordinal()] = 1;
        $EnumSwitchMapping$0[RoomGiftDialog.GiftTab.LIMIT.ordinal()] = 2;
        $EnumSwitchMapping$0[RoomGiftDialog.GiftTab.BAG.ordinal()] = 3;
    }
}
