/*
 * Three ordinal-indexed tables are filled once at class initialization: two over the page enum of
 * MusicTabs and one over music net states. The two page tables carry the same numbers, HotPage 1
 * and SearchPage 2, so either one yields the same branch for a given page.
 */
package app.music.dialog;

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel;

/**
 * 音乐页签与网络状态枚举序号到分支下标的映射
 */
public final class MusicPageSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[MusicTabs.Page.values().length];
    public static final int[] $SwitchMap$app$music$dialog$MusicTabs$Page;
    public static final int[] $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$music$MusicViewModel$MusicNetStateType;

    static {
        // Any page other than these two reads 0.
        $EnumSwitchMapping$0[MusicTabs.Page.HotPage.ordinal()] = 1;
        $EnumSwitchMapping$0[MusicTabs.Page.SearchPage.ordinal()] = 2;
        $SwitchMap$app$music$dialog$MusicTabs$Page = new int[MusicTabs.Page.values().length];
        $SwitchMap$app$music$dialog$MusicTabs$Page[MusicTabs.Page.HotPage.ordinal()] = 1;
        $SwitchMap$app$music$dialog$MusicTabs$Page[MusicTabs.Page.SearchPage.ordinal()] = 2;
        // Covers only Loading 1, UnLoad 2 and Finish 3. Pause and any other state stay 0 here,
        // unlike in the four-state tables of the other music maps.
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$music$MusicViewModel$MusicNetStateType = new int[MusicViewModel.MusicNetStateType.values().length];
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$music$MusicViewModel$MusicNetStateType[MusicViewModel.MusicNetStateType.Loading.ordinal()] = 1;
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$music$MusicViewModel$MusicNetStateType[MusicViewModel.MusicNetStateType.UnLoad.ordinal()] = 2;
        $SwitchMap$com$xmyy$voice$Activity$RoomActivity$DialogFragment$music$MusicViewModel$MusicNetStateType[MusicViewModel.MusicNetStateType.Finish.ordinal()] = 3;
    }
}
