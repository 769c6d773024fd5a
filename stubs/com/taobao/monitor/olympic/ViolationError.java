// Stand-in for Taobao's Olympic ViolationError (com.taobao.monitor.olympic), not the real monitor:
// one detected violation, as handed to the ViolationSubject's observer.
package com.taobao.monitor.olympic;

public class ViolationError {
    private final String type;
    private final String message;
    private final Throwable throwable;

    public ViolationError(String type, String message, Throwable throwable) {
        this.type = type;
        this.message = message;
        this.throwable = throwable;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public String getExceptionMessage() {
        return throwable != null ? throwable.getMessage() : message;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public String getStackTrace() {
        if (throwable == null) {
            return null;
        }
        StringBuilder trace = new StringBuilder(throwable.toString());
        for (StackTraceElement element : throwable.getStackTrace()) {
            trace.append("\n\tat ").append(element);
        }
        return trace.toString();
    }
}
