/*
 * Three ordinal-indexed tables, filled once at class initialization, turn dialog show types and
 * room operate types into branch numbers. The two operate-type tables split the operate types into
 * separate numbered groups. Three constants, ROOM_CLEAR_LOVENUM, ROOM_MUSIC and ROOM_TUNEUP,
 * appear in both groups with different numbers. A constant missing from a table reads 0 there, so
 * the table chosen decides which constants get a nonzero number.
 */
package app.room.dialog;

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomOtherOperateDialog;

/**
 * 操作弹窗显示类型与操作项枚举序号到分支下标的映射
 */
public final class OperateGroupSwitchMap {
    /**
     * Sized by ShowType. LockRoom, OtherMenu and InputMessage take 1 to 3, and other show types
     * read 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[RoomOtherOperateDialog.ShowType.values().length];
    /**
     * First operate-type group, numbered 1 to 10 in the order assigned below. ROOM_REPORT,
     * ROOM_SILENT, ROOM_EFFECTS and ROOM_GIFT read 0 here.
     */
    public static final int[] $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$RoomOtherOperateDialog$OperateType;
    /**
     * Second operate-type group, whose name differs from the first only by the trailing $. It
     * numbers seven constants 1 to 7 and leaves ROOM_SETTING, ROOM_PLAY, ROOM_DIAMOND,
     * ROOM_BACKGROUND, ROOM_MANAGER, ROOM_BLACK and ROOM_LOCK at 0.
     */
    public static final int[] $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$RoomOtherOperateDialog$OperateType$;

    static {
        $EnumSwitchMapping$0[RoomOtherOperateDialog.ShowType.LockRoom.ordinal()] = 1;
        $EnumSwitchMapping$0[RoomOtherOperateDialog.ShowType.OtherMenu.ordinal()] = 2;
        $EnumSwitchMapping$0[RoomOtherOperateDialog.ShowType.InputMessage.ordinal()] = 3;
        // Both operate-type tables have one slot per OperateType constant, so any ordinal indexes
        // them without going out of bounds.
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$RoomOtherOperateDialog$OperateType = new int[RoomOtherOperateDialog.OperateType.values().length];
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$RoomOtherOperateDialog$OperateType[RoomOtherOperateDialog.OperateType.ROOM_SETTING.ordinal()] = 1;
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$RoomOtherOperateDialog$OperateType[RoomOtherOperateDialog.OperateType.ROOM_PLAY.ordinal()] = 2;
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$RoomOtherOperateDialog$OperateType[RoomOtherOperateDialog.OperateType.ROOM_DIAMOND.ordinal()] = 3;
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$RoomOtherOperateDialog$OperateType[RoomOtherOperateDialog.OperateType.ROOM_BACKGROUND.ordinal()] = 4;
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$RoomOtherOperateDialog$OperateType[RoomOtherOperateDialog.OperateType.ROOM_MANAGER.ordinal()] = 5;
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$RoomOtherOperateDialog$OperateType[RoomOtherOperateDialog.OperateType.ROOM_BLACK.ordinal()] = 6;
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$RoomOtherOperateDialog$OperateType[RoomOtherOperateDialog.OperateType.ROOM_CLEAR_LOVENUM.ordinal()] = 7;
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$RoomOtherOperateDialog$OperateType[RoomOtherOperateDialog.OperateType.ROOM_LOCK.ordinal()] = 8;
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$RoomOtherOperateDialog$OperateType[RoomOtherOperateDialog.OperateType.ROOM_MUSIC.ordinal()] = 9;
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$RoomOtherOperateDialog$OperateType[RoomOtherOperateDialog.OperateType.ROOM_TUNEUP.ordinal()] = 10;
        // Worked example: ROOM_MUSIC reads 9 from the first group and 6 from this one, while
        // ROOM_REPORT reads 0 there and 1 here.
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$RoomOtherOperateDialog$OperateType$ = new int[RoomOtherOperateDialog.OperateType.values().length];
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$RoomOtherOperateDialog$OperateType$[RoomOtherOperateDialog.OperateType.ROOM_REPORT.ordinal()] = 1;
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$RoomOtherOperateDialog$OperateType$[RoomOtherOperateDialog.OperateType.ROOM_SILENT.ordinal()] = 2;
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$RoomOtherOperateDialog$OperateType$[RoomOtherOperateDialog.OperateType.ROOM_EFFECTS.ordinal()] = 3;
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$RoomOtherOperateDialog$OperateType$[RoomOtherOperateDialog.OperateType.ROOM_GIFT.ordinal()] = 4;
        // ROOM_CLEAR_LOVENUM is 5 here but 7 in the first group, so renumbering one table does not
        // carry over to the other.
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$RoomOtherOperateDialog$OperateType$[RoomOtherOperateDialog.OperateType.ROOM_CLEAR_LOVENUM.ordinal()] = 5;
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$RoomOtherOperateDialog$OperateType$[RoomOtherOperateDialog.OperateType.ROOM_MUSIC.ordinal()] = 6;
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$RoomOtherOperateDialog$OperateType$[RoomOtherOperateDialog.OperateType.ROOM_TUNEUP.ordinal()] = 7;
    }
}
