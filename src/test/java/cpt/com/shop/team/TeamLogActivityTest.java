/*
 * Exercises the order-list screen over the stub backend: status tabs, the kind picker in the
 * title, reminders, confirm-receipt and the logistics screen. The order kind is chosen by an int
 * "type" extra. Orders are created by wallet purchases and by direct posts to the order, box and
 * points endpoints. Each tab click is followed by a wait on the adapter's item count, because the
 * list reloads asynchronously. The helpers orders, tab and logistics wrap the open, filter and
 * row-tap steps, so each test reads as a sequence of screen states.
 */
package cpt.com.shop.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.widget.SpringView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cpt.com.shop.R;
import cpt.com.shop.pay.OrderTestSupport;
import cpt.com.shop.team.activity.FromActivity;
import cpt.com.shop.team.activity.TeamLogActivity;
import cpt.com.util.JsonUtil;

@RunWith(RobolectricTestRunner.class)
public class TeamLogActivityTest extends OrderTestSupport {

    /**
     * Opens the list for one kind and returns only once the RecyclerView has an adapter, which
     * these tests treat as the first list having arrived.
     */
    private static TeamLogActivity orders(int kind) {
        TeamLogActivity log = open(TeamLogActivity.class, new Intent().putExtra("type", kind));
        waitFor(() -> ((RecyclerView) log.findViewById(R.id.recylerView)).getAdapter() != null);
        return log;
    }

    /**
     * Taps a status tab and waits until the adapter holds exactly rows items. settle is then
     * called and the count is asserted again, so a later change to the list still fails the test.
     */
    private static void tab(TeamLogActivity log, int id, int rows) {
        RecyclerView list = log.findViewById(R.id.recylerView);
        log.findViewById(id).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        settle();
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    /**
     * Taps the first row and follows the launched FromActivity. It waits until the log text starts
     * with the carrier prefix 承运快递, so the logistics fields are filled before they are read.
     */
    private static FromActivity logistics(TeamLogActivity log) {
        row(log.findViewById(R.id.recylerView), 0).performClick();
        FromActivity from = (FromActivity) follow(log);
        waitFor(() -> text(from, R.id.logText).startsWith("承运快递"));
        return from;
    }

    @Test
    public void remindThenLogisticsThenReceipt() throws Exception {
        String token = signUpAndLogIn("13800008601", "abc123");
        setPayPassword(token, PAY_PASSWORD);
        String address = addAddress(token, "张三", "1号");
        TeamLogActivity log = orders(1);
        RecyclerView list = log.findViewById(R.id.recylerView);
        assertEquals("拼团订单 ▼", text(log, R.id.headTitleText));
        // Paid now, the order ships 3 s later.
        String orderId = JsonUtil.getStringData(walletBuy(token, "g2", address), "result");
        // The fresh order is expected as the single row of tab type1, still 待发货, with its price
        // and consignee line.
        tab(log, R.id.type1Linear, 1);
        assertEquals("待发货", label(list, 0, R.id.teamTypeText));
        assertEquals("¥ 39.9", label(list, 0, R.id.moneyText2));
        assertEquals("收货人:张三 13911112222", label(list, 0, R.id.userDataText));
        // The reminder button on the row answers with the toast 提醒成功.
        row(list, 0).findViewById(R.id.tixfahuoText).performClick();
        waitForToast("提醒成功");
        // No logistics yet: a tap opens nothing.
        row(list, 0).performClick();
        assertNull(nextStarted(log));

        // Sleeps just past the 3 s shipping delay, then taps the tab again so the list is fetched
        // anew and can show 待收货.
        Thread.sleep(3100);
        log.findViewById(R.id.type1Linear).performClick();
        waitFor(() -> label(list, 0, R.id.teamTypeText).equals("待收货"));
        FromActivity from = logistics(log);
        assertEquals("物流信息", text(from, R.id.headTitleText));
        // The tracking number is ZT followed by the order id without its first character: an id
        // X123 gives ZT123.
        assertEquals("承运快递:中通快递\n物流编号:ZT" + orderId.substring(1), text(from, R.id.logText));
        assertEquals("派件中", text(from, R.id.typeText));
        // Before receipt the trace holds one entry; after receipt it is expected to hold two,
        // ending in 已签收.
        assertEquals(1, ((RecyclerView) from.findViewById(R.id.recylerView)).getAdapter().getItemCount());

        // Confirming receipt turns the row to 已收货 and hides the confirm button.
        row(list, 0).findViewById(R.id.commitText).performClick();
        waitFor(() -> label(list, 0, R.id.teamTypeText).equals("已收货"));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.commitText).getVisibility());
        FromActivity received = logistics(log);
        assertEquals("已签收", text(received, R.id.typeText));
        assertEquals(2, ((RecyclerView) received.findViewById(R.id.recylerView)).getAdapter().getItemCount());
    }

    @Test
    public void kindsAndFilterTabs() throws Exception {
        String token = signUpAndLogIn("13800008602", "abc123");
        setPayPassword(token, PAY_PASSWORD);
        String address = addAddress(token, "张三", "1号");
        // Four orders of different kinds: a wallet group buy, a goods order, a box paid with the
        // pay password, and a points redemption.
        walletBuy(token, "g2", address);
        post("order/pay", token, "addressId", address, "goodsId", "g1", "leavingMessage", "", "type", "0");
        post("box/pay", token, "id", "x1", "type", "0", "payPassword", PAY_PASSWORD, "addressId", address);
        post("bonus/integer/submit", token, "id", "p1", "addressId", address);

        TeamLogActivity log = orders(1);
        RecyclerView list = log.findViewById(R.id.recylerView);
        // Kind 1 shows both the wallet buy and the goods order; tab type3 narrows it to the one
        // awaiting shipment.
        assertEquals(2, list.getAdapter().getItemCount());
        tab(log, R.id.type3Linear, 1);
        assertEquals("待发货", label(list, 0, R.id.teamTypeText));
        assertEquals(View.VISIBLE, log.findViewById(R.id.type3Image).getVisibility());
        tab(log, R.id.type5Linear, 0);
        tab(log, R.id.type1Linear, 2);

        // Tapping the title opens the kind picker. Position 1 switches to box orders, rewrites the
        // title and closes the picker.
        log.findViewById(R.id.headTitleText).performClick();
        assertEquals(View.VISIBLE, log.findViewById(R.id.sortLinear).getVisibility());
        row(log.findViewById(R.id.sortRecycler), 1).performClick();
        assertEquals("盲盒订单 ▼", text(log, R.id.headTitleText));
        assertEquals(View.GONE, log.findViewById(R.id.sortLinear).getVisibility());
        // The wait checks count and price together, so it passes only once the box list at ¥ 19.9
        // has replaced the kind 1 list.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && label(list, 0, R.id.moneyText2).equals("¥ 19.9"));
        tab(log, R.id.type3Linear, 1);
        tab(log, R.id.type4Linear, 0);

        log.findViewById(R.id.headTitleText).performClick();
        // Position 2 is the points kind, whose amount reads 100 积分 instead of a price.
        row(log.findViewById(R.id.sortRecycler), 2).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1 && label(list, 0, R.id.moneyText2).equals("100 积分"));
        tab(log, R.id.type5Linear, 0);

        // Opening with type 3 lands directly on the points kind, the same kind as picker position
        // 2.
        TeamLogActivity points = orders(3);
        assertEquals("积分订单 ▼", text(points, R.id.headTitleText));
        assertTrue(label(points.findViewById(R.id.recylerView), 0, R.id.moneyText2).endsWith(" 积分"));
    }

    @Test
    public void unpaidAndFailedTabsPerKindAndRefreshKeepsTheTab() throws Exception {
        String token = signUpAndLogIn("13800008603", "abc123");
        setPayPassword(token, PAY_PASSWORD);
        String address = addAddress(token, "张三", "1号");
        walletBuy(token, "g2", address);
        post("order/pay", token, "addressId", address, "goodsId", "g1", "leavingMessage", "", "type", "0");
        // This box order is sent without a pay password and is expected under the box kind's type2
        // tab.
        post("box/pay", token, "id", "x1", "type", "1", "addressId", address);

        TeamLogActivity log = orders(1);
        RecyclerView list = log.findViewById(R.id.recylerView);
        tab(log, R.id.type2Linear, 1);
        assertEquals("未支付", label(list, 0, R.id.teamTypeText));
        ((SpringView) log.findViewById(R.id.springview)).getListener().onRefresh();
        settle();
        assertEquals(1, list.getAdapter().getItemCount());

        TeamLogActivity boxes = orders(2);
        tab(boxes, R.id.type2Linear, 1);
        assertEquals("¥ 19.9", label(boxes.findViewById(R.id.recylerView), 0, R.id.moneyText2));
        // The box kind's type6 tab holds none of these orders.
        tab(boxes, R.id.type6Linear, 0);
    }

    @Test
    public void pickingAKindBeforeTheFirstListArrives() throws Exception {
        signUpAndLogIn("13800008604", "abc123");
        TeamLogActivity log;
        // Holding the server's lock keeps its answers back until the kind is picked.
        synchronized (server) {
            // The intent carries no type extra, so the screen starts on its default kind.
            log = Robolectric.buildActivity(TeamLogActivity.class, new Intent(context, TeamLogActivity.class)).setup().get();
            log.findViewById(R.id.headTitleText).performClick();
            row(log.findViewById(R.id.sortRecycler), 2).performClick();
        }
        RecyclerView list = log.findViewById(R.id.recylerView);
        waitFor(() -> list.getAdapter() != null);
        // After the held answers are released, the title must still name the points kind, so the
        // late first list does not undo the pick.
        assertEquals("积分订单 ▼", text(log, R.id.headTitleText));
    }
}
