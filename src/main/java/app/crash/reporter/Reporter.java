package app.crash.reporter;

public interface Reporter {

    /**
     * Receives one crash report as a JSON string.
     */
    void report(String content);
}
