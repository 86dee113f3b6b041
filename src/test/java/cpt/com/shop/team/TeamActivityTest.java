/*
 * Checks the my-group-buys screen after two wallet purchases: its header totals, then each status
 * tab filtering the list. The all tab lists both orders; the in-progress, success and failed tabs
 * list one, one and none. The empty-state view appears only while the list is empty.
 */
package cpt.com.shop.team;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cpt.com.shop.R;
import cpt.com.shop.pay.OrderTestSupport;
import cpt.com.shop.team.activity.TeamActivity;

@RunWith(RobolectricTestRunner.class)
public class TeamActivityTest extends OrderTestSupport {

    @Test
    public void myGroupBuysByTabWithTotals() throws Exception {
        String token = signUpAndLogIn("13800008501", "abc123");
        String address = addAddress(token, "张三", "1号");
        setPayPassword(token, PAY_PASSWORD);
        // g1 stays open after this purchase, so it is the order later listed under the in-progress
        // tab.
        walletBuy(token, "g1", address);
        // g3 was one short of full: joining completes it and pays the cash back.
        walletBuy(token, "g3", address);

        TeamActivity team = open(TeamActivity.class);
        RecyclerView list = team.findViewById(R.id.recylerView);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("我的拼购", text(team, R.id.headTitleText));
        assertEquals("158元", text(team, R.id.moneText));
        assertEquals("已入账：3元", text(team, R.id.myMoneyText));
        // Two purchases give two joins, of which only g3 succeeded.
        assertEquals("参团次数：2次", text(team, R.id.teamSumText));
        assertEquals("拼团成功次数：1次", text(team, R.id.succeedSumText));
        assertEquals("拼团成功金额：59元", text(team, R.id.teamMoneyText));
        assertEquals("2次", text(team, R.id.timesText));
        // The all tab is shown first and lists both purchases.
        assertEquals(2, list.getAdapter().getItemCount());

        team.findViewById(R.id.teamLodeRadio).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("5人团 无线蓝牙耳机", label(list, 0, R.id.shopNameText));
        assertEquals("拼团中", label(list, 0, R.id.teamTypeText));

        team.findViewById(R.id.teamSucceedRadio).performClick();
        // The wait is on the first row's name rather than the count, because the in-progress and
        // success tabs both hold one row.
        waitFor(() -> label(list, 0, R.id.shopNameText).equals("10人团 东北大米 5kg"));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("拼团成功", label(list, 0, R.id.teamTypeText));

        team.findViewById(R.id.teamFeillRadio).performClick();
        // The failed tab has no rows, so the empty-state view must be visible.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, team.findViewById(R.id.notDataRelative).getVisibility());

        team.findViewById(R.id.allRadio).performClick();
        // Returning to the all tab restores both rows and hides the empty-state view.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, team.findViewById(R.id.notDataRelative).getVisibility());
    }
}
