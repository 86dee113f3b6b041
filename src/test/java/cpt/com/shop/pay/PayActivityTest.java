/*
 * Tests the checkout screen reached from a goods page: the address choice, the pay type choice,
 * the pay password, and the backend effects of each outcome. payFor opens the goods page and
 * follows its pay button, so every test starts PayActivity the way the app does. Addresses and the
 * pay password are seeded on the backend beforehand. Outcomes are read back through the wallet
 * balance and through orders, which counts the orders of one type.
 */
package cpt.com.shop.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import cpt.com.shop.R;
import cpt.com.shop.details.activity.ShopDetailsActivity;
import cpt.com.shop.pay.activity.PayActivity;
import cpt.com.shop.pay.activity.PaySucceedActivity;
import cpt.com.shop.setting.activity.ChoekAddressActivity;
import cpt.com.shop.user.activity.SetPayPasswordActivity;
import cpt.com.util.JsonUtil;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest extends OrderTestSupport {

    /** From the goods page, as the user gets here. */
    private PayActivity payFor(String goodsId) {
        ShopDetailsActivity goods = details(goodsId);
        goods.findViewById(R.id.payBu).performClick();
        return (PayActivity) follow(goods);
    }

    /**
     * Returns the total field of the order page for the given type as a string, for example "0"
     * when there are none.
     */
    private String orders(String token, String type) throws Exception {
        return JsonUtil.getStringData(JsonUtil.getStringData(post("order/page", token, "type", type), "result"), "total");
    }

    @Test
    public void walletPaymentWithChosenAddress() throws Exception {
        String token = signUpAndLogIn("13800008101", "abc123");
        addAddress(token, "张三", "1号");
        addAddress(token, "王五", "2号");
        setPayPassword(token, PAY_PASSWORD);

        PayActivity pay = payFor("g2");
        // Once it loads, the first saved address is filled in.
        waitFor(() -> text(pay, R.id.userNameText).equals("张三"));
        assertEquals("金额：¥ 39.9", text(pay, R.id.shopMoneyText));
        assertEquals("¥ 39.9", text(pay, R.id.payMoneyText));

        pay.findViewById(R.id.addressRelative).performClick();
        // The address picker is started for a result. Its intent is replayed into a real
        // ChoekAddressActivity, and receiveResult hands the picker's result code and data back to
        // pay.
        ShadowActivity.IntentForResult pick = shadowOf(pay).getNextStartedActivityForResult();
        ChoekAddressActivity choose = open(ChoekAddressActivity.class, pick.intent);
        waitFor(() -> ((RecyclerView) choose.findViewById(R.id.addressRecyclerView)).getAdapter() != null);
        // Tapping the second row picks the second saved address and finishes the picker.
        row(choose.findViewById(R.id.addressRecyclerView), 1).performClick();
        assertTrue(choose.isFinishing());
        shadowOf(pay).receiveResult(pick.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("王五", text(pay, R.id.userNameText));
        // The address line is the region followed directly by the detail, with no separator.
        assertEquals("北京 北京市 海淀区2号", text(pay, R.id.addressText));

        pay.findViewById(R.id.payTypeRelative).performClick();
        pickPayType(R.id.qianbaoView);
        assertEquals("钱包支付", text(pay, R.id.payTypeText));
        // A wallet payment opens the password dialog; on success, pay finishes and starts
        // PaySucceedActivity.
        pay.findViewById(R.id.payCommitText).performClick();
        typePassword(PAY_PASSWORD);
        waitFor(pay::isFinishing);
        assertEquals(PaySucceedActivity.class.getName(), nextStarted(pay));
        // The balance drops by the price: 1000 − 39.9 = 960.1.
        assertEquals("960.1", money(token));
        String order = post("order/page", token, "type", "2");
        // The paid order is listed under type 2 and carries the picked address's name and the
        // goods id.
        assertTrue(order, order.contains("\"addressName\":\"王五\"") && order.contains("\"goodsId\":\"g2\""));
    }

    @Test
    public void walletRefusals() throws Exception {
        String token = signUpAndLogIn("13800008102", "abc123");
        PayActivity pay = payFor("g2");
        // With no address, the commit only toasts.
        pay.findViewById(R.id.payCommitText).performClick();
        assertEquals("请选择收货地址", toast());

        addAddress(token, "张三", "1号");
        // A new checkout is opened so that it loads the address just added.
        PayActivity again = payFor("g2");
        waitFor(() -> text(again, R.id.userNameText).equals("张三"));
        again.findViewById(R.id.payTypeRelative).performClick();
        pickPayType(R.id.qianbaoView);
        again.findViewById(R.id.payCommitText).performClick();
        // Without a pay password, the commit gives a toast and SetPayPasswordActivity instead of
        // the password dialog.
        assertEquals("请设置支付密码", toast());
        assertEquals(SetPayPasswordActivity.class.getName(), nextStarted(again));

        setPayPassword(token, PAY_PASSWORD);
        // Closing the picker again keeps the wallet.
        again.findViewById(R.id.payTypeRelative).performClick();
        clickInDialog(R.id.exitText);
        again.findViewById(R.id.payCommitText).performClick();
        // exitImage closes the password dialog without paying, so no type 0 order exists.
        clickInDialog(R.id.exitImage);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("0", orders(token, "0"));

        again.findViewById(R.id.payCommitText).performClick();
        // The backend refuses the wrong password: the screen stays, the balance stays 1000 and no
        // order appears.
        typePassword("654321");
        waitForToast("支付密码错误");
        assertFalse(again.isFinishing());
        assertEquals("1000", money(token));
        assertEquals("0", orders(token, "0"));
    }

    @Test
    public void weChatAndAlipayLeaveTheOrderUnpaid() throws Exception {
        String token = signUpAndLogIn("13800008103", "abc123");
        addAddress(token, "张三", "1号");
        PayActivity pay = payFor("g2");
        waitFor(() -> text(pay, R.id.userNameText).equals("张三"));

        pay.findViewById(R.id.payTypeRelative).performClick();
        // Confirming with no pay type picked toasts and leaves the picker's selection empty.
        clickInDialog(R.id.commitBu);
        assertEquals("请选择支付方式", toast());
        pickPayType(R.id.wxbaoView);
        assertEquals("微信支付", text(pay, R.id.payTypeText));
        pay.findViewById(R.id.payCommitText).performClick();
        // In the test environment, WeChat reports that it is not installed and Alipay that the
        // payment was cancelled.
        waitForToast("未安装微信");

        pay.findViewById(R.id.payTypeRelative).performClick();
        pickPayType(R.id.zfbView);
        assertEquals("支付宝支付", text(pay, R.id.payTypeText));
        pay.findViewById(R.id.payCommitText).performClick();
        waitForToast("支付已取消");

        // Neither path finishes the screen or starts another, yet each leaves one type 1 order and
        // the wallet stays untouched.
        assertFalse(pay.isFinishing());
        assertNull(nextStarted(pay));
        assertEquals("2", orders(token, "1"));
        assertEquals("1000", money(token));
    }
}
