package e.m.a.a;

public final class Console {
    /**
     * Returns what getConsoleInfo() gives on the console field of the LiveEventBusCore instance.
     */
    public static String getInfo() {
        return LiveEventBusCore.get().console.getConsoleInfo();
    }
}
