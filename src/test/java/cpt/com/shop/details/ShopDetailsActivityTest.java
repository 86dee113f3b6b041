/*
 * Exercises the group-buy goods detail screen against the backend replacement: what it shows for a
 * goods id, how the pay button's label and action follow the buy's time window and the viewer's
 * membership, that membership is matched on whole ids, and that the countdown stops once the page
 * is destroyed. Members join by paying from the wallet outside the app, with their pay password
 * set first. The viewer is whichever account signed up last, because signUpAndLogIn stores that
 * account's token as the app's login.
 */
package cpt.com.shop.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

import cpt.com.server.ShopServer;

import cpt.com.shop.R;
import cpt.com.shop.details.activity.ShopDetailsActivity;
import cpt.com.shop.pay.OrderTestSupport;
import cpt.com.shop.pay.activity.PayActivity;
import cpt.com.shop.team.base.TeamInfo;

@RunWith(RobolectricTestRunner.class)
public class ShopDetailsActivityTest extends OrderTestSupport {

    @Test
    public void showsTheGoodsAndOpensPayment() throws Exception {
        // One account joins g1 from outside the app, then a second logs in, so a non-member views
        // the goods while the member shows among the heads.
        String other = signUpAndLogIn("13800008001", "abc123");
        setPayPassword(other, PAY_PASSWORD);
        walletBuy(other, "g1", addAddress(other, "李四", "1号"));
        signUpAndLogIn("13800008002", "abc123");

        ShopDetailsActivity a = details("g1");
        assertEquals(" 推荐区 无线蓝牙耳机", text(a, R.id.shopNameText));
        assertEquals("¥99.0", text(a, R.id.moneyText));
        assertEquals("¥199.0", text(a, R.id.oldMoneyText));
        assertEquals("3人", text(a, R.id.coutText));
        // One avatar row for the single member who has paid.
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.userHeadRecycler)).getAdapter().getItemCount());
        assertEquals(2, ((Banner<?, ?>) a.findViewById(R.id.shopBanner)).getRealCount());
        assertEquals("商品介绍说明：\n蓝牙 5.3，续航 24 小时。", text(a, R.id.explainText).trim());
        WebView web = a.findViewById(R.id.mWebView);
        // The description's HTML is loaded with a style that keeps its images within the page
        // width.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("max-width:100%"));

        // The two tabs swap between the web description and the play rules, showing one and hiding
        // the other.
        a.findViewById(R.id.wliaLinear).performClick();
        assertEquals(View.GONE, web.getVisibility());
        assertEquals("满员即拼团成功，未满员到期自动退款。", text(a, R.id.palyDeltailText).trim());
        assertEquals(View.VISIBLE, a.findViewById(R.id.palyDeltailText).getVisibility());
        a.findViewById(R.id.tjLinear).performClick();
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.palyDeltailText).getVisibility());

        // The countdown shows hours, minutes and seconds, two digits each.
        assertTrue(text(a, R.id.timeText).matches("\\d\\d:\\d\\d:\\d\\d"));
        a.findViewById(R.id.payBu).performClick();
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The goods travel to payment as a serialized TeamInfo under the data extra.
        assertEquals("g1", ((TeamInfo) pay.getSerializableExtra("data")).id);
    }

    @Test
    public void payButtonFollowsTimeAndMembership() throws Exception {
        String member = signUpAndLogIn("13800008003", "abc123");
        setPayPassword(member, PAY_PASSWORD);
        String address = addAddress(member, "李四", "1号");
        // The member joins g2 and g3; while that member is logged in, g2 reads as joined and its
        // date row is hidden.
        walletBuy(member, "g2", address);
        walletBuy(member, "g3", address);
        ShopDetailsActivity joined = details("g2");
        assertEquals("已参与", text(joined, R.id.payBu));
        assertEquals(View.GONE, joined.findViewById(R.id.dateLinear).getVisibility());

        signUpAndLogIn("13800008004", "abc123");
        // Each case pairs a goods id with the label a non-member sees; g2 reuses the screen
        // already open, and tapping the button in any of these cases starts no screen.
        String[][] cases = {{"g2", "已参与"}, {"g4", "未开始"}, {"g5", "已结束"}, {"g3", "已拼满"}};
        for (String[] c : cases) {
            ShopDetailsActivity a = c[0].equals("g2") ? joined : details(c[0]);
            assertEquals(c[0], c[1], text(a, R.id.payBu));
            a.findViewById(R.id.payBu).performClick();
            assertNull(c[0], nextStarted(a));
        }
    }

    @Test
    public void anotherMembersLongerIdIsNotTheUserJoining() throws Exception {
        // Ids of different lengths, as a backend counting up gives them: m10000001 holds m1000000.
        nextIdsFrom(10_000_000);
        // Moving the counter back afterwards gives the viewer an id that the member's id contains;
        // the button must still offer joining and open payment.
        String member = signUpAndLogIn("13800008005", "abc123");
        setPayPassword(member, PAY_PASSWORD);
        walletBuy(member, "g1", addAddress(member, "李四", "1号"));
        nextIdsFrom(999_999);
        signUpAndLogIn("13800008006", "abc123");

        ShopDetailsActivity a = details("g1");
        assertEquals("立即参团", text(a, R.id.payBu));
        a.findViewById(R.id.payBu).performClick();
        assertEquals(PayActivity.class.getName(), nextStarted(a));
    }

    @Test
    public void leavingThePageStopsTheCountdown() throws Exception {
        signUpAndLogIn("13800008007", "abc123");
        // The controller is kept so the page can be taken through pause, stop and destroy.
        ActivityController<ShopDetailsActivity> page = Robolectric.buildActivity(ShopDetailsActivity.class,
                new Intent(context, ShopDetailsActivity.class).putExtra("data", "g1")).setup();
        ShopDetailsActivity a = page.get();
        waitFor(() -> text(a, R.id.timeText).matches("\\d\\d:\\d\\d:\\d\\d"));
        page.pause().stop().destroy();
        String shown = text(a, R.id.timeText);
        // Three seconds of looper time pass after destroy, and the shown time must not change, so
        // no tick is still pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(shown, text(a, R.id.timeText));
    }

    /**
     * Sets the backend replacement's private seq counter by reflection, so the ids it issues next
     * follow on from this value.
     */
    private void nextIdsFrom(long seq) throws ReflectiveOperationException {
        Field field = ShopServer.class.getDeclaredField("seq");
        field.setAccessible(true);
        field.setLong(server, seq);
    }
}
