/*
 * Tests the two screens the dividend tab opens: coupon redemption into the wallet and the task
 * list for earning coupons. Both receive the bonus/info result as their data extra, which
 * withBonusInfo builds from a direct backend call. The first test walks the amount checks and then
 * redeems everything. The second checks task progress after a friend signs up, that a reused row
 * resets its button, and that tapping a task switches the main screen's tab.
 */
package cpt.com.shop.red;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cpt.com.shop.R;
import cpt.com.shop.main.activity.MainActivity;
import cpt.com.shop.red.activity.GetIntegraActivity;
import cpt.com.shop.red.activity.RedGetActivity;
import cpt.com.shop.wallet.WalletTestSupport;
import cpt.com.util.AppDataUtils;
import cpt.com.util.JsonUtil;

@RunWith(RobolectricTestRunner.class)
public class RedGetActivityTest extends WalletTestSupport {

    /** The dividend tab hands these screens the bonus/info result. */
    private Intent withBonusInfo(String token) throws Exception {
        return new Intent().putExtra("data", JsonUtil.getStringData(post("bonus/info", token), "result"));
    }

    @Test
    public void redeemsDividendCouponsIntoTheBalance() throws Exception {
        String token = signUpAndLogIn("13810000061", "abc123");
        RedGetActivity screen = open(RedGetActivity.class, withBonusInfo(token));
        assertEquals("可使用分红劵：50", text(screen, R.id.integralText));
        // A fresh user has 50 coupons, worth 50.0.
        assertEquals("50.0", text(screen, R.id.moneyText));

        screen.findViewById(R.id.commitBu).performClick();
        // The empty amount is toasted at once and read with toast(); the refusal of 80 below
        // arrives later and needs waitForToast.
        assertEquals("请输入金额", toast());
        ((EditText) screen.findViewById(R.id.integraEdit)).setText("80");
        screen.findViewById(R.id.commitBu).performClick();
        waitForToast("分红劵不足");

        // allIntegraText fills in the whole balance, 50.0.
        screen.findViewById(R.id.allIntegraText).performClick();
        assertEquals("50.0", text(screen, R.id.integraEdit));
        screen.findViewById(R.id.commitBu).performClick();
        waitForToast("兑换成功");
        // Redeeming all 50 moves them into the wallet: 1000 + 50 = 1050, with 0 coupons left.
        assertEquals("1050", JsonUtil.getStringData(account(token), "money"));
        assertEquals("0", JsonUtil.getStringData(account(token), "couponMoney"));
    }

    @Test
    public void listsTasksWithProgressAndATapOpensGroupBuys() throws Exception {
        String token = signUpAndLogIn("13810000062", "abc123");
        // The friend's sign-up completes the invite task only.
        signUpFriend("13810000063", AppDataUtils.getString(context, "invitedCode"));
        // MainActivity is opened first, so the task tap has a main screen whose tab can change.
        MainActivity main = open(MainActivity.class);
        GetIntegraActivity screen = open(GetIntegraActivity.class, withBonusInfo(token));
        assertEquals("50", text(screen, R.id.myFhText));
        assertEquals("500", text(screen, R.id.myJfText));
        RecyclerView tasks = screen.findViewById(R.id.showRecyclerView);
        waitFor(() -> tasks.getAdapter() != null);
        List<String> rows = rows(tasks);
        assertEquals(2, rows.size());
        assertTrue(rows.toString(), rows.get(0).startsWith("参与拼团(0/1)|") && !rows.get(0).contains("已完成"));
        assertTrue(rows.toString(), rows.get(1).startsWith("邀请好友(1/1)|已完成|"));
        // Binds one holder to the completed row and then to the open row; the button text must
        // return to the open-task label.
        RecyclerView.ViewHolder reused = tasks.getAdapter().createViewHolder(tasks, 0);
        tasks.getAdapter().bindViewHolder(reused, 1);
        tasks.getAdapter().bindViewHolder(reused, 0);
        assertEquals("去完成", text(reused.itemView, R.id.tackCommitText));

        // Tapping the group-buy task finishes this screen and checks the group-buy radio on the
        // main screen.
        row(tasks, 0).performClick();
        settle();
        assertTrue(screen.isFinishing());
        assertTrue(((RadioButton) main.findViewById(R.id.ptRadio)).isChecked());
    }
}
