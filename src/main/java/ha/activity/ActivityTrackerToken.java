/*
 * Empty marker type taken, and ignored, by one ActivityTracker constructor.
 */
package ha.activity;

public class ActivityTrackerToken {
}
