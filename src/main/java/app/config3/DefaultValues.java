/*
 * Holds one shared integer constant, zero, for use elsewhere.
 */
package app.config3;

public class DefaultValues {
    public static final int defaultValue = 0;
}
