/*
 * Maps each Environment ordinal to an int case number so switching code can branch on it; the
 * table is filled once when the class initializes.
 */
package app.environment.mapping;

import common.config.Environment;

/** Ordinal lookup table used when switching on {@link Environment} values. */
public final class EnvironmentSwitchMapping {
    /**
     * For example, RELEASE's slot holds 6. A constant not listed below keeps 0, which matches none
     * of the assigned numbers.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[Environment.values().length];

    static {
        $EnumSwitchMapping$0[Environment.TEST.ordinal()] = 1;
        $EnumSwitchMapping$0[Environment.TEST_ACTIVITY.ordinal()] = 2;
        $EnumSwitchMapping$0[Environment.TEST_URGENT.ordinal()] = 3;
        $EnumSwitchMapping$0[Environment.TEST_LOCAL.ordinal()] = 4;
        $EnumSwitchMapping$0[Environment.GRAY.ordinal()] = 5;
        $EnumSwitchMapping$0[Environment.RELEASE.ordinal()] = 6;
    }
}
