/*
 * Covers the forgot-password screen reached from login: sending an SMS code, matching the two
 * new-password fields and committing, then logging in with the old and the new password. The
 * refusal test walks the screen's checks in the order they fire: phone format, unregistered phone,
 * password, code, wrong code. It ends with a backend login using the old password, which must
 * still succeed.
 */
package cpt.com.shop.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cpt.com.shop.R;
import cpt.com.shop.main.activity.MainActivity;
import cpt.com.shop.user.activity.LoginActivity;
import cpt.com.shop.user.activity.UadatePasswordActivity;
import cpt.com.util.JsonUtil;

@RunWith(RobolectricTestRunner.class)
public class UadatePasswordActivityTest extends UserTestSupport {

    @Test
    public void forgotPasswordSetsTheNewOne() throws Exception {
        createAccount("13900000301", "abc123");
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.updataPawText);
        Activity reset = follow(login);
        assertTrue(reset instanceof UadatePasswordActivity);
        type(reset, R.id.userPhoneEdit, "13900000301");
        click(reset, R.id.getCodeText);
        waitFor(() -> server.lastSmsCode("13900000301") != null);
        // The send button is disabled once a code has gone out.
        assertFalse(reset.findViewById(R.id.getCodeText).isEnabled());
        type(reset, R.id.codeEdit, server.lastSmsCode("13900000301"));
        type(reset, R.id.passwordEdit, "new456");
        type(reset, R.id.passwordodeEdit, "new457");
        click(reset, R.id.commitText);
        // Mismatched entries are refused at once, before any request.
        assertEquals("密码不一致", toast());
        type(reset, R.id.passwordodeEdit, "new456");
        click(reset, R.id.commitText);
        // The commit shows a loading dialog, and its closing is taken as the reset having
        // finished.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());

        // The old password must now fail and the new one must log in.
        LoginActivity old = logIn("13900000301", "abc123");
        waitForToast("密码错误");
        assertFalse(old.isFinishing());
        LoginActivity again = logIn("13900000301", "new456");
        waitFor(again::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(again));
    }

    @Test
    public void resetRefusals() throws Exception {
        createAccount("13900000302", "abc123");
        UadatePasswordActivity reset = open(UadatePasswordActivity.class);
        type(reset, R.id.userPhoneEdit, "1390000030");
        click(reset, R.id.getCodeText);
        assertEquals("手机号码不合格,请重新输入", toast());
        type(reset, R.id.userPhoneEdit, "13900000309");
        click(reset, R.id.getCodeText);
        waitForToast("该手机号未注册");

        type(reset, R.id.userPhoneEdit, "13900000302");
        // With both password and code empty, the password check fires first; the code is checked
        // only after both password fields are filled.
        click(reset, R.id.commitText);
        assertEquals("请输入密码", toast());
        type(reset, R.id.passwordEdit, "new456");
        type(reset, R.id.passwordodeEdit, "new456");
        click(reset, R.id.commitText);
        assertEquals("请输入验证码", toast());
        type(reset, R.id.codeEdit, "12345");
        click(reset, R.id.commitText);
        waitForToast("验证码错误");
        // A direct login/login with the old password still returns code 200, so the refused resets
        // changed nothing.
        assertEquals("200", JsonUtil.getStringData(post("login/login", null,
                "type", "0", "phone", "13900000302", "password", "abc123"), "code"));
    }
}
