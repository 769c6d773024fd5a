/*
 * One table maps music net states to branch numbers at class initialization: Finish 1, UnLoad 2,
 * Pause 3, Loading 4, and 0 for any other state.
 */
package app.music.dialog;

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel;

/**
 * 音乐网络状态枚举序号到分支下标的映射
 */
public final class MusicNetStateOrderSwitchMap {
    /**
     * The array is sized by the enum's constant count, so every ordinal is a valid index.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[MusicViewModel.MusicNetStateType.values().length];

    static {
        $EnumSwitchMapping$0[MusicViewModel.MusicNetStateType.Finish.ordinal()] = 1;
        $EnumSwitchMapping$0[MusicViewModel.MusicNetStateType.UnLoad.ordinal()] = 2;
        $EnumSwitchMapping$0[MusicViewModel.MusicNetStateType.Pause.ordinal()] = 3;
        $EnumSwitchMapping$0[MusicViewModel.MusicNetStateType.Loading.ordinal()] = 4;
    }
}
