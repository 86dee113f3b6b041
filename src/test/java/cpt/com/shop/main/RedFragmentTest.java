/*
 * Drives the dividend tab of the main screen against the test backend and checks the pool amounts,
 * the coupon count, and where the action button leads. Each test logs in a fresh user before
 * openRed, which opens the tab and leaves its root view in page for the assertions. completeTasks
 * does both dividend tasks through backend calls only. As a result, the first test sees an
 * eligible user and the second, which skips it, an ineligible one. Both tests switch between the
 * today and tomorrow tiles, which swap the heading, the amounts and the button's target.
 */
package cpt.com.shop.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cpt.com.shop.R;
import cpt.com.shop.ShopTestSupport;
import cpt.com.shop.main.activity.MainActivity;
import cpt.com.shop.main.fragment.RedFragment;
import cpt.com.shop.red.activity.GetIntegraActivity;
import cpt.com.shop.red.activity.RedGetActivity;
import cpt.com.util.AppDataUtils;
import cpt.com.util.JsonUtil;

@RunWith(RobolectricTestRunner.class)
public class RedFragmentTest extends ShopTestSupport {

    private MainActivity main;
    private View page;

    /**
     * Clicks the tab's radio, then waits for the points line to load, so that every later read of
     * page happens after the tab has shown backend data.
     */
    private void openRed() {
        main = open(MainActivity.class);
        main.findViewById(R.id.redRadio).performClick();
        settle();
        page = HomeTabs.tab(main, RedFragment.class).getView();
        waitFor(() -> text(page, R.id.jifengText).startsWith("我的积分：5"));
    }

    /** Completes the dividend tasks on the backend: joins a group buy and invites a friend. */
    private void completeTasks(String token, String friendPhone) throws Exception {
        // The order/pay call below sends this pay password, so it is set first; the address id
        // comes from the save reply's result field.
        post("info/pay/password/set", token, "password", "123456", "confirmPassword", "123456");
        String address = JsonUtil.getStringData(post("info/address/save", token, "name", "张三",
                "phone", "13900000000", "address", "北京市", "addressDetail", "1号"), "result");
        post("order/pay", token, "goodsId", "g1", "addressId", address, "type", "2", "payPassword", "123456");
        // Signing up a friend with the invite code held in app storage completes the invite task.
        signUp(friendPhone, "abc123", AppDataUtils.getString(context, "invitedCode"));
    }

    @Test
    public void poolsShowAndEligibleUserExchanges() throws Exception {
        completeTasks(signUpAndLogIn("13800000741", "abc123"), "13800000742");
        openRed();
        assertEquals("¥ 5000.0", text(page, R.id.redMoneyText));
        assertEquals("¥5000", text(page, R.id.jrRedText));
        assertEquals("我的分红劵：50", text(page, R.id.fenghongjuanText));
        assertTrue(text(page, R.id.guizeText).startsWith("完成全部任务"));

        // The tomorrow tile switches the heading, shows the projected pool and turns the button
        // into the eligibility action, which opens GetIntegraActivity even for an eligible user.
        page.findViewById(R.id.type2Linear).performClick();
        assertEquals("明日奖池预计", text(page, R.id.dateTypeText));
        assertEquals("¥ 6000.0", text(page, R.id.redMoneyText));
        assertEquals("预计可获得分红：6000.0元", text(page, R.id.maxText));
        assertEquals("获取分红资格", text(page, R.id.fhRedText));
        page.findViewById(R.id.fhRedText).performClick();
        assertEquals(GetIntegraActivity.class.getName(), nextStarted(main));

        page.findViewById(R.id.type1Linear).performClick();
        assertEquals("今日分红", text(page, R.id.dateTypeText));
        assertEquals("我要分红", text(page, R.id.fhRedText));
        // On the today tile an eligible user reaches RedGetActivity, which shows the same 50
        // coupons as the tab.
        page.findViewById(R.id.fhRedText).performClick();
        Activity exchange = follow(main);
        assertTrue(exchange instanceof RedGetActivity);
        assertEquals("可使用分红劵：50", text(exchange, R.id.integralText));
    }

    @Test
    public void userWithoutTasksIsNotEligible() throws Exception {
        signUpAndLogIn("13800000743", "abc123");
        openRed();
        // Without the tasks, the today button only toasts that the user is not eligible and starts
        // no screen.
        page.findViewById(R.id.fhRedText).performClick();
        assertEquals("未达到分红资格", toast());
        assertNull(shadowOf(main).getNextStartedActivity());

        page.findViewById(R.id.type2Linear).performClick();
        page.findViewById(R.id.fhRedText).performClick();
        // The tomorrow button still opens the earning screen, passing type 0 inside the JSON data
        // extra.
        Intent earn = shadowOf(main).getNextStartedActivity();
        assertEquals(GetIntegraActivity.class.getName(), earn.getComponent().getClassName());
        assertEquals(0, JsonUtil.getIntData(earn.getStringExtra("data"), "type"));
    }
}
