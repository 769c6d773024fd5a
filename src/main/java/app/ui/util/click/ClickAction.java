/*
 * A no-argument callback that ClickThrottler runs for an accepted click.
 */
package app.ui.util.click;

public interface ClickAction
{
    void call();
}
