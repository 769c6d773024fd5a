package app.media.jsbridge;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.weltaza.voice.appUtil.jsbridge.BridgeWebView;

import java.util.List;

/**
 * Catches the bridge's yy:// URLs: a return carries data the app asked for, any other tells that
 * the page queued messages. When a page has loaded, the bridge script runs in it and the messages
 * held until then are sent.
 */
public class BridgeWebViewClient extends WebViewClient {
    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (webView == null || url == null) return super.shouldOverrideUrlLoading(view, url);
        if (url.startsWith(BridgeUtil.YY_RETURN_DATA)) {
            webView.handleResponse(url);
            return true;
        } else if (url.startsWith(BridgeUtil.YY_OVERRIDE_SCHEMA)) {
            webView.flushMessageQueue();
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (webView == null) return;
        BridgeUtil.webViewLoadLocalJs(view, BridgeWebView.toLoadJs);
        List<BridgeMessage> startup = webView.getStartupMessage();
        if (startup != null) {
            for (BridgeMessage m : startup) webView.evaluateMessage(m);
            webView.setStartupMessage(null);
        }
    }
}
