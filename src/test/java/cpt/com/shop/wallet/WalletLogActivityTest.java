/*
 * Checks the three wallet log screens under Robolectric. Each test first makes one purchase, one
 * dividend exchange and one points exchange through the backend, then reads the list rows with
 * rowsOf. The account log is checked for its monthly totals and rows, the points and dividend logs
 * for their own entries, and the month picker for an empty earlier month.
 */
package cpt.com.shop.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

import cpt.com.shop.R;
import cpt.com.shop.wallet.ativity.WalletIntegerLogActivity;
import cpt.com.shop.wallet.ativity.WalletLogActivity;
import cpt.com.shop.wallet.ativity.WalletRedLogActivity;
import cpt.com.util.JsonUtil;

@RunWith(RobolectricTestRunner.class)
public class WalletLogActivityTest extends WalletTestSupport {

    /** This month: a wallet purchase (money -99), a dividend exchange (coupons -10, money +10), a points exchange (-100). */
    private void spendSomeOfEverything(String phone) throws Exception {
        // The pay password and the saved address are what walletBuy and the points exchange below
        // use.
        String token = signUpAndLogIn(phone, "abc123");
        setPayPassword(token, "123456");
        String address = JsonUtil.getStringData(post("info/address/save", token, "name", "张三", "phone", phone,
                "address", "北京市", "addressDetail", "1号"), "result");
        walletBuy(token, "g1", address);
        post("bonus/save", token, "price", "10");
        post("bonus/integer/submit", token, "addressId", address, "id", "p1");
    }

    private static void assertRow(String row, String title, String money) {
        // Each row is its visible texts joined and ended by '|', so "|" + money + "|" matches only
        // a whole text, e.g. "|-99.0|" but not "|-199.0|".
        assertTrue(row, row.contains(title + "|") && row.contains("|" + money + "|"));
    }

    @Test
    public void accountLogShowsTheMonthWithTotalsAndThePickerChangesIt() throws Exception {
        spendSomeOfEverything("13810000021");
        WalletLogActivity screen = open(WalletLogActivity.class);
        TextView totals = screen.findViewById(R.id.sienText);
        // Income ¥10 comes from the dividend exchange and spending ¥99 from the purchase; the
        // points exchange (−100) does not count here.
        waitFor(() -> "收入¥10          支出¥99".contentEquals(totals.getText()));
        List<String> rows = rowsOf(screen, 2);
        // The dividend exchange, done after the purchase, is the first row.
        assertRow(rows.get(0), "分红劵兑换", "+10.0");
        assertRow(rows.get(1), "拼团 无线蓝牙耳机", "-99.0");

        // A month from January to September is asked for as "yyyy-MM" too.
        LocalDate before = LocalDate.now().minusYears(1).withMonth(3);
        pickMonth(screen, before);
        waitFor(() -> "收入¥0          支出¥0".contentEquals(totals.getText()));
        assertEquals(before.getYear() + "年" + before.getMonthValue() + "月",
                ((TextView) screen.findViewById(R.id.dateText)).getText().toString());
        // Waiting for zero rows confirms the earlier month is empty.
        assertEquals(0, rowsOf(screen, 0).size());
    }

    private static void pickMonth(Activity screen, LocalDate month) {
        screen.findViewById(R.id.dateText).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so March (3) is passed as 2.
        picker.updateDate(month.getYear(), month.getMonthValue() - 1, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void pointsAndDividendLogsShowTheirOwnKind() throws Exception {
        spendSomeOfEverything("13810000022");
        WalletIntegerLogActivity pointsLog = open(WalletIntegerLogActivity.class);
        // The points log shows only the points exchange, at −100.
        assertRow(rowsOf(pointsLog, 1).get(0), "积分兑换 数据线", "-100.0");
        WalletRedLogActivity couponLog = open(WalletRedLogActivity.class);
        // The same dividend exchange that shows +10 in the account log shows −10 here.
        assertRow(rowsOf(couponLog, 1).get(0), "分红劵兑换", "-10.0");

        LocalDate march = LocalDate.now().minusYears(1).withMonth(3);
        pickMonth(pointsLog, march);
        pickMonth(couponLog, march);
        // The return values are unused; waiting for an empty list in each log is the check.
        rowsOf(pointsLog, 0);
        rowsOf(couponLog, 0);
    }
}
