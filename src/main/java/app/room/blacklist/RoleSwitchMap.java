/*
 * Maps room role types to branch numbers once at class initialization: Owner 1, Admin 2, and 0 for
 * every other role.
 */
package app.room.blacklist;

import app.room.role.RoomRole;

/**
 * 角色枚举序号到分支下标的映射
 */
public final class RoleSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[RoomRole.Type.values().length];

    static {
        $EnumSwitchMapping$0[RoomRole.Type.Owner.ordinal()] = 1;
        $EnumSwitchMapping$0[RoomRole.Type.Admin.ordinal()] = 2;
    }
}
