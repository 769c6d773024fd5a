package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.LiveData;
import app.channel.AppSettings;
import app.channel.BuildVariant;
import app.channel.ChannelApi;
import app.channel.ServiceLocator;
import app.config2.AppConfig;
import app.config2.Config;
import app.environment.map.HeaderInterceptor;
import app.environment.map.RequestUtils;
import app.http.response.ApiFailureResponse;
import app.http.response.ApiResponse;
import app.net.http.HttpConfig;
import app.net.http.NetworkManager;
import app.util4.Md5Signer;
import com.example.netframe.NetFrameConfig;
import com.example.netframe.net.HttpMethods;
import com.garlerix.model.NewLoginResponse;
import com.garlerix.model.ServerResponse;
import com.welvavan.http.response.myself.FanListResponse;
import com.welvavan.http.response.myself.FollowListResponse;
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

/** J19: follow a user, see them in my follows and myself in their fans, unfollow, through MyselfViewModel. */
@RunWith(RobolectricTestRunner.class)
public class FollowFlowTest {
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

    /** Logs in with an SMS code, as the login screen does, and returns the user's id. */
    static String login(ChannelApi api, String phone) {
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
        ServiceLocator.Companion.getUserSession().applyLoginInfo(api.getUserInfo(signed(info), info).toBlocking().first().getData());
        return reply.getData().getUserId();
    }

    /** Runs the main looper until the view model's request has answered. */
    static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return data.getValue();
    }

    @Test
    public void followShowsInFollowsAndFansUntilUnfollowed() throws Exception {
        String star = login(api, "13800000011");
        String me = login(api, "13800000012");
        MyselfViewModel vm = new MyselfViewModel();

        assertTrue(await(vm.follow(star)).isSucceeded());
        FollowListResponse follows = await(vm.getFollows(0, 20, me)).getResponse();
        assertEquals(1, follows.getData().size());
        assertEquals(star, follows.getData().get(0).getFollowingUserId());
        FanListResponse fans = await(vm.getFans(0, 20, star)).getResponse();
        assertEquals(me, fans.getData().get(0).getFollowedUserId());

        assertTrue(await(vm.unFollow(star)).isSucceeded());
        assertTrue(await(vm.getFollows(0, 20, me)).getResponse().getData().isEmpty());
    }

    @Test
    public void followingYourselfIsRefused() throws Exception {
        String me = login(api, "13800000013");
        ApiResponse<?> reply = await(new MyselfViewModel().follow(me));
        assertFalse(reply.isSucceeded());
        assertEquals("cannot follow yourself", ((ApiFailureResponse<?>) reply).getMsg());
    }
}
