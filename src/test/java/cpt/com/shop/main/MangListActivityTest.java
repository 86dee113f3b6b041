/*
 * Tests for the box list screen and the web page it opens, run against the backend from
 * OrderTestSupport. A row click checks for a delivery address, then starts InatentWebActiviy with
 * the address in the data extra and a URL carrying the token and box id. openShop plays the page's
 * script call back into the activity, which raises the payment choice that pickPayType,
 * typePassword and clickInDialog answer. Outcomes are verified on the server through boxOrders and
 * money, and each test starts from its own freshly signed-up account.
 */
package cpt.com.shop.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.liaoinstan.springview.widget.SpringView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import cpt.com.shop.R;
import cpt.com.shop.main.activity.MangListActivity;
import cpt.com.shop.pay.OrderTestSupport;
import cpt.com.shop.setting.activity.AddressActivity;
import cpt.com.shop.setting.activity.InatentWebActiviy;
import cpt.com.shop.team.activity.TeamLogActivity;
import cpt.com.shop.user.activity.SetPayPasswordActivity;
import cpt.com.util.JsonUtil;

@RunWith(RobolectricTestRunner.class)
public class MangListActivityTest extends OrderTestSupport {

    /**
     * Waits for the adapter to be set so that rows exist before any test clicks them.
     */
    private MangListActivity boxes() {
        MangListActivity mang = open(MangListActivity.class);
        waitFor(() -> ((RecyclerView) mang.findViewById(R.id.recylerView)).getAdapter() != null);
        return mang;
    }

    /**
     * Opens the web page for the first box by clicking its row and following the started intent;
     * the account needs an address first, or the click goes to AddressActivity instead.
     */
    private InatentWebActiviy boxPage(String token) throws Exception {
        MangListActivity mang = boxes();
        row(mang.findViewById(R.id.recylerView), 0).performClick();
        return (InatentWebActiviy) follow(mang);
    }

    /** The H5 page's cpt.openShop(id), called on the WebView's bridge thread as the page does. */
    private static void openShop(InatentWebActiviy web, String id) throws Exception {
        // An exception thrown on another thread would not fail the test, so it is caught there and
        // rethrown here after join.
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread bridge = new Thread(() -> {
            try {
                web.openShop(id);
            } catch (Throwable t) {
                failure.set(t);
            }
        }, "JavaBridge");
        bridge.start();
        bridge.join();
        if (failure.get() != null) {
            throw new AssertionError("openShop failed on the bridge thread", failure.get());
        }
        // Runs the main-looper work queued during the call, such as showing the payment choice,
        // before the caller picks a payment type.
        settle();
    }

    private String boxOrders(String token, String type) throws Exception {
        // Reads the order page for one type and returns result.total as a string, for example "1"
        // after one wallet-paid draw; the tests compare it as text.
        String page = JsonUtil.getStringData(post("box/order/page", token, "type", type), "result");
        return JsonUtil.getStringData(page, "total");
    }

    @Test
    public void drawsABoxWithTheWallet() throws Exception {
        String token = signUpAndLogIn("13800008401", "abc123");
        String address = addAddress(token, "张三", "1号");
        setPayPassword(token, PAY_PASSWORD);

        MangListActivity mang = boxes();
        RecyclerView list = mang.findViewById(R.id.recylerView);
        assertEquals(2, list.getAdapter().getItemCount());
        // The price is shown with a currency sign before the server value, here 19.9 for the first
        // box.
        assertEquals("¥19.9", label(list, 0, R.id.moneyText));
        row(list, 0).performClick();
        Intent page = shadowOf(mang).getNextStartedActivity();
        assertEquals(address, page.getStringExtra("data"));
        // The URL carries the login token and the box id, x1 for the first row; the id of the
        // address just added goes in the data extra.
        assertEquals("https://h5.mall.example/blind?token=" + token + "&shopId=x1", page.getStringExtra("url"));

        InatentWebActiviy web = (InatentWebActiviy) open(InatentWebActiviy.class, page);
        assertEquals("盲盒抽奖", text(web, R.id.headTitleText));
        // The web view must never load mixed HTTP content.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW,
                ((WebView) web.findViewById(R.id.mWebView)).getSettings().getMixedContentMode());
        openShop(web, "x1");
        pickPayType(R.id.qianbaoView);
        typePassword(PAY_PASSWORD);
        // Paying from the wallet finishes the web page and opens TeamLogActivity with type 2.
        waitFor(web::isFinishing);
        Intent orders = shadowOf(web).getNextStartedActivity();
        assertEquals(TeamLogActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(2, orders.getIntExtra("type", 0));
        assertEquals("恭喜您 抽中神秘盲盒一份！", toast());
        // The balance falls from 1000 to 980.1, which is 1000 minus the 19.9 price, and exactly
        // one order of type 1 exists.
        assertEquals("980.1", money(token));
        assertEquals("1", boxOrders(token, "1"));
    }

    @Test
    public void noAddressSendsToAddressesAndPagingKeepsTheBoxes() throws Exception {
        String token = signUpAndLogIn("13800008402", "abc123");
        MangListActivity mang = boxes();
        RecyclerView list = mang.findViewById(R.id.recylerView);
        row(list, 1).performClick();
        // Without an address, the row click only shows a toast and opens AddressActivity.
        assertEquals("请到 我的 添加收货地址", toast());
        assertEquals(AddressActivity.class.getName(), nextStarted(mang));

        ((SpringView) mang.findViewById(R.id.springview)).getListener().onLoadmore();
        settle();
        assertEquals(2, list.getAdapter().getItemCount());

        addAddress(token, "张三", "1号");
        // Once an address exists on the server, the restart makes the same row click open the web
        // page for box x2 instead.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(mang);
        settle();
        row(list, 1).performClick();
        Intent page = shadowOf(mang).getNextStartedActivity();
        assertEquals(InatentWebActiviy.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("&shopId=x2"));
    }

    @Test
    public void otherPaymentsLeaveTheBoxUnpaid() throws Exception {
        String token = signUpAndLogIn("13800008403", "abc123");
        addAddress(token, "张三", "1号");
        InatentWebActiviy web = boxPage(token);

        openShop(web, "x1");
        // The first attempt fails because WeChat is not installed and the second ends as
        // cancelled; each attempt still leaves an order behind, hence two orders of type 0.
        pickPayType(R.id.wxbaoView);
        waitForToast("未安装微信");
        openShop(web, "x1");
        pickPayType(R.id.zfbView);
        waitForToast("支付已取消");
        assertEquals("2", boxOrders(token, "0"));

        openShop(web, "x1");
        pickPayType(R.id.qianbaoView);
        // Wallet payment without a pay password shows a toast and sends the user to
        // SetPayPasswordActivity.
        assertEquals("请设置支付密码", toast());
        assertEquals(SetPayPasswordActivity.class.getName(), nextStarted(web));

        setPayPassword(token, PAY_PASSWORD);
        openShop(web, "x1");
        pickPayType(R.id.qianbaoView);
        // Closing the password dialog keeps the page open and starts nothing; the order count
        // stays at two and the balance stays at 1000.
        clickInDialog(R.id.exitImage);
        assertFalse(web.isFinishing());
        assertNull(nextStarted(web));
        assertEquals("2", boxOrders(token, ""));
        assertEquals("1000", money(token));
    }
}
