/*
 * Pairs a resolved CrashType with the report JSON text; toString prints the type's fileName rather
 * than its enum name.
 */
package app.crash.model;

/**
 * internal use crash event wrapper
 */
public class CrashEvent {

    public final CrashType event;
    public final String content;

    public CrashEvent(CrashType type, String crashContent) {
        event = type;
        content = crashContent;
    }

    @Override
    public String toString() {
        return CrashEvent.class.getSimpleName() + ": {[eventType: " + event.fileName + "], [content: " + content + "]}";
    }
}
