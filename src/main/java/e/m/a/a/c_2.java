package e.m.a.a;

import java.io.Serializable;

/**
 * Types implementing this can be passed to b_2.get(Class), which keys the event by class name.
 */
public interface c_2 extends Serializable {

}
