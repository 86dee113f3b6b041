/*
 * Exercises the VIP purchase tab: the agreement box, the package tiles, the pay type dialog and
 * the pay password dialog, and then what the backend records. openVip logs in a fresh user,
 * optionally sets a pay password, opens the tab and waits for the package labels. buy and
 * enterPassword then walk the dialogs in that order, each acting on the dialog shown last. Results
 * are checked on screen, in app storage, and through backend calls for the user record, the wallet
 * money and the server's order list.
 */
package cpt.com.shop.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import cpt.com.shop.R;
import cpt.com.shop.ShopTestSupport;
import cpt.com.shop.main.activity.MainActivity;
import cpt.com.shop.main.fragment.VipFragment;
import cpt.com.shop.user.activity.SetPayPasswordActivity;
import cpt.com.util.AppDataUtils;
import cpt.com.util.JsonUtil;

@RunWith(RobolectricTestRunner.class)
public class VipFragmentTest extends ShopTestSupport {

    private MainActivity main;
    private View page;
    private String token;

    /**
     * token is kept for user() and the direct backend calls; waiting for the third tile's label
     * ensures the packages have loaded before any tile is tapped.
     */
    private void openVip(String phone, boolean payPassword) throws Exception {
        token = signUpAndLogIn(phone, "abc123");
        if (payPassword) {
            setPayPassword(token, "123456");
        }
        main = open(MainActivity.class);
        main.findViewById(R.id.vipRadio).performClick();
        settle();
        page = HomeTabs.tab(main, VipFragment.class).getView();
        waitFor(() -> "年卡会员".equals(text(page, R.id.njne3Text)));
    }

    /** Agrees, picks the package tile, pays and chooses the pay type row; returns the next dialog. */
    private AlertDialog buy(int tile, int payType) {
        // performClick toggles the box, so it is clicked only while unchecked; otherwise a second
        // buy in the same test would untick the agreement.
        if (!((android.widget.CheckBox) page.findViewById(R.id.check)).isChecked()) {
            page.findViewById(R.id.check).performClick();
        }
        page.findViewById(tile).performClick();
        page.findViewById(R.id.commitPayText).performClick();
        // After the commit click, the pay type picker is the dialog shown last.
        AlertDialog types = ShadowAlertDialog.getLatestAlertDialog();
        types.findViewById(payType).performClick();
        types.findViewById(R.id.commitBu).performClick();
        settle();
        // After settling, the dialog shown last is whatever the chosen pay type opened, for the
        // wallet row the password dialog.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void enterPassword(AlertDialog dialog, String password) {
        ((EditText) dialog.findViewById(R.id.passwordEdit)).setText(password);
        dialog.findViewById(R.id.payCommitText).performClick();
        settle();
    }

    /**
     * Returns the user info reply's result object as a JSON string, to be read with JsonUtil.
     */
    private String user() throws Exception {
        return JsonUtil.getStringData(post("info/user", token), "result");
    }

    @Test
    public void walletWithPayPasswordBuysVip() throws Exception {
        openVip("13800000731", true);
        assertEquals("¥ 30.0", text(page, R.id.moneText));
        assertEquals("会员期限90天", text(page, R.id.deyText2));
        // Before any purchase, no expiry is shown.
        assertEquals("", text(page, R.id.vipYetText));

        enterPassword(buy(R.id.vipRelatice2, R.id.qianbaoView), "123456");
        // The expected expiry is today plus the 90 days in the package label, formatted by
        // LocalDate as year-month-day.
        String date = LocalDate.now().plusDays(90).toString();
        waitFor(() -> (date + " 到期").equals(text(page, R.id.vipYetText)));
        assertEquals(date, AppDataUtils.getString(context, "vipDate"));
        // The purchase also stores the expiry and grade 2 in app storage, and it lowers the
        // backend wallet to 920.
        assertEquals(2, AppDataUtils.getInt(context, "grade"));
        assertEquals("920", JsonUtil.getStringData(JsonUtil.getStringData(user(), "userAccount"), "money"));
    }

    @Test
    public void serverChecksPasswordAndBalance() throws Exception {
        openVip("13800000732", true);
        // The backend refuses this wrong password, so this attempt adds no order.
        enterPassword(buy(R.id.vipRelatice1, R.id.qianbaoView), "654321");
        // Three purchases made straight on the backend lower the balance before the UI purchase
        // below; the checks that follow show no expiry, 106 left and only these three orders.
        for (int i = 0; i < 3; i++) {
            post("vip/pay", token, "vipId", "v3", "type", "2", "payPassword", "123456");
        }
        enterPassword(buy(R.id.vipRelatice3, R.id.qianbaoView), "123456");
        assertEquals("", text(page, R.id.vipYetText));
        assertEquals("106", JsonUtil.getStringData(JsonUtil.getStringData(user(), "userAccount"), "money"));
        assertEquals(3, HomeTabs.orders(server).size());
    }

    @Test
    public void agreementPackageAndPayTypeAreChecked() throws Exception {
        openVip("13800000733", false);
        // The checks run in order: agreement, then package, then pay type, and each failing one
        // only toasts.
        page.findViewById(R.id.commitPayText).performClick();
        assertEquals("请同意会员协议", toast());
        page.findViewById(R.id.check).performClick();
        page.findViewById(R.id.commitPayText).performClick();
        assertEquals("请选择VIP套餐", toast());

        page.findViewById(R.id.vipRelatice1).performClick();
        page.findViewById(R.id.commitPayText).performClick();
        AlertDialog types = ShadowAlertDialog.getLatestAlertDialog();
        types.findViewById(R.id.commitBu).performClick();
        assertEquals("请选择支付方式", toast());
        // Confirming with no row picked keeps the picker open; exitText closes it, so the buy
        // below reads a fresh picker.
        assertTrue(types.isShowing());
        types.findViewById(R.id.exitText).performClick();

        buy(R.id.vipRelatice1, R.id.qianbaoView);
        // Without a pay password, the wallet row sends the user to set one and places no order.
        assertEquals("请设置支付密码", toast());
        assertEquals(SetPayPasswordActivity.class.getName(), nextStarted(main));
        assertTrue(HomeTabs.orders(server).isEmpty());
    }

    @Test
    public void weChatAndAlipayEndUnpaid() throws Exception {
        openVip("13800000734", true);
        // In the test environment, the WeChat path ends with a not-installed toast and Alipay with
        // a cancelled one, yet each still creates an order.
        buy(R.id.vipRelatice1, R.id.wxbaoView);
        waitForToast("未安装微信");
        buy(R.id.vipRelatice2, R.id.zfbView);
        waitForToast("支付已取消");
        assertEquals(2, HomeTabs.orders(server).size());
        // Both orders stay unpaid, and the user record gets no VIP date.
        HomeTabs.orders(server).forEach(o -> assertEquals(0, o.get("payFlag").getAsInt()));
        assertEquals("", JsonUtil.getStringData(JsonUtil.getStringData(user(), "userInfo"), "vipDate"));
        assertEquals("", text(page, R.id.vipYetText));
    }

    @Test
    public void closingThePasswordDialogPlacesNoOrder() throws Exception {
        openVip("13800000735", true);
        AlertDialog password = buy(R.id.vipRelatice1, R.id.qianbaoView);
        // Clearing the toasts first lets the null check below prove that closing the dialog shows
        // none.
        ShadowToast.reset();
        password.findViewById(R.id.exitImage).performClick();
        settle();
        assertTrue(!password.isShowing());
        assertNull(toast());
        assertTrue(HomeTabs.orders(server).isEmpty());
    }

    @Test
    public void tilesWaitForThePackages() throws Exception {
        // With the packages removed from the catalogue, tapping a tile still leaves no package
        // chosen, so commit gives the package toast.
        HomeTabs.catalogue(server).remove("vipPackages");
        signUpAndLogIn("13800000736", "abc123");
        main = open(MainActivity.class);
        main.findViewById(R.id.vipRadio).performClick();
        settle();
        page = HomeTabs.tab(main, VipFragment.class).getView();
        page.findViewById(R.id.check).performClick();
        page.findViewById(R.id.vipRelatice2).performClick();
        page.findViewById(R.id.commitPayText).performClick();
        assertEquals("请选择VIP套餐", toast());
    }
}
