/*
 * Two lookup tables, filled once when the class initializes, turn an enum constant's ordinal into
 * a small branch number: one for music net states and one for add types. Because they are indexed
 * by ordinal(), the numbers follow the constants even if the enums are reordered. Constants that
 * are not assigned keep Java's default 0, which no listed constant uses.
 */
package app.music.dialog;

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel;
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.RoomMusicBoxDialog;

/**
 * 音乐网络状态与添加方式枚举序号到分支下标的映射
 */
public final class MusicBoxSwitchMap {
    /**
     * Finish, UnUpLoad, Pause and Loading get 1 to 4. UnLoad and any other state stay 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[MusicViewModel.MusicNetStateType.values().length];
    public static final int[] $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$music$RoomMusicBoxDialog$AddType;

    static {
        $EnumSwitchMapping$0[MusicViewModel.MusicNetStateType.Finish.ordinal()] = 1;
        $EnumSwitchMapping$0[MusicViewModel.MusicNetStateType.UnUpLoad.ordinal()] = 2;
        $EnumSwitchMapping$0[MusicViewModel.MusicNetStateType.Pause.ordinal()] = 3;
        $EnumSwitchMapping$0[MusicViewModel.MusicNetStateType.Loading.ordinal()] = 4;
        // IMPOR maps to 1 and UPLOAD to 2. Every other AddType constant reads 0.
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$music$RoomMusicBoxDialog$AddType = new int[RoomMusicBoxDialog.AddType.values().length];
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$music$RoomMusicBoxDialog$AddType[RoomMusicBoxDialog.AddType.IMPOR.ordinal()] = 1;
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$music$RoomMusicBoxDialog$AddType[RoomMusicBoxDialog.AddType.UPLOAD.ordinal()] = 2;
    }
}
