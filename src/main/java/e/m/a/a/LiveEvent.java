package e.m.a.a;

import java.io.Serializable;

/**
 * Types implementing this can be passed to LiveEventBus.get(Class), which keys the event by class name.
 */
public interface LiveEvent extends Serializable {

}
