/*
 * A single table, filled once at class initialization, gives each of fourteen room operate types
 * its own branch number from 1 to 14, indexed by ordinal().
 */
package app.room.dialog;

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomOtherOperateDialog;

/**
 * 房间操作项枚举序号到分支下标的映射
 */
public final class OperateItemSwitchMap {
    /**
     * Unlike the two split tables in OperateGroupSwitchMap, this one numbers every listed operate
     * type in one sequence. The first ten match the first group there, and ROOM_REPORT through
     * ROOM_GIFT continue at 11 to 14.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[RoomOtherOperateDialog.OperateType.values().length];

    static {
        $EnumSwitchMapping$0[RoomOtherOperateDialog.OperateType.ROOM_SETTING.ordinal()] = 1;
        $EnumSwitchMapping$0[RoomOtherOperateDialog.OperateType.ROOM_PLAY.ordinal()] = 2;
        $EnumSwitchMapping$0[RoomOtherOperateDialog.OperateType.ROOM_DIAMOND.ordinal()] = 3;
        $EnumSwitchMapping$0[RoomOtherOperateDialog.OperateType.ROOM_BACKGROUND.ordinal()] = 4;
        $EnumSwitchMapping$0[RoomOtherOperateDialog.OperateType.ROOM_MANAGER.ordinal()] = 5;
        $EnumSwitchMapping$0[RoomOtherOperateDialog.OperateType.ROOM_BLACK.ordinal()] = 6;
        $EnumSwitchMapping$0[RoomOtherOperateDialog.OperateType.ROOM_CLEAR_LOVENUM.ordinal()] = 7;
        $EnumSwitchMapping$0[RoomOtherOperateDialog.OperateType.ROOM_LOCK.ordinal()] = 8;
        $EnumSwitchMapping$0[RoomOtherOperateDialog.OperateType.ROOM_MUSIC.ordinal()] = 9;
        $EnumSwitchMapping$0[RoomOtherOperateDialog.OperateType.ROOM_TUNEUP.ordinal()] = 10;
        // Example: ROOM_REPORT reads 11 here but 1 in the second OperateGroupSwitchMap table.
        $EnumSwitchMapping$0[RoomOtherOperateDialog.OperateType.ROOM_REPORT.ordinal()] = 11;
        $EnumSwitchMapping$0[RoomOtherOperateDialog.OperateType.ROOM_SILENT.ordinal()] = 12;
        $EnumSwitchMapping$0[RoomOtherOperateDialog.OperateType.ROOM_EFFECTS.ordinal()] = 13;
        $EnumSwitchMapping$0[RoomOtherOperateDialog.OperateType.ROOM_GIFT.ordinal()] = 14;
    }
}
