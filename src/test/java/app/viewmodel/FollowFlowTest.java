/*
 * Drives following through MyselfViewModel against the local server, which is started once for the
 * class. Before each test the app's HTTP stack is pointed at that server, and login info is routed
 * into the user session. The first test follows a user, reads both the follows list and the fans
 * list, and then unfollows. The second test checks the server's refusal to let a user follow
 * himself. Each result is read by pumping the main looper until the view model's LiveData holds a
 * value.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.channel.ChannelApi;
import app.channel.ServiceLocator;
import app.http.response.ApiFailureResponse;
import app.http.response.ApiResponse;
import com.welvavan.http.response.myself.FanListResponse;
import com.welvavan.http.response.myself.FollowListResponse;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.LocalServer;

/** Follow a user, see them in my follows and myself in their fans, unfollow, through MyselfViewModel. */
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
        api = UserTestSession.selectLocalEnvironment();
        // The latest login wins the session, so every view model request below acts as whichever
        // user logged in last.
        UserTestSession.onLogin = ServiceLocator.Companion.getUserSession()::applyLoginInfo;
    }

    @Test
    public void followShowsInFollowsAndFansUntilUnfollowed() throws Exception {
        String star = UserTestSession.login(api, "13800000011");
        // me logs in after star, so the follow below goes from me to star and not the other way.
        String me = UserTestSession.login(api, "13800000012");
        MyselfViewModel vm = new MyselfViewModel();

        assertTrue(UserTestSession.await(vm.follow(star)).isSucceeded());
        // Asks for page 0 with 20 per page. A fresh account has only this one follow, so a size of
        // exactly 1 holds.
        FollowListResponse follows = UserTestSession.await(vm.getFollows(0, 20, me)).getResponse();
        assertEquals(1, follows.getData().size());
        assertEquals(star, follows.getData().get(0).getFollowingUserId());
        FanListResponse fans = UserTestSession.await(vm.getFans(0, 20, star)).getResponse();
        assertEquals(me, fans.getData().get(0).getFollowedUserId());

        assertTrue(UserTestSession.await(vm.unFollow(star)).isSucceeded());
        // getData() is non-null even after the unfollow: the list must come back empty, not just
        // shorter.
        assertTrue(UserTestSession.await(vm.getFollows(0, 20, me)).getResponse().getData().isEmpty());
    }

    @Test
    public void followingYourselfIsRefused() throws Exception {
        String me = UserTestSession.login(api, "13800000013");
        ApiResponse<?> reply = UserTestSession.await(new MyselfViewModel().follow(me));
        assertFalse(reply.isSucceeded());
        // The cast to ApiFailureResponse is sound only because the assertion above has already
        // shown that the reply failed.
        assertEquals("cannot follow yourself", ((ApiFailureResponse<?>) reply).getMsg());
    }
}
