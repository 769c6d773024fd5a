package app.web.common.js.bridge;

/** A processor that holds nothing to release. */
public abstract class BaseProcessor implements Processor {
    @Override
    public void destroy() {
    }
}
