// Stand-in for AndroidAutoSize's CancelAdapt (me.jessyan.autosize), not the real library: the
// marker an Activity implements to keep the system's own density. Nothing here adapts density, so
// the marker has no effect.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
