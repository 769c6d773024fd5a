package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.LocalServer;

/** Phone-code login against the server stand-in, through the app's Retrofit ChannelApi. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    private static final String PHONE = "13800000001";
    private ChannelApi api;

    @BeforeClass
    public static void startServer() throws Exception {
        LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        LocalServer.stop();
    }

    @Before
    public void selectLocalEnvironment() {
        AppConfig.INSTANCE.init(new Config.Builder().setApplication(RuntimeEnvironment.getApplication())
                .setAppChannel("huawei").setVersionName("1.6.2").setVersionCode(20).build());
        AppSettings.Companion.setServerEnvType(BuildVariant.TEST_LOCAL);
        NetworkManager.INSTANCE.init(new HttpConfig.Builder().setBaseUrl(NetFrameConfig.getBaseUrl())
                .setCacheDir(RuntimeEnvironment.getApplication().getCacheDir().getPath())
                .setInterceptor(Collections.singletonList(new HeaderInterceptor())).build());
        api = HttpMethods.getInstance().create(ChannelApi.class);
    }

    private static Map<String, String> signed(Map<String, String> params) {
        return Collections.singletonMap("sign", Md5Signer.INSTANCE.sign(params));
    }

    private ServerResponse<NewLoginResponse> login(String code) {
        Map<String, String> params = new HashMap<>();
        params.put("identityType", "1");
        params.put("identifier", PHONE);
        params.put("credential", code);
        params.put("timestamp", RequestUtils.INSTANCE.currentTimeSeconds());
        params.put("oauthType", "0");
        params.put("deviceTokens", "device");
        return api.loginNew(signed(params), RequestUtils.INSTANCE.createJsonBody(params)).toBlocking().first();
    }

    private void sendSms() {
        Map<String, String> params = new HashMap<>();
        params.put("mobilePhone", PHONE);
        params.put("timestamp", RequestUtils.INSTANCE.currentTimeSeconds());
        params.put("scenes", "1");
        ServerResponse<Object> sent = api.UserLoginSendSMSget(signed(params), RequestUtils.INSTANCE.createJsonBody(params)).toBlocking().first();
        assertEquals(ResultCode.SUCCESS, ResultCode.Companion.fromCode(sent.getCode()));
    }

    @Test
    public void smsLoginStoresUser() {
        sendSms();
        ServerResponse<NewLoginResponse> reply = login(LocalServer.account.lastSmsCode(PHONE));
        assertEquals(ResultCode.SUCCESS, ResultCode.Companion.fromCode(reply.getCode()));
        AppSettings.Companion.setUserToken(reply.getData().getToken());

        UserModels users = new UserModels();
        Map<String, String> params = Collections.singletonMap("timestamp", RequestUtils.INSTANCE.currentTimeSeconds());
        ServerResponse<LoginResponse> info = api.getUserInfo(signed(params), params).toBlocking().first();
        users.applyLoginInfo(info.getData());

        assertEquals(reply.getData().getUserId(), users.getCachedUser().getUserId());
        assertEquals(reply.getData().getUserId(), AppSettings.Companion.getUserId());
        assertEquals(reply.getData().getToken(), users.getLoginToken());
    }

    @Test
    public void wrongCodeGetsServerError() {
        sendSms();
        ServerResponse<NewLoginResponse> reply = login("wrong");
        assertEquals(ResultCode.FAIL, ResultCode.Companion.fromCode(reply.getCode()));
        assertEquals("wrong verification code", reply.getMsg());
        assertNull(reply.getData());
    }
}
