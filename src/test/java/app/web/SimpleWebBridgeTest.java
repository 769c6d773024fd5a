package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity;
import com.weltaza.voice.appUtil.jsbridge.BridgeWebView;
import java.net.URLEncoder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import server.LocalServer;

/** The web screen loads its page, and a bridge call of the page reaches the processor registered under its type. */
@RunWith(RobolectricTestRunner.class)
public class SimpleWebBridgeTest {
    /**
     * Depth-first search that returns the first BridgeWebView in child order, or null when the
     * tree holds none, so the test needs no view id from the activity's layout.
     */
    private static BridgeWebView findBridge(View view) {
        if (view instanceof BridgeWebView) return (BridgeWebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BridgeWebView found = findBridge(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void pageLoadsAndItsFinishCallClosesTheScreen() throws Exception {
        String url = "http://127.0.0.1:" + LocalServer.PORT + "/payment/wallet.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimpleWebActivity.class)
                .putExtra(SimpleWebActivity.URL, url);
        // setup() takes the activity through create, start and resume, so the page load has been
        // requested before the next check.
        ActivityController<SimpleWebActivity> controller = Robolectric.buildActivity(SimpleWebActivity.class, intent).setup();
        SimpleWebActivity activity = controller.get();
        BridgeWebView web = findBridge(activity.getWindow().getDecorView());
        // Robolectric's WebView shadow records loadUrl calls without fetching anything, so this
        // proves the extra reached loadUrl, not that LocalServer answered.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // The page has loaded, then queues {handlerName: "4"} (FINISH_WEB_ACTIVITY) and hands its queue over when the app fetches it.
        WebViewClient client = shadowOf(web).getWebViewClient();
        // No page script runs under the shadow, so the client's callbacks are called by hand in
        // the order a real load would fire them.
        client.onPageFinished(web, url);
        // The client must claim the queue signal (true) and answer it by loading the fetch script,
        // which the next line checks.
        assertTrue(client.shouldOverrideUrlLoading(web, "yy://__QUEUE_MESSAGE__/"));
        assertEquals("javascript:WebViewJavascriptBridge._fetchQueue();", shadowOf(web).getLastLoadedUrl());
        // The queue JSON is URL-encoded the way the page would place it inside the return URL.
        String queue = URLEncoder.encode("[{\"handlerName\":\"4\",\"data\":\"{}\"}]", "UTF-8");
        assertTrue(client.shouldOverrideUrlLoading(web, "yy://return/_fetchQueue/" + queue));
        // isFinishing() turns true once finish() has been called, which shows the message was
        // dispatched under type "4".
        assertTrue(activity.isFinishing());
    }
}
