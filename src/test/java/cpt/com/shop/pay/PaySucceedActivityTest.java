/*
 * Tests the payment success screen: the auto-join prompt it shows and its two exits. paid runs a
 * full wallet checkout through the app and keeps details and pay in fields, so tests can check
 * that leaving the success screen also finishes the goods page. autoCollageFlag reads the flag
 * from the backend user record, which the prompt's buttons change.
 */
package cpt.com.shop.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cpt.com.shop.R;
import cpt.com.shop.details.activity.ShopDetailsActivity;
import cpt.com.shop.pay.activity.PayActivity;
import cpt.com.shop.pay.activity.PaySucceedActivity;
import cpt.com.shop.team.activity.TeamLogActivity;
import cpt.com.util.AppDataUtils;
import cpt.com.util.JsonUtil;

@RunWith(RobolectricTestRunner.class)
public class PaySucceedActivityTest extends OrderTestSupport {

    private ShopDetailsActivity details;
    private PayActivity pay;

    /** Pays g2 from the wallet through the app and lands on the success screen. */
    private PaySucceedActivity paid(String phone) throws Exception {
        String token = signUpAndLogIn(phone, "abc123");
        addAddress(token, "张三", "1号");
        setPayPassword(token, PAY_PASSWORD);
        details = details("g2");
        details.findViewById(R.id.payBu).performClick();
        pay = (PayActivity) follow(details);
        waitFor(() -> text(pay, R.id.userNameText).equals("张三"));
        pay.findViewById(R.id.payTypeRelative).performClick();
        pickPayType(R.id.qianbaoView);
        pay.findViewById(R.id.payCommitText).performClick();
        typePassword(PAY_PASSWORD);
        waitFor(pay::isFinishing);
        return (PaySucceedActivity) follow(pay);
    }

    private String autoCollageFlag() throws Exception {
        String result = JsonUtil.getStringData(post("info/user", AppDataUtils.getString(context, "token")), "result");
        return JsonUtil.getStringData(JsonUtil.getStringData(result, "userInfo"), "autoCollageFlag");
    }

    @Test
    public void turnsAutoJoinOnAndGoesHome() throws Exception {
        PaySucceedActivity done = paid("13800008201");
        // After a purchase, the prompt is the dialog shown last; its confirm button sets the flag
        // to 1 on the backend.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        clickInDialog(R.id.commitText);
        assertEquals("1", autoCollageFlag());

        // mainText finishes this screen and the goods page, and starts nothing.
        done.findViewById(R.id.mainText).performClick();
        assertTrue(done.isFinishing());
        assertTrue(details.isFinishing());
        assertNull(nextStarted(done));
    }

    @Test
    public void declinedAutoJoinAndTheOrderList() throws Exception {
        // With the flag already 1 in app storage, opening the screen shows no prompt.
        AppDataUtils.putInt(context, "autoCollageFlag", 1);
        open(PaySucceedActivity.class);
        assertNull(ShadowDialog.getLatestDialog());

        PaySucceedActivity done = paid("13800008202");
        // The later purchase still gets the prompt, and declining it sets the flag to 0.
        clickInDialog(R.id.notText);
        assertEquals("0", autoCollageFlag());
        // orderListText finishes both screens and opens TeamLogActivity.
        done.findViewById(R.id.orderListText).performClick();
        assertTrue(done.isFinishing());
        assertTrue(details.isFinishing());
        assertEquals(TeamLogActivity.class.getName(), nextStarted(done));
    }
}
