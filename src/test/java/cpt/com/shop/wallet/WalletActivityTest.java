/*
 * Checks the wallet screen under Robolectric. It checks the balances it shows after sign-up, and
 * that the withdraw button leads to card binding until a card exists and to ConvertingActivity
 * afterwards. It also checks that the go-shopping link closes the wallet and switches MainActivity
 * to its red tab.
 */
package cpt.com.shop.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cpt.com.shop.R;
import cpt.com.shop.attestation.activity.BindingCardActivity;
import cpt.com.shop.main.activity.MainActivity;
import cpt.com.shop.main.fragment.RedFragment;
import cpt.com.shop.wallet.ativity.ConvertingActivity;
import cpt.com.shop.wallet.ativity.WalletActivity;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest extends WalletTestSupport {

    @Test
    public void showsBalancesAndWithdrawNeedsABoundCard() throws Exception {
        String token = signUpAndLogIn("13810000001", "abc123");
        WalletActivity wallet = open(WalletActivity.class);
        TextView money = wallet.findViewById(R.id.moneyText);
        // The money text is filled asynchronously; once it shows 1000, the other balances are read
        // directly.
        waitFor(() -> "1000".contentEquals(money.getText()));
        assertEquals("500", ((TextView) wallet.findViewById(R.id.integralsText)).getText().toString());
        assertEquals("50", ((TextView) wallet.findViewById(R.id.redText)).getText().toString());
        assertEquals("待到账拼币：0", ((TextView) wallet.findViewById(R.id.gietText)).getText().toString());

        wallet.findViewById(R.id.getGietText).performClick();
        // With no card bound yet, withdraw opens BindingCardActivity instead of
        // ConvertingActivity.
        assertEquals(BindingCardActivity.class.getName(), nextStarted(wallet));

        bindCard(token);
        WalletActivity again = open(WalletActivity.class);
        // A new WalletActivity is opened after binding, and the test waits until "userBank" is
        // stored, because the withdraw click depends on that stored card.
        waitFor(() -> !cpt.com.util.AppDataUtils.getString(context, "userBank").isEmpty());
        again.findViewById(R.id.getGietText).performClick();
        assertEquals(ConvertingActivity.class.getName(), nextStarted(again));
    }

    @Test
    public void goShoppingOpensTheTabItNames() throws Exception {
        signUpAndLogIn("13810000002", "abc123");
        // MainActivity is opened before the wallet, so it is still there to switch tabs when the
        // wallet finishes.
        MainActivity main = open(MainActivity.class);
        WalletActivity wallet = open(WalletActivity.class);
        wallet.findViewById(R.id.getRedText).performClick();
        settle();
        assertTrue(wallet.isFinishing());
        // Checks both that the red radio button is checked and that a RedFragment is visible.
        assertTrue(((RadioButton) main.findViewById(R.id.redRadio)).isChecked());
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof RedFragment && f.isVisible()));
    }
}
