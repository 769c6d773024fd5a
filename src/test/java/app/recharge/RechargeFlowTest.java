/*
 * Opens RechargeDialog in a bare FragmentActivity before each test, for a user logged in against
 * LocalServer. It then checks the dialog's wallet web page, its nativePayment bridge and its
 * orders view. The payment test watches LocalServer's gift side for an unpaid order and its order
 * side for the balance. The activity controller is kept so that one test can recreate the activity
 * and find the restored dialog by its tag.
 */
package app.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.channel.ServiceLocator;
import app.viewmodel.UserTestSession;
import com.weltaza.voice.Activity.RechargeActivity.RechargeDialog;
import java.util.List;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import server.LocalServer;

/** Recharge: the recharge dialog's wallet page, its payment bridge and its orders view, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RechargeFlowTest {
    /**
     * The logged-in user's id, which every expected page URL and the payment bridge include.
     */
    private String me;
    private RechargeDialog dialog;
    /**
     * Kept as the controller, not just the activity, so recreate() can be called.
     */
    private ActivityController<FragmentActivity> host;

    @BeforeClass
    public static void startServer() throws Exception {
        LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        LocalServer.stop();
    }

    @Before
    public void openRechargeDialog() {
        // Must be set before login, so the login result is applied to the user model the dialog
        // reads.
        UserTestSession.onLogin = ServiceLocator.Companion.userModel()::applyLoginInfo;
        me = UserTestSession.login(UserTestSession.selectLocalEnvironment(), "13800000401");
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The constructor's callback is a no-op here; no test depends on it.
        dialog = new RechargeDialog(() -> { });
        dialog.show(host.get().getSupportFragmentManager(), "RechargeDialog");
        // Idling lets show() commit, creating the dialog's views and web views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void paymentOrderStaysUnpaidUntilTheBillingServicePays() throws Exception {
        assertTrue(dialog.webView.getUrl().contains("payment/wallet.html?userId=" + me));
        // The wallet page calls the bridge with the buyer, the price in yuan, the channel, its order number, pay type and goods.
        dialog.nativePayment(me, "6", "wxpay", "C1", 1, 60);
        // The order is placed asynchronously, so this polls up to 500 times with a 10 ms sleep
        // (about 5 seconds) until LocalServer lists an unpaid order.
        List<String> unpaid = LocalServer.gift.unpaidOrders(me);
        for (int i = 0; i < 500 && unpaid.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            unpaid = LocalServer.gift.unpaidOrders(me);
        }
        assertEquals(1, unpaid.size());
        // An unpaid order must not change the balance.
        assertEquals(0, LocalServer.order.balance(me));

        // Paying the order credits the 60 goods passed to the bridge, and the order leaves the
        // unpaid list.
        LocalServer.gift.pay(unpaid.get(0));
        assertEquals(60, LocalServer.order.balance(me));
        assertTrue(LocalServer.gift.unpaidOrders(me).isEmpty());
    }

    @Test
    public void backFromMyOrdersReturnsToTheWalletPage() {
        // Opens the orders page in the second web view, with callFrom=mobile appended to the URL.
        dialog.rechargeDetailed.performClick();
        assertEquals(View.VISIBLE, dialog.webViewDetailed.getVisibility());
        assertTrue(dialog.webViewDetailed.getUrl().contains("payment/my_orders.html?userId=" + me + "&callFrom=mobile"));

        // Back hides the orders view and shows the wallet again; the dialog itself stays added.
        dialog.rechargeBack.performClick();
        assertEquals(View.GONE, dialog.webViewDetailed.getVisibility());
        assertEquals(View.VISIBLE, dialog.webView.getVisibility());
        assertTrue(dialog.isAdded());
    }

    @Test
    public void rotationKeepsTheWalletPage() {
        // Recreating the activity destroys and rebuilds it as a configuration change does; the
        // FragmentManager restores the dialog under the same tag, which must reload the wallet
        // URL.
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        RechargeDialog restored = (RechargeDialog) host.get().getSupportFragmentManager().findFragmentByTag("RechargeDialog");
        assertTrue(restored.webView.getUrl().contains("payment/wallet.html?userId=" + me));
    }
}
