/*
 * Builds two ordinal-to-case tables that switches index by value.ordinal(): Member.Role maps Owner
 * to 1 and Admin to 2, and LoadMoreFooter.State maps LOADING, HASMORE, HASMOREERROR and ALLLOADED
 * to 1 through 4.
 */
package app.friend.list;

import app.group.model.Member;

public final class StateSwitchMap
{
    public static final int[] $EnumSwitchMapping$0 = new int[Member.Role.values().length];
    public static final int[] $SwitchMap$app$ui$common$widget$friend$list$LoadMoreFooter$State;
    static
    {
        $EnumSwitchMapping$0[Member.Role.Owner.ordinal()] = 1;
        $EnumSwitchMapping$0[Member.Role.Admin.ordinal()] = 2;
        // Each table has one slot per enum constant, and any constant not assigned here keeps slot
        // value 0.
        $SwitchMap$app$ui$common$widget$friend$list$LoadMoreFooter$State = new int[LoadMoreFooter.State.values().length];
        $SwitchMap$app$ui$common$widget$friend$list$LoadMoreFooter$State[LoadMoreFooter.State.LOADING.ordinal()] = 1;
        $SwitchMap$app$ui$common$widget$friend$list$LoadMoreFooter$State[LoadMoreFooter.State.HASMORE.ordinal()] = 2;
        $SwitchMap$app$ui$common$widget$friend$list$LoadMoreFooter$State[LoadMoreFooter.State.HASMOREERROR.ordinal()] = 3;
        $SwitchMap$app$ui$common$widget$friend$list$LoadMoreFooter$State[LoadMoreFooter.State.ALLLOADED.ordinal()] = 4;
    }
}
