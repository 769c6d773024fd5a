/*
 * Empty class with no fields or methods, so it holds no state.
 */
package app.profiler;

public class ProfilerMarker {

}
