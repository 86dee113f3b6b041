/*
 * Changes the wallet pay password from the settings screen with an SMS code, and checks the result
 * by paying through vip/pay. A pay password is first set by a direct post. The same settings entry
 * opens SetPayPasswordActivity when IS_PAY_PASS is 0, so the first test waits for the refreshed
 * flag before tapping. payWithWallet returns the server's message for a given pay password, which
 * shows whether it was accepted.
 */
package cpt.com.shop.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cpt.com.shop.R;
import cpt.com.shop.setting.activity.SettionActivity;
import cpt.com.shop.user.activity.UpdatePayPasssWordActivity;
import cpt.com.util.AppDataUtils;
import cpt.com.util.JsonUtil;

@RunWith(RobolectricTestRunner.class)
public class UpdatePayPasssWordActivityTest extends UserTestSupport {

    /**
     * Returns only the message field, so callers compare against text such as 支付密码错误.
     */
    private String payWithWallet(String token, String payPassword) throws Exception {
        return JsonUtil.getStringData(post("vip/pay", token, "vipId", "v1", "type", "2",
                "payPassword", payPassword), "message");
    }

    @Test
    public void changePayPasswordFromSettings() throws Exception {
        String token = signUpAndLogIn("13900000601", "abc123");
        post("info/pay/password/set", token, "password", "135790", "confirmPassword", "135790");
        SettionActivity settings = open(SettionActivity.class);
        // the settings screen refreshes the user info, which now says a pay password is set
        waitFor(() -> AppDataUtils.getInt(context, "IS_PAY_PASS") == 1);
        click(settings, R.id.upPayRelative);
        Activity change = follow(settings);
        assertTrue(change instanceof UpdatePayPasssWordActivity);
        assertEquals("修改支付密码", ((TextView) change.findViewById(R.id.text)).getText().toString());
        click(change, R.id.getCodeText);
        TextView getCode = change.findViewById(R.id.getCodeText);
        waitFor(() -> !getCode.isEnabled());
        type(change, R.id.codeEdit, server.lastSmsCode("13900000601"));
        type(change, R.id.passwordEdit, "246802");
        click(change, R.id.commitText);
        waitForToast("修改成功");
        assertTrue(change.isFinishing());
        // The old password is now refused, and the new one pays with code 200.
        assertEquals("支付密码错误", payWithWallet(token, "135790"));
        assertEquals("200", JsonUtil.getStringData(post("vip/pay", token, "vipId", "v1", "type", "2",
                "payPassword", "246802"), "code"));
    }

    @Test
    public void changeRefusals() throws Exception {
        String token = signUpAndLogIn("13900000602", "abc123");
        post("info/pay/password/set", token, "password", "135790", "confirmPassword", "135790");
        UpdatePayPasssWordActivity change = open(UpdatePayPasssWordActivity.class);
        click(change, R.id.commitText);
        // Both an empty entry and a five-digit one get the six-digit toast.
        assertEquals("请输入6位密码", toast());
        type(change, R.id.passwordEdit, "24680");
        click(change, R.id.commitText);
        assertEquals("请输入6位密码", toast());
        type(change, R.id.passwordEdit, "246802");
        click(change, R.id.commitText);
        assertEquals("请输入验证码", toast());
        type(change, R.id.codeEdit, "000");
        click(change, R.id.commitText);
        waitForToast("验证码错误");
        assertFalse(change.isFinishing());
        // After the failed change the new password is still refused, so nothing was saved.
        assertEquals("支付密码错误", payWithWallet(token, "246802"));
    }
}
