/*
 * Checks the points shop: its listing with search, paging and the user's points, then exchanging
 * an item on its details screen, which needs a delivery address and enough points. Addresses are
 * saved by posting to the backend directly, and the points left are read back from the account
 * afterwards.
 */
package cpt.com.shop.integrals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.liaoinstan.springview.widget.SpringView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cpt.com.shop.R;
import cpt.com.shop.integrals.activity.IntegralsActivity;
import cpt.com.shop.integrals.activity.IntegralsShopDetailsActivity;
import cpt.com.shop.setting.activity.AddressActivity;
import cpt.com.shop.team.activity.TeamLogActivity;
import cpt.com.shop.wallet.WalletTestSupport;
import cpt.com.util.JsonUtil;

@RunWith(RobolectricTestRunner.class)
public class IntegralsActivityTest extends WalletTestSupport {

    @Test
    public void showsThePointsShopWithSearchPagingAndPoints() throws Exception {
        signUpAndLogIn("13810000071", "abc123");
        IntegralsActivity shop = open(IntegralsActivity.class);
        List<String> items = rowsOf(shop, 3);
        assertTrue(items.toString(), items.get(0).contains("数据线|") && items.get(0).contains("100积分|剩余50个|"));
        // A new account shows 500 available points once the request for them is answered.
        waitFor(() -> "可用积分：500".equals(text(shop, R.id.integralsText)));

        ((EditText) shop.findViewById(R.id.seekEdit)).setText("坚果");
        // Searching narrows the list to the one matching item.
        shop.findViewById(R.id.commitSeekText).performClick();
        assertTrue(rowsOf(shop, 1).get(0).contains("坚果小包|"));
        // The next page is empty: the rows stay.
        ((SpringView) shop.findViewById(R.id.springview)).getListener().onLoadmore();
        settle();
        assertEquals(1, rowsOf(shop, 1).size());

        // The one row left is item p2, so its tap starts the details screen for that id.
        row(shop.findViewById(R.id.recylerView), 0).performClick();
        Intent details = shadowOf(shop).getNextStartedActivity();
        assertEquals(IntegralsShopDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("p2", details.getStringExtra("data"));
    }

    /**
     * Opens the details for an item id and waits until the price, which ends in the points unit,
     * has arrived; an item the shop lacks would fail this wait after ten seconds.
     */
    private IntegralsShopDetailsActivity details(String id) {
        IntegralsShopDetailsActivity screen = open(IntegralsShopDetailsActivity.class, new Intent().putExtra("data", id));
        waitFor(() -> text(screen, R.id.moneyText).endsWith("积分"));
        return screen;
    }

    @Test
    public void exchangesAnItemForPointsToTheFirstAddress() throws Exception {
        String token = signUpAndLogIn("13810000072", "abc123");
        IntegralsShopDetailsActivity screen = details("p1");
        assertEquals(" 积分区 数据线", text(screen, R.id.shopNameText));
        assertEquals("100积分", text(screen, R.id.moneyText));
        assertTrue(text(screen, R.id.explainText).contains("Type-C 1 米"));

        // With no address saved, the tap toasts and starts the address screen instead of
        // exchanging.
        screen.findViewById(R.id.payBu).performClick();
        assertEquals("请到 我的 添加收货地址", toast());
        assertEquals(AddressActivity.class.getName(), nextStarted(screen));

        // The address is saved on the backend outside the app, and a new details screen is opened
        // after it.
        post("info/address/save", token, "name", "张三", "phone", "13810000072", "address", "北京市", "addressDetail", "1号");
        IntegralsShopDetailsActivity again = details("p1");
        again.findViewById(R.id.payBu).performClick();
        // Success closes the screen and starts the orders list with type 3.
        waitFor(again::isFinishing);
        assertEquals("兑换成功", toast());
        Intent orders = shadowOf(again).getNextStartedActivity();
        assertEquals(TeamLogActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(3, orders.getIntExtra("type", 0));
        // A new account starts with 500 points and p1 costs 100, which leaves 400.
        assertEquals("400", JsonUtil.getStringData(account(token), "payIntegral"));

        // 800 points is more than the 400 left.
        IntegralsShopDetailsActivity dear = details("p3");
        dear.findViewById(R.id.payBu).performClick();
        // The shortage is reported by the toast, and the screen stays open.
        waitForToast("积分不足");
        assertTrue(!dear.isFinishing());
    }

    @Test
    public void payBeforeTheDetailsArriveDoesNothing() throws Exception {
        String token = signUpAndLogIn("13810000073", "abc123");
        post("info/address/save", token, "name", "张三", "phone", "13810000073", "address", "北京市", "addressDetail", "1号");
        // The shop no longer has this item, so its details never arrive.
        IntegralsShopDetailsActivity screen = open(IntegralsShopDetailsActivity.class, new Intent().putExtra("data", "p9"));
        // The tap comes before any details have arrived, so the screen must neither exchange nor
        // close.
        screen.findViewById(R.id.payBu).performClick();
        settle();
        assertTrue(!screen.isFinishing());
    }
}
