/*
 * Extends WebView into a two-way message bridge with the page's JavaScript. send, sendWithCallback
 * and callHandler all build their message in doSend. The message waits in startupMessages while
 * that list is non-null; otherwise it becomes a javascript: URL that calls
 * WebViewJavascriptBridge._handleMessageFromNative. Replies come back through handleResponse,
 * which matches each one to a callback stored by id in responseCallbacks. Handlers are kept in
 * messageHandlers under string keys, and defaultHandler is held in its own field.
 */
package com.weltaza.voice.appUtil.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.webkit.WebView;

import app.media.jsbridge.BridgeInterface;
import app.media.jsbridge.BridgeMessage;
import app.media.jsbridge.BridgeUtil;
import app.media.jsbridge.BridgeWebViewClient;
import app.media.jsbridge.FlushCallback;
import app.web.common.js.bridge.JsCallback;
import app.web.common.js.bridge.Processor;
import app.media.jsbridge.RoomSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("SetJavaScriptEnabled")
public class BridgeWebView extends WebView implements BridgeInterface {

    public static final String toLoadJs = "WebViewJavascriptBridge.js";

    public final String TAG = "BridgeWebView";

    /**
     * Pending reply callbacks, keyed by callback id; handleResponse removes each entry once its
     * reply arrives.
     */
    public Map<String, JsCallback> responseCallbacks = new HashMap<String, JsCallback>();
    public Map<String, Processor> messageHandlers = new HashMap<String, Processor>();

    public Processor defaultHandler = new RoomSession();

    /**
     * While this list is non-null, every outgoing message is appended here instead of being sent.
     * setStartupMessage(null) switches to direct sending.
     */
    public List<BridgeMessage> startupMessages = new ArrayList<BridgeMessage>();

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public static void enqueueMessage(BridgeWebView view, BridgeMessage message) {
        view.queueMessage(message);
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        this.setVerticalScrollBarEnabled(false);
        this.setHorizontalScrollBarEnabled(false);
        this.getSettings().setJavaScriptEnabled(true);
        // Remote debugging of page content is turned on only on API 19 or later, and only when the
        // app is built as debuggable.
        if (Build.VERSION.SDK_INT >= 19
                && (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        this.setWebViewClient(createWebViewClient());
    }

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebViewClient createWebViewClient() {
        return new BridgeWebViewClient(this);
    }

    public void handleResponse(String data) {
        // The callback id and the payload are both parsed from the same returned string. An id
        // with no stored callback is ignored.
        String callbackId = BridgeUtil.getFunctionFromReturnUrl(data);
        JsCallback function = responseCallbacks.get(callbackId);
        String responseData = BridgeUtil.getDataFromReturnUrl(data);
        if (function != null) {
            function.onCallBack(responseData);
            // Removing the callback after calling it makes each callback run at most once.
            responseCallbacks.remove(callbackId);
        }
    }

    public void loadUrlWithCallback(String jsUrl, JsCallback returnCallback) {
        this.loadUrl(jsUrl);
        // The callback is stored under the function name parsed from the URL, so a reply carrying
        // that name is found by handleResponse.
        responseCallbacks.put(BridgeUtil.parseFunctionName(jsUrl), returnCallback);

    }

    /**
     * register handler
     * 注册handler,每个handlerId只能注册一个，后面注册的会覆盖前面注册的
     */
    public void registerHandlerById(int handlerId, Processor handler) {
        messageHandlers.put(String.valueOf(handlerId), handler);
    }

    /**
     * register handler
     * 注册handler
     */
    public void registerHandler(String handlerName, Processor handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void registerHandlers(SparseArray<Processor> handlers) {
        if (handlers != null) {
            for (int pos = 0; pos < handlers.size(); pos++) {
                Integer key = handlers.keyAt(pos);
                Processor handler = handlers.valueAt(pos);
                // Integer keys are stored as strings, so id 5 here and the name "5" in
                // registerHandler share one slot.
                messageHandlers.put(String.valueOf(key), handler);
            }
        }
    }

    public void unregisterAll() {
        // Each handler is destroyed before the map is emptied.
        for (String key : messageHandlers.keySet()) {
            Processor processor = messageHandlers.get(key);
            processor.destroy();
        }
        messageHandlers.clear();
    }

    /**
     * call javascript registered handler
     * 调用javascript的handler
     */
    public void callHandler(String handlerName, String data,
                            JsCallback callBack) {
        doSend(handlerName, data, callBack);
    }

    public List<BridgeMessage> getStartupMessage() {
        return startupMessages;
    }

    public void setStartupMessage(List<BridgeMessage> messageList) {
        startupMessages = messageList;
    }

    /**
     * Counter that makes callback ids distinct. It is incremented before use, so the first id
     * contains 1.
     */
    public long uniqueId = 0;

    private void doSend(String handlerName, String data,
                        JsCallback responseCallback) {
        BridgeMessage m = new BridgeMessage();
        // Empty data, an empty handler name or a null callback leave the matching field untouched
        // by this method.
        if (!TextUtils.isEmpty(data)) {
            m.setData(data);
        }
        if (responseCallback != null) {
            // With uniqueId at 0 and a thread time of 1234 ms, this builds JAVA_CB_1_1234.
            String callbackStr = String.format(
                    "JAVA_CB_%s",
                    ++uniqueId + ("_" + SystemClock.currentThreadTimeMillis()));
            responseCallbacks.put(callbackStr, responseCallback);
            m.setCallbackId(callbackStr);
        }
        if (!TextUtils.isEmpty(handlerName)) {
            m.setHandlerName(handlerName);
        }
        queueMessage(m);
    }

    @Override
    public void send(String data) {
        sendWithCallback(data, null);
    }

    @Override
    public void sendWithCallback(String data,
                                 JsCallback responseCallback) {
        doSend(null, data, responseCallback);
    }

    private void queueMessage(BridgeMessage message) {
        if (startupMessages != null) {
            startupMessages.add(message);
        } else {
            evaluateMessage(message);
        }
    }

    public void evaluateMessage(BridgeMessage message) {
        String messageJson = message.toJson();

        //escape special characters for json string  为json字符串转义特殊字符
        messageJson = messageJson.replaceAll("(\\\\)([^utrn])", "\\\\\\\\$1$2");
        // Then each double quote not already preceded by a backslash gets one, so {"a":1} becomes
        // {\"a\":1}. This keeps the JSON intact inside the single-quoted JavaScript call.
        messageJson = messageJson.replaceAll("(?<=[^\\\\])(\")", "\\\\\"");

        String javascriptCommand = String.format("javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');", messageJson);
        // The command is loaded only when this runs on the main thread; a call from any other
        // thread loads nothing.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            this.loadUrl(javascriptCommand);
        }
    }

    public void flushMessageQueue() {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            // Asks the page for its queued messages. The FlushCallback is registered under the
            // function name parsed from this URL.
            loadUrlWithCallback("javascript:WebViewJavascriptBridge._fetchQueue();", new FlushCallback(this));
        }
    }

    /**
     * set default handler
     * 设置默认handler
     */
    public void setDefaultHandler(Processor handler) {
        this.defaultHandler = handler;
    }
}
