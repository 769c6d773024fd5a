/*
 * Starts authorization through an installed companion app and wires up how its answer returns.
 * startAuth chooses an app by package version, and openAuthorPage registers a broadcast receiver
 * once and then fires a view intent whose scheme URI carries appId. The receiver passes the
 * broadcast's response string to HlxAuthActivity.handleAuthResponse along with the held activity.
 * The activity reference and receiver are shared state, and onDestroy unregisters the receiver and
 * clears the activity, so the instance should not be used after it.
 */
package auth;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.welvavan.potato.hlxlogin.HlxAuthActivity;

import javax.annotation.Nonnull;

public class HlxAuthHelper {
    private Activity activity;
    private int appId;
    private AuthResultReceiver receiver;

    public HlxAuthHelper(Activity activity, int appId) {
        this.activity = activity;
        this.appId = appId;
    }

    public static HlxAuthHelper create(Activity activity, int appId) {
        return new HlxAuthHelper(activity, appId);
    }

    /**
     * 尝试拉起用户信息获取页面
     * 1. 只要检测到任一支持的应用，且版本不低于支持的最低版本号，就可以获取页面
     * 2. 如果两个都满足，优先使用 GAMETOOLS_PACKAGE 对应的应用
     *
     * @param callback 回调
     */
    public void startAuth(@Nonnull AuthCallback callback) {
        PackageInfo gameTool = AuthUtils.getPackageInfo(activity, AuthConstants.GAMETOOLS_PACKAGE);
        PackageInfo huati = AuthUtils.getPackageInfo(activity, AuthConstants.HUATI_PACKAGE);

        // With neither package installed, only the not-installed error is reported and no page
        // opens.
        if (gameTool == null && huati == null) {
            callback.onError(HlxUiError.appNotInstalledError());
            return;
        }

        boolean suiteGameTools = false;
        if (gameTool != null && gameTool.versionCode >= AuthConstants.MIN_GAMETOOLS_VERSION) {
            suiteGameTools = true;
        }
        boolean suiteHuati = false;
        if (huati != null && huati.versionCode >= AuthConstants.MIN_HUATI_VERSION) {
            suiteHuati = true;
        }

        // GAMETOOLS wins when both qualify. On success nothing reaches the callback here; results
        // come back through the receiver or handleResult. Otherwise the message starts with the
        // first label whenever GAMETOOLS is installed, even if HUATI is too, and with the second
        // label only when GAMETOOLS is absent.
        if (suiteGameTools) {
            openAuthorPage(true);
        } else if (suiteHuati) {
            openAuthorPage(false);
        } else {
            StringBuilder builder = new StringBuilder();
            if (gameTool != null) {
                builder.append("示例助手");
            } else {
                builder.append("示例社区");
            }
            builder.append("当前版本不支持验证登录，请升级到最新版本");
            callback.onError(HlxUiError.fromMessage(builder.toString()));
        }
    }

    /**
     * 拉起第三方应用处理
     */
    private void openAuthorPage(boolean isToolAuth) {
        String scheme = isToolAuth ? "toolauthor" : "floorauthor";
        // Registering before startActivity means the listener already exists by the time the other
        // app can broadcast a response.
        registerReceiverOnce();
        Uri uri = Uri.parse(scheme + "://www.vendor.example?appid=" + appId);
        Intent intent = new Intent();
        intent.setData(uri);
        activity.startActivity(intent);
    }

    /**
     * 注册一个只需要注册一次的广播
     *
     * @see #onDestroy()
     */
    private void registerReceiverOnce() {
        // Repeated startAuth calls reuse the existing receiver instead of registering it again.
        if (receiver != null) {
            return;
        }
        receiver = new AuthResultReceiver();
        IntentFilter filter = new IntentFilter();
        // The action embeds appId, e.g. appId 42 listens on welvavan.login.receiver.42.
        filter.addAction("welvavan.login.receiver." + appId);
        // Registered as exported, so broadcasts sent from other apps are delivered to it.
        ContextCompat.registerReceiver(activity, receiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }

    /**
     * 销毁生命周期
     */
    public void onDestroy() {
        if (receiver != null) {
            activity.unregisterReceiver(receiver);
            receiver = null;
        }
        activity = null;
    }

    /**
     * 广播接收者
     */
    private class AuthResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent becomes an empty string, while a missing extra passes null on.
            String hlxAuthResp = intent == null ? "" : intent.getStringExtra("hlxAuthResp");
            HlxAuthActivity.handleAuthResponse(HlxAuthHelper.this.activity, hlxAuthResp, AuthConstants.REQUEST_CODE_LOGIN);
        }
    }

    /**
     * 处理 onActivityResult 回调
     *
     * @return 处理是否有效
     */
    public static boolean handleResult(int requestCode, int resultCode, Intent data, AuthCallback callback) {
        // Delegates to the AuthResultHandler singleton; its return value says whether the result
        // was handled.
        return AuthResultHandler.getInstance().dispatchResult(requestCode, resultCode, data, callback);
    }

}
