package app.profile;

import b.b.H;

/**
 * Supplies a file path each time generate is called.
 */
public interface PathGenerator  {
    @H String generate();
}
