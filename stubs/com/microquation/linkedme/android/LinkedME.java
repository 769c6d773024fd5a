// Stand-in for the LinkedME deep-link SDK (com.microquation.linkedme), not the real SDK. No link
// service is reached here, so no link ever arrives and there are no session parameters to clear.
package com.microquation.linkedme.android;

public final class LinkedME {
    private static final LinkedME INSTANCE = new LinkedME();
    private boolean immediate;

    private LinkedME() {
    }

    public static LinkedME getInstance() {
        return INSTANCE;
    }

    /** Whether a received link opens its page at once. */
    public void setImmediate(boolean immediate) {
        this.immediate = immediate;
    }

    public void clearSessionParams() {
    }
}
