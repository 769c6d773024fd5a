package app.viewmodel;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.LiveData;
import app.channel.AppSession;
import app.channel.AppSettings;
import app.channel.BuildVariant;
import app.channel.ChannelApi;
import app.chat.db.DatabaseProxy;
import app.config2.AppConfig;
import app.config2.Config;
import app.environment.map.HeaderInterceptor;
import app.environment.map.RequestUtils;
import app.net.http.HttpConfig;
import app.net.http.NetworkManager;
import app.util4.Md5Signer;
import com.example.netframe.NetFrameConfig;
import com.example.netframe.net.HttpMethods;
import com.garlerix.model.LoginResponse;
import com.garlerix.model.NewLoginResponse;
import com.garlerix.model.ServerResponse;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import org.robolectric.RuntimeEnvironment;
import server.LocalServer;

/** Tests against the server stand-in: the app pointed at it, and logins by SMS code. */
public final class UserTestSession {
    /** What a login hands the user's info to; the app's session where a test needs it. */
    public static Consumer<LoginResponse> onLogin = info -> { };

    private UserTestSession() {
    }

    /** Points the app at the server stand-in as BaseApplication does for the stored environment: both HTTP stacks. */
    /** Closes the signed-in user's chat database, as the app does on logout, waiting up to 5 s for it. */
    public static void closeDatabase() throws InterruptedException {
        java.util.concurrent.CountDownLatch closed = new java.util.concurrent.CountDownLatch(1);
        DatabaseProxy.INSTANCE.close(() -> {
            closed.countDown();
            return kotlin.Unit.INSTANCE;
        });
        closed.await(5, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** Runs the main looper until done holds, 5 s at most; the caller asserts what it needs. */
    public static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The next activity the app started, or null. */
    public static android.content.Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static ChannelApi selectLocalEnvironment() {
        AppConfig.INSTANCE.init(new Config.Builder().setApplication(RuntimeEnvironment.getApplication())
                .setAppChannel("huawei").setVersionName("1.6.2").setVersionCode(20).build());
        AppSettings.Companion.setServerEnvType(BuildVariant.TEST_LOCAL);
        NetworkManager.INSTANCE.init(new HttpConfig.Builder().setBaseUrl(NetFrameConfig.getBaseUrl())
                .setCacheDir(RuntimeEnvironment.getApplication().getCacheDir().getPath())
                .setInterceptor(Collections.singletonList(new HeaderInterceptor())).build());
        AppSession.Companion.setBaseUrl(NetFrameConfig.getBaseUrl());
        return HttpMethods.getInstance().create(ChannelApi.class);
    }

    private static Map<String, String> signed(Map<String, String> params) {
        return Collections.singletonMap("sign", Md5Signer.INSTANCE.sign(params));
    }

    /** Logs in with an SMS code, as the login screen does, hands the user's info to onLogin and returns its id. */
    public static String login(ChannelApi api, String phone) {
        Map<String, String> sms = new HashMap<>();
        sms.put("mobilePhone", phone);
        sms.put("timestamp", RequestUtils.INSTANCE.currentTimeSeconds());
        api.UserLoginSendSMSget(signed(sms), RequestUtils.INSTANCE.createJsonBody(sms)).toBlocking().first();
        Map<String, String> params = new HashMap<>();
        params.put("identityType", "1");
        params.put("identifier", phone);
        params.put("credential", LocalServer.account.lastSmsCode(phone));
        params.put("timestamp", RequestUtils.INSTANCE.currentTimeSeconds());
        ServerResponse<NewLoginResponse> reply = api.loginNew(signed(params), RequestUtils.INSTANCE.createJsonBody(params)).toBlocking().first();
        AppSettings.Companion.setUserToken(reply.getData().getToken());
        Map<String, String> info = Collections.singletonMap("timestamp", RequestUtils.INSTANCE.currentTimeSeconds());
        onLogin.accept(api.getUserInfo(signed(info), info).toBlocking().first().getData());
        return reply.getData().getUserId();
    }

    /** Runs the main looper until a view model's request has answered. */
    public static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return data.getValue();
    }
}
