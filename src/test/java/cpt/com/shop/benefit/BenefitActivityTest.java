/*
 * Checks the friends-profit screen after an invited friend has bought: its profit totals, friend
 * count and rules text, then the friends list and fund log it opens. follow opens each screen from
 * the intent the click started, as the system would.
 */
package cpt.com.shop.benefit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cpt.com.shop.R;
import cpt.com.shop.benefit.activity.BenefitActivity;
import cpt.com.shop.benefit.activity.FundActivity;
import cpt.com.shop.setting.activity.InviteActivity;
import cpt.com.shop.wallet.WalletTestSupport;

@RunWith(RobolectricTestRunner.class)
public class BenefitActivityTest extends WalletTestSupport {

    @Test
    public void showsFriendsProfitRulesAndItsEntries() throws Exception {
        inviteAFriendWhoBuys("13810000041", "13810000042", "13810000043");
        BenefitActivity screen = open(BenefitActivity.class);
        // The figures come from a request after opening, so the month total is waited for before
        // the others are read.
        waitFor(() -> "￥4.95".equals(text(screen, R.id.monthProfitText)));
        assertEquals("￥4.95", text(screen, R.id.totalProfitText));
        assertEquals("1", text(screen, R.id.hySizeText));
        waitFor(() -> text(screen, R.id.gzText).contains("5%"));

        screen.findViewById(R.id.fuRlative).performClick();
        // The friend is listed under a masked name ending in the last four digits of its phone.
        List<String> friends = rowsOf(follow(screen), 1);
        assertTrue(friends.toString(), friends.get(0).contains("用户0042|") && friends.get(0).contains("分佣收益¥4.95"));

        screen.findViewById(R.id.benefitLogText).performClick();
        Activity fund = follow(screen);
        assertTrue(fund instanceof FundActivity);
        assertEquals("￥4.95", text(fund, R.id.totalProfitText));
        waitFor(() -> "收入¥4.95".equals(text(fund, R.id.sienText)));
        assertTrue(rowsOf(fund, 1).get(0).contains("好友收益|"));

        screen.findViewById(R.id.shareText).performClick();
        // Only the started class is checked here; the invite screen itself is not opened.
        assertEquals(InviteActivity.class.getName(), nextStarted(screen));
    }
}
