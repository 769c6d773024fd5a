/*
 * Maps each EdgeLayout.Edge constant's ordinal to a case number, LEFT 1 through RIGHT 4, so a
 * switch over Edge can look up its branch here.
 */
package app.friend.list;

public final class EdgeSwitchMap
{
    public static final int[] $EnumSwitchMapping$0 = new int[EdgeLayout.Edge.values().length];

    static
    {
        $EnumSwitchMapping$0[EdgeLayout.Edge.LEFT.ordinal()] = 1;
        $EnumSwitchMapping$0[EdgeLayout.Edge.TOP.ordinal()] = 2;
        $EnumSwitchMapping$0[EdgeLayout.Edge.BOTTOM.ordinal()] = 3;
        $EnumSwitchMapping$0[EdgeLayout.Edge.RIGHT.ordinal()] = 4;
    }
}
