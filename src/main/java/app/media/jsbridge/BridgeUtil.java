package app.media.jsbridge;

import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * The bridge's URL protocol: the page signals queued messages with yy://__QUEUE_MESSAGE__/ and
 * answers a fetch with yy://return/NAME/DATA.
 */
public final class BridgeUtil {
    public static final String YY_OVERRIDE_SCHEMA = "yy://";
    public static final String YY_RETURN_DATA = YY_OVERRIDE_SCHEMA + "return/";
    public static final String SPLIT_MARK = "/";
    public static final String JS_FETCH_QUEUE_FROM_JAVA = "javascript:WebViewJavascriptBridge._fetchQueue();";

    private BridgeUtil() {
    }

    /** The data of yy://return/NAME/DATA (URI-encoded by the page), or null when there is none. */
    public static String getDataFromReturnUrl(String url) {
        String temp = url.replace(YY_RETURN_DATA, "");
        int split = temp.indexOf(SPLIT_MARK);
        if (split < 0) return null;
        try {
            return URLDecoder.decode(temp.substring(split + 1), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The NAME of yy://return/NAME/DATA. */
    public static String getFunctionFromReturnUrl(String url) {
        String temp = url.replace(YY_RETURN_DATA, "");
        int split = temp.indexOf(SPLIT_MARK);
        return split < 0 ? temp : temp.substring(0, split);
    }

    /** The function a javascript: URL calls, "_fetchQueue" for the fetch call. */
    public static String parseFunctionName(String jsUrl) {
        return jsUrl.replace("javascript:WebViewJavascriptBridge.", "").replaceAll("\\(.*\\);", "");
    }

    /** Runs a script from the app's assets in the page. */
    public static void webViewLoadLocalJs(WebView view, String path) {
        view.loadUrl("javascript:" + assetFile(view, path));
    }

    private static String assetFile(WebView view, String path) {
        try (InputStream in = view.getContext().getAssets().open(path);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"))) {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.matches("^\\s*//.*")) sb.append(line).append('\n');
            }
            return sb.toString();
        } catch (IOException e) {
            return "";
        }
    }
}
