package app.media.jsbridge;

import android.text.TextUtils;

import com.weltaza.voice.appUtil.jsbridge.BridgeWebView;

import java.util.List;

import app.web.common.js.bridge.JsCallback;
import app.web.common.js.bridge.Processor;

/**
 * Receives the page's message queue: answers to the app's calls go to their callbacks, requests go
 * to the processor registered under their handler name (else the default one), whose answer is
 * sent back to the page under the request's callback id.
 */
public class FlushCallback implements JsCallback {
    private final BridgeWebView view;

    public FlushCallback(BridgeWebView view) {
        this.view = view;
    }

    @Override
    public void onCallBack(String data) {
        List<BridgeMessage> list = BridgeMessage.toArrayList(data);
        for (BridgeMessage m : list) {
            String responseId = m.getResponseId();
            if (!TextUtils.isEmpty(responseId)) {
                JsCallback function = view.responseCallbacks.remove(responseId);
                if (function != null) function.onCallBack(m.getResponseData());
                continue;
            }
            JsCallback responseFunction = new ResponseCallback(view, m.getCallbackId());
            Processor handler = TextUtils.isEmpty(m.getHandlerName())
                    ? view.defaultHandler : view.messageHandlers.get(m.getHandlerName());
            if (handler != null) handler.handle(m.getData(), responseFunction);
        }
    }

    /** Sends a processor's answer back to the page; nothing when the page asked for none. */
    static final class ResponseCallback implements JsCallback {
        private final BridgeWebView view;
        private final String callbackId;

        ResponseCallback(BridgeWebView view, String callbackId) {
            this.view = view;
            this.callbackId = callbackId;
        }

        @Override
        public void onCallBack(String data) {
            if (TextUtils.isEmpty(callbackId)) return;
            BridgeMessage response = new BridgeMessage();
            response.setResponseId(callbackId);
            response.setResponseData(data);
            BridgeWebView.enqueueMessage(view, response);
        }
    }
}
