package app.crash.reporter;

/**
 * Has no fields; ServerReporter accepts it and ignores it.
 */
public class ServerReporterArgs {
}
