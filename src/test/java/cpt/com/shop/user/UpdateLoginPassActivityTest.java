/*
 * Changes the login password from the settings screen with an SMS code, then shows that the old
 * password fails and the new one logs in. The refusal test runs the checks in the order they fire:
 * empty password, digits-only password, missing code, wrong code.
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
import cpt.com.shop.main.activity.MainActivity;
import cpt.com.shop.setting.activity.SettionActivity;
import cpt.com.shop.user.activity.LoginActivity;
import cpt.com.shop.user.activity.UpdateLoginPassActivity;

@RunWith(RobolectricTestRunner.class)
public class UpdateLoginPassActivityTest extends UserTestSupport {

    @Test
    public void changeLoginPasswordFromSettings() throws Exception {
        signUpAndLogIn("13900000401", "abc123");
        SettionActivity settings = open(SettionActivity.class);
        click(settings, R.id.upLoginPassRelative);
        Activity change = follow(settings);
        assertTrue(change instanceof UpdateLoginPassActivity);
        // The phone shown comes from the logged-in account; it is not typed.
        assertEquals("13900000401", ((TextView) change.findViewById(R.id.userPhoneText)).getText().toString());
        click(change, R.id.getCodeText);
        waitFor(() -> server.lastSmsCode("13900000401") != null);
        type(change, R.id.codeEdit, server.lastSmsCode("13900000401"));
        type(change, R.id.passwordEdit, "xyz789");
        click(change, R.id.commitText);
        // Success toasts and finishes the screen.
        waitForToast("修改成功");
        assertTrue(change.isFinishing());

        // The old password is now refused by the server.
        logIn("13900000401", "abc123");
        waitForToast("密码错误");
        LoginActivity again = logIn("13900000401", "xyz789");
        waitFor(again::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(again));
    }

    @Test
    public void changeRefusals() throws Exception {
        signUpAndLogIn("13900000402", "abc123");
        UpdateLoginPassActivity change = open(UpdateLoginPassActivity.class);
        click(change, R.id.commitText);
        assertEquals("请输入密码", toast());
        type(change, R.id.passwordEdit, "123456");
        click(change, R.id.commitText);
        assertEquals("请使用字母加数字作为密码", toast());
        type(change, R.id.passwordEdit, "xyz789");
        click(change, R.id.commitText);
        assertEquals("请输入验证码", toast());
        // A one-digit code is refused by the server, hence the wait, and the screen stays open.
        type(change, R.id.codeEdit, "1");
        click(change, R.id.commitText);
        waitForToast("验证码错误");
        assertFalse(change.isFinishing());
    }
}
