/*
 * Drives the withdraw screen under Robolectric through whole user flows. Each test signs up under
 * its own phone number and, as needed, binds a card and sets a pay password through the
 * WalletTestSupport helpers. It then opens ConvertingActivity and checks the balances that
 * info/user reports, a toast, or the next activity started. The pay-password dialog is reached
 * with ShadowDialog.getLatestDialog, so each dialog step must come right after the commit click
 * that shows it.
 */
package cpt.com.shop.wallet;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cpt.com.shop.R;
import cpt.com.shop.user.activity.SetPayPasswordActivity;
import cpt.com.shop.wallet.ativity.ConvertingActivity;
import cpt.com.util.JsonUtil;

@RunWith(RobolectricTestRunner.class)
public class ConvertingActivityTest extends WalletTestSupport {

    private ConvertingActivity openWithCard(String phone) throws Exception {
        String token = signUpAndLogIn(phone, "abc123");
        bindCard(token);
        setPayPassword(token, "123456");
        ConvertingActivity screen = open(ConvertingActivity.class);
        TextView fee = screen.findViewById(R.id.confText);
        // Once the fee label reads 1%, the screen has finished loading, so no typing or clicking
        // starts before then.
        waitFor(() -> "手续费：1%".contentEquals(fee.getText()));
        return screen;
    }

    /** Types the amount, taps withdraw, enters the pay password in the dialog and confirms. */
    private static void withdraw(ConvertingActivity screen, String amount, String password) {
        ((EditText) screen.findViewById(R.id.moneyEdit)).setText(amount);
        screen.findViewById(R.id.commitText).performClick();
        // getLatestDialog gives the most recently shown dialog, so this relies on the commit click
        // having just opened the pay-password dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.passwordEdit)).setText(password);
        dialog.findViewById(R.id.payCommitText).performClick();
    }

    @Test
    public void withdrawsToTheBoundCard() throws Exception {
        ConvertingActivity screen = openWithCard("13810000011");
        // The bound card appears as bank name plus the last four digits of 6222020200001234.
        waitFor(() -> "中国工商银行(1234)".contentEquals(((TextView) screen.findViewById(R.id.cardIdText)).getText()));
        assertEquals("可兑币数量：1000", ((TextView) screen.findViewById(R.id.convertingText)).getText().toString());
        assertEquals("余币数量：0", ((TextView) screen.findViewById(R.id.sduText)).getText().toString());

        withdraw(screen, "100", "123456");
        String token = cpt.com.util.AppDataUtils.getString(context, "token");
        waitFor(() -> {
            try {
                // 1000 − 100 = 900 once the withdrawal is booked. account throws a checked
                // Exception, so a failure is rethrown as an AssertionError to fail the test.
                return "900".equals(JsonUtil.getStringData(account(token), "money"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The fee (1%) stays with the shop; the rest is on its way to the card.
        assertEquals("99", JsonUtil.getStringData(account(token), "frozenMoney"));

        // With the field left empty, a picked amount (100) is the one withdrawn.
        screen.findViewById(R.id.typeMoney1Text).performClick();
        // The amount field is set to empty text, so only the picked amount can supply the 100.
        withdraw(screen, "", "123456");
        waitFor(() -> {
            try {
                // 900 − 100 = 800 proves the picked amount was withdrawn.
                return "800".equals(JsonUtil.getStringData(account(token), "money"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void opensWithoutABoundCard() throws Exception {
        signUpAndLogIn("13810000014", "abc123");
        ConvertingActivity screen = open(ConvertingActivity.class);
        // No card is bound here, yet the convertible amount (1000) still loads.
        waitFor(() -> "可兑币数量：1000".contentEquals(((TextView) screen.findViewById(R.id.convertingText)).getText()));
    }

    @Test
    public void refusesWithoutAmountPasswordOrMoney() throws Exception {
        ConvertingActivity screen = openWithCard("13810000012");
        String token = cpt.com.util.AppDataUtils.getString(context, "token");
        screen.findViewById(R.id.commitText).performClick();
        // The empty-amount check answers at once, so the toast is read without waiting.
        assertEquals("请输入提现金额", toast());

        // 654321 differs from the 123456 set in openWithCard, so the backend rejects the password.
        withdraw(screen, "100", "654321");
        waitForToast("支付密码错误");
        // 5000 exceeds the 1000 balance.
        withdraw(screen, "5000", "123456");
        waitForToast("余额不足");

        // Closing the password dialog sends nothing.
        ((EditText) screen.findViewById(R.id.moneyEdit)).setText("100");
        screen.findViewById(R.id.commitText).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.exitImage).performClick();
        settle();
        // The balance is still 1000 after the wrong password, the too-large amount and the closed
        // dialog, so none of them withdrew anything.
        assertEquals("1000", JsonUtil.getStringData(account(token), "money"));
    }

    @Test
    public void withoutPayPasswordOpensItsSetting() throws Exception {
        String token = signUpAndLogIn("13810000013", "abc123");
        bindCard(token);
        // setPayPassword is skipped here, so committing opens the pay-password setup instead of
        // the dialog.
        ConvertingActivity screen = open(ConvertingActivity.class);
        ((EditText) screen.findViewById(R.id.moneyEdit)).setText("100");
        screen.findViewById(R.id.commitText).performClick();
        assertEquals(SetPayPasswordActivity.class.getName(), nextStarted(screen));
    }
}
