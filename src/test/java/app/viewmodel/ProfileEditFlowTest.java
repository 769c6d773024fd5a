/*
 * Checks profile edits and photo album changes against the local server, which is started once for
 * the class. Profile edits and album counts go straight through ChannelApi. Each request carries a
 * timestamp and a sign over the same map that forms its JSON body, and the call blocks on the
 * first reply. Uploading, loading and deleting album images go through ChannelImageViewModel
 * instead. Its asynchronous updates are awaited by idling the main looper until a condition holds.
 * After each change, the album size read from the server confirms what the view model shows.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.channel.ServiceLocator;
import app.user.channel.viewmodel.ChannelImageViewModel;
import java.util.function.BooleanSupplier;

import app.channel.ChannelApi;
import app.channel.ResultCode;
import app.environment.map.RequestUtils;
import app.util4.Md5Signer;
import com.garlerix.model.ServerResponse;
import com.garlerix.model.UserBean;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.LocalServer;

/** Edit my profile through the app's ChannelApi and the photo album through its view model; an empty nickname is refused. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditFlowTest {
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
        api = UserTestSession.selectLocalEnvironment();
        UserTestSession.onLogin = ServiceLocator.Companion.getUserSession()::applyLoginInfo;
    }

    /**
     * Adds a timestamp and then the given pairs, taken key first. The pairs must come in an even
     * count: an odd count reads past the array on its last key and throws.
     */
    private static Map<String, String> params(String... pairs) {
        Map<String, String> m = new HashMap<>();
        m.put("timestamp", RequestUtils.INSTANCE.currentTimeSeconds());
        for (int i = 0; i < pairs.length; i += 2) m.put(pairs[i], pairs[i + 1]);
        return m;
    }

    /**
     * Md5Signer signs the exact map that the caller also turns into the JSON body. Editing the map
     * after signing would send a body that no longer matches its sign.
     */
    private static Map<String, String> signed(Map<String, String> params) {
        return Collections.singletonMap("sign", Md5Signer.INSTANCE.sign(params));
    }

    private ServerResponse<UserBean> edit(String nickname) {
        Map<String, String> p = params("nickname", nickname, "gender", "2");
        // Gender is always sent as "2", which the test reads back as the int 2.
        // toBlocking().first() holds the thread until the single reply arrives.
        return api.UpInfo(signed(p), RequestUtils.INSTANCE.createJsonBody(p)).toBlocking().first();
    }

    private int albumSize() {
        Map<String, String> p = params();
        return api.getMyPhotos(signed(p), RequestUtils.INSTANCE.createJsonBody(p)).toBlocking().first().getData().size();
    }

    @Test
    public void editProfileAndAlbum() throws Exception {
        String me = UserTestSession.login(api, "13800000041");
        UserBean user = edit("Moon").getData();
        assertEquals("Moon", user.getNickname());
        assertEquals(2, user.getGender());

        ChannelImageViewModel album = new ChannelImageViewModel();
        for (String url : new String[]{"http://127.0.0.1/a.png", "http://127.0.0.1/b.png"}) {
            // The count is taken before each upload, so each wait targets exactly one more image.
            // This proves that every upload landed on its own.
            int before = album.getImageListValue().size();
            album.uploadCover(me, url);
            waitFor(() -> album.getImageListValue().size() == before + 1);
        }
        assertEquals(2, albumSize());
        album.loadImages(me);
        waitFor(() -> album.getImageListValue().size() == 2);
        // Deletes the first listed image by its id, narrowed to int for deleteImage.
        album.deleteImage(me, (int) album.getImageListValue().get(0).getId());
        // The list and the toast are posted separately: wait for both.
        waitFor(() -> album.getImageListValue().size() == 1 && "成功删除".equals(album.getToastMessage().getValue()));
        assertEquals(1, albumSize());
    }

    /**
     * Runs at most 1500 rounds, each a main-looper idle plus a 10 ms sleep, so at least 15 s in
     * all. The final assert turns a timeout into a failure instead of a silent pass.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void emptyNicknameIsRefused() {
        UserTestSession.login(api, "13800000042");
        // A lone space is answered as an empty nickname, with the server's FAIL code and message.
        ServerResponse<UserBean> reply = edit(" ");
        assertEquals(ResultCode.FAIL, ResultCode.Companion.fromCode(reply.getCode()));
        assertEquals("nickname is empty", reply.getMsg());
    }
}
