/*
 * Builds two tables with the same contents, each mapping RoomAction ordinals to case numbers: JOIN
 * to 1, CREATE to 2, RETURN to 3; both are filled during class initialization.
 */
package app.room.join;

/** Ordinal lookup tables used when switching on {@link RoomAction} values. */
public final class ActionSwitchMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[RoomAction.values().length];
    /**
     * This field is final but has no initializer, so the static block must assign it exactly once;
     * it is created only after the first table is filled.
     */
    public static final int[] $SwitchMap$app$room$join$RoomAction;

    static {
        $EnumSwitchMapping$0[RoomAction.JOIN.ordinal()] = 1;
        $EnumSwitchMapping$0[RoomAction.CREATE.ordinal()] = 2;
        $EnumSwitchMapping$0[RoomAction.RETURN.ordinal()] = 3;
        $SwitchMap$app$room$join$RoomAction = new int[RoomAction.values().length];
        $SwitchMap$app$room$join$RoomAction[RoomAction.JOIN.ordinal()] = 1;
        $SwitchMap$app$room$join$RoomAction[RoomAction.CREATE.ordinal()] = 2;
        $SwitchMap$app$room$join$RoomAction[RoomAction.RETURN.ordinal()] = 3;
    }
}
