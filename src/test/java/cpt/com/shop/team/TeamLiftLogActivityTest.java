/*
 * Drives the team-earnings screen against a backend seeded by the shared wallet helpers, checking
 * its counters, member list, sort toggles and the link to the earnings log. Each test first builds
 * a chain of referrals with inviteAFriendWhoBuys. It then opens the screen and waits for one value
 * to appear before asserting the rest.
 */
package cpt.com.shop.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cpt.com.shop.R;
import cpt.com.shop.benefit.activity.BenefitActivity;
import cpt.com.shop.team.activity.TeamLiftLogActivity;
import cpt.com.shop.wallet.WalletTestSupport;
import cpt.com.util.AppDataUtils;

@RunWith(RobolectricTestRunner.class)
public class TeamLiftLogActivityTest extends WalletTestSupport {

    @Test
    public void showsTeamProfitAndMembers() throws Exception {
        inviteAFriendWhoBuys("13810000051", "13810000052", "13810000053");
        TeamLiftLogActivity screen = open(TeamLiftLogActivity.class);
        // The counters below are read only after the team total has reached 2, so they are not
        // checked against an empty screen.
        waitFor(() -> "2".equals(text(screen, R.id.teamSumText)));
        assertEquals("1", text(screen, R.id.fastSumText));
        assertEquals("1", text(screen, R.id.secondSumText));
        assertEquals("2", text(screen, R.id.countText));
        assertEquals("1", text(screen, R.id.teamCountText));
        assertEquals("1", text(screen, R.id.activityText));
        assertEquals("4.95", text(screen, R.id.dEarningsText));
        assertEquals("4.95", text(screen, R.id.countEarningsTextText));
        List<String> members = rowsOf(screen, 1);
        // Rows are matched by fragments between pipe separators. 用户0052 carries the last four
        // digits of the second phone passed above, followed by the counts 1人, 0人 and 1次.
        assertTrue(members.toString(), members.get(0).contains("用户0052|") && members.get(0).contains("|1人|0人|1次|"));

        // nextStarted yields the class name of the activity the tap launched, so it is compared
        // with BenefitActivity's name.
        screen.findViewById(R.id.earningsLogText).performClick();
        assertEquals(BenefitActivity.class.getName(), nextStarted(screen));
    }

    @Test
    public void sortByTimeAndIndirectMembers() throws Exception {
        inviteAFriendWhoBuys("13810000054", "13810000055", "13810000056");
        // A fourth account signs up with the invitedCode stored in the app data, adding 0057 to
        // the list beside 0055.
        signUpFriend("13810000057", AppDataUtils.getString(context, "invitedCode"));
        TeamLiftLogActivity screen = open(TeamLiftLogActivity.class);
        RecyclerView list = screen.findViewById(R.id.recylerView);
        // By members: 0055 has invited one, 0057 none.
        List<String> byMembers = rowsOf(screen, 2);
        assertTrue(byMembers.toString(), byMembers.get(0).contains("用户0055|") && byMembers.get(1).contains("用户0057|"));

        // Date order puts 0057, the later sign-up, first; the wait covers the list being rebuilt
        // after the click.
        screen.findViewById(R.id.dateRadio).performClick();
        waitFor(() -> rows(list).get(0).contains("用户0057|"));
        assertTrue(rows(list).get(1).contains("用户0055|"));

        // The second-level tab is expected to hold one row, 0056, the member that 0055 brought in.
        screen.findViewById(R.id.secondRadio).performClick();
        assertTrue(rowsOf(screen, 1).get(0).contains("用户0056|"));
    }
}
