/*
 * Two ordinal-indexed tables, filled once at class initialization, map local music states and
 * music list types to branch numbers counting up from 1. Unlisted constants are left at 0.
 */
package app.music.dialog;

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel;

/**
 * 音乐本地状态与列表类型枚举序号到分支下标的映射
 */
public final class MusicStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[MusicViewModel.LocalStateType.values().length];
    public static final int[] $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$music$MusicViewModel$MusicListType;

    static {
        // For example, UnExist's ordinal slot holds 3, whatever position UnExist has in its enum.
        $EnumSwitchMapping$0[MusicViewModel.LocalStateType.ExistAndDownload.ordinal()] = 1;
        $EnumSwitchMapping$0[MusicViewModel.LocalStateType.ExistAndUnDownload.ordinal()] = 2;
        $EnumSwitchMapping$0[MusicViewModel.LocalStateType.UnExist.ordinal()] = 3;
        // This array is sized by the list-type enum, not the local-state one, so the two tables
        // may differ in length. MY_MUSIC, HOT_MUSIC and SEARCH_MUSIC take 1 to 3.
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$music$MusicViewModel$MusicListType = new int[MusicViewModel.MusicListType.values().length];
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$music$MusicViewModel$MusicListType[MusicViewModel.MusicListType.MY_MUSIC.ordinal()] = 1;
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$music$MusicViewModel$MusicListType[MusicViewModel.MusicListType.HOT_MUSIC.ordinal()] = 2;
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$music$MusicViewModel$MusicListType[MusicViewModel.MusicListType.SEARCH_MUSIC.ordinal()] = 3;
    }
}
