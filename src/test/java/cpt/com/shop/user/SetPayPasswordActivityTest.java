/*
 * Sets the pay password through its screen and checks the local length rule, the stored
 * IS_PAY_PASS flag and the server's refusal of a second set. A successful set finishes the screen
 * and writes 1 to IS_PAY_PASS. The wallet then accepts the new password on a vip/pay call.
 */
package cpt.com.shop.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cpt.com.shop.R;
import cpt.com.shop.setting.activity.SettionActivity;
import cpt.com.shop.user.activity.SetPayPasswordActivity;
import cpt.com.util.AppDataUtils;
import cpt.com.util.JsonUtil;

@RunWith(RobolectricTestRunner.class)
public class SetPayPasswordActivityTest extends UserTestSupport {

    @Test
    public void setPayPasswordFromSettings() throws Exception {
        String token = signUpAndLogIn("13900000501", "abc123");
        SettionActivity settings = open(SettionActivity.class);
        click(settings, R.id.upPayRelative);
        Activity set = follow(settings);
        assertTrue(set instanceof SetPayPasswordActivity);
        // Five digits are refused at once with the enter-pay-password toast, and the screen stays
        // open.
        type(set, R.id.passwordEdit, "12345");
        click(set, R.id.commitText);
        assertEquals("请输入支付密码", toast());
        assertFalse(set.isFinishing());
        type(set, R.id.passwordEdit, "135790");
        click(set, R.id.commitText);
        waitForToast("设置成功");
        assertTrue(set.isFinishing());
        assertEquals(1, AppDataUtils.getInt(context, "IS_PAY_PASS"));
        // the wallet now pays with it
        assertEquals("200", JsonUtil.getStringData(post("vip/pay", token, "vipId", "v1", "type", "2",
                "payPassword", "135790"), "code"));
    }

    @Test
    public void aSecondSetIsRefusedByTheServer() throws Exception {
        signUpAndLogIn("13900000502", "abc123");
        SetPayPasswordActivity first = open(SetPayPasswordActivity.class);
        type(first, R.id.passwordEdit, "135790");
        click(first, R.id.commitText);
        waitForToast("设置成功");
        // The flag is reset locally so a second screen tries again. The server still holds the
        // first password and refuses, so the flag stays 0 and the screen stays open.
        AppDataUtils.putInt(context, "IS_PAY_PASS", 0);
        SetPayPasswordActivity second = open(SetPayPasswordActivity.class);
        type(second, R.id.passwordEdit, "246802");
        click(second, R.id.commitText);
        waitForToast("已设置支付密码");
        assertFalse(second.isFinishing());
        assertEquals(0, AppDataUtils.getInt(context, "IS_PAY_PASS"));
    }
}
