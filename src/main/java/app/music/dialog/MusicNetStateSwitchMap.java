/*
 * Holds two tables over the same music net state enum, each filled once at class initialization
 * and indexed by ordinal(). They differ only in their first entry: one numbers UnUpLoad as 1 and
 * the other numbers UnLoad as 1. Loading, Pause and Finish get 2, 3 and 4 in both.
 */
package app.music.dialog;

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel;

/**
 * 音乐网络状态枚举序号到分支下标的映射
 */
public final class MusicNetStateSwitchMap {
    /**
     * In this table UnLoad keeps 0, so a lookup for it yields none of the listed branch numbers.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[MusicViewModel.MusicNetStateType.values().length];
    public static final int[] $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$music$MusicViewModel$MusicNetStateType;

    static {
        $EnumSwitchMapping$0[MusicViewModel.MusicNetStateType.UnUpLoad.ordinal()] = 1;
        $EnumSwitchMapping$0[MusicViewModel.MusicNetStateType.Loading.ordinal()] = 2;
        $EnumSwitchMapping$0[MusicViewModel.MusicNetStateType.Pause.ordinal()] = 3;
        $EnumSwitchMapping$0[MusicViewModel.MusicNetStateType.Finish.ordinal()] = 4;
        // Example: Loading reads 2 from either table, but UnUpLoad reads 0 here and 1 in the first
        // table.
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$music$MusicViewModel$MusicNetStateType = new int[MusicViewModel.MusicNetStateType.values().length];
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$music$MusicViewModel$MusicNetStateType[MusicViewModel.MusicNetStateType.UnLoad.ordinal()] = 1;
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$music$MusicViewModel$MusicNetStateType[MusicViewModel.MusicNetStateType.Loading.ordinal()] = 2;
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$music$MusicViewModel$MusicNetStateType[MusicViewModel.MusicNetStateType.Pause.ordinal()] = 3;
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$music$MusicViewModel$MusicNetStateType[MusicViewModel.MusicNetStateType.Finish.ordinal()] = 4;
    }
}
