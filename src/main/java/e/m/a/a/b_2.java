package e.m.a.a;

public final class b_2 {
    /**
     * Returns what UW() gives on the NYc field of the e_2 instance.
     */
    public static String getInfo() {
        return e_2.get().NYc.UW();
    }
}
