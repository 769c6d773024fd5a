package app.web.common.js.bridge;

/** The answer to one bridge message: the page's reply to the app, or the app's to the page. */
public interface JsCallback {
    void onCallBack(String data);
}
