/*
 * Walks the sign-up flow from the login screen to the code screen and on to MainActivity, then
 * covers a wrong code and the form's local rules. RegisterActivity asks for location permissions
 * when it opens. refuseLocation answers that request with denials, so both tests that open the
 * form call it before typing. On the code screen the test reads the code the server generated,
 * types it and commits; a correct code logs the user in.
 */
package cpt.com.shop.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cpt.com.shop.R;
import cpt.com.shop.main.activity.MainActivity;
import cpt.com.shop.user.activity.LoginActivity;
import cpt.com.shop.user.activity.RegisterActivity;
import cpt.com.shop.user.activity.VerifyCodeActivity;
import cpt.com.util.AppDataUtils;
import cpt.com.util.JsonUtil;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends UserTestSupport {

    /** Login → sign-up → code screen: the code the server sent is typed in and the user is logged in. */
    @Test
    public void signUpWithTheSentCodeLogsIn() throws Exception {
        String inviter = createAccount("13900000201", "abc123");
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.registerText);
        Activity register = follow(login);
        assertTrue(register instanceof RegisterActivity);
        refuseLocation(register);
        type(register, R.id.userPhoneEdit, "13900000202");
        type(register, R.id.passwordEdit, "abc123");
        // The inviter's invitedCode ties the new account to it, which later shows up as the stored
        // pidName.
        type(register, R.id.codeEdit, JsonUtil.getStringData(inviter, "invitedCode"));
        click(register, R.id.nestText);
        Activity verify = follow(register);
        assertTrue(verify instanceof VerifyCodeActivity);
        assertEquals("验证码已发送至 +86 13900000202", text(verify, R.id.phoneText));

        click(verify, R.id.getCodeText);
        TextView getCode = verify.findViewById(R.id.getCodeText);
        // Sending disables the button while it counts down; its text then reads as digits followed
        // by s.
        waitFor(() -> !getCode.isEnabled());
        // lastSmsCode reads the code the test server produced for this phone; it must be six
        // characters.
        String code = server.lastSmsCode("13900000202");
        assertEquals(6, code.length());
        assertTrue(text(verify, R.id.getCodeText).matches("\\d+s"));

        type(verify, R.id.authCodeView, code);
        click(verify, R.id.commitText);
        waitFor(verify::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(verify));
        assertFalse(AppDataUtils.getString(context, "token").isEmpty());
        assertEquals("13900000202", AppDataUtils.getString(context, "phone"));
        // pidName holds the inviter's nickname.
        assertEquals(JsonUtil.getStringData(inviter, "nickname"), AppDataUtils.getString(context, "pidName"));
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        // Opened directly, skipping the form, with an empty invite code and address.
        VerifyCodeActivity verify = open(VerifyCodeActivity.class, new Intent()
                .putExtra("phone", "13900000203").putExtra("password", "abc123").putExtra("invitedCode", "")
                .putExtra("type", 3).putExtra("address", ""));
        click(verify, R.id.getCodeText);
        waitFor(() -> server.lastSmsCode("13900000203") != null);
        // Picks a six-digit code certain to differ from the one sent: 000000, or 111111 if 000000
        // was sent.
        String wrong = server.lastSmsCode("13900000203").equals("000000") ? "111111" : "000000";
        type(verify, R.id.authCodeView, wrong);
        click(verify, R.id.commitText);
        waitForToast("验证码错误");
        assertFalse(verify.isFinishing());
        assertEquals("", AppDataUtils.getString(context, "token"));
    }

    @Test
    public void signUpFormRules() {
        RegisterActivity register = open(RegisterActivity.class);
        refuseLocation(register);
        // 12900000204 has eleven digits yet is refused, so the phone check looks at more than
        // length.
        type(register, R.id.userPhoneEdit, "12900000204");
        type(register, R.id.passwordEdit, "abc123");
        click(register, R.id.nestText);
        assertEquals("手机号码不合格,请重新输入", toast());
        type(register, R.id.userPhoneEdit, "13900000204");
        // A password of spaces only counts as no password.
        type(register, R.id.passwordEdit, "   ");
        click(register, R.id.nestText);
        assertEquals("请输入密码", toast());
        // Digits only, letters only, too short, and one with an underscore are each refused with
        // the letters-plus-digits toast.
        for (String bad : new String[]{"123456", "abcdef", "ab12", "abc_123"}) {
            type(register, R.id.passwordEdit, bad);
            click(register, R.id.nestText);
            assertEquals(bad, "请使用字母加数字作为密码", toast());
        }
        assertNull(nextStarted(register));
    }

    /**
     * The screen asks for the location permissions; the user refuses, so the address stays empty.
     * (With them granted, the Tencent SDK's classes fail the JVM's verifier under Robolectric.)
     */
    private static void refuseLocation(Activity register) {
        // Under Robolectric the permission request is recorded as a started intent with
        // ACTION_REQUEST_PERMISSIONS, so it is read back from there.
        Intent ask = shadowOf(register).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
        String[] asked = ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // One denial per requested name, sized to the asked array so the result lines up with it.
        int[] denied = new int[asked.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // No system dialog runs in the test, so the result is delivered by calling the screen's
        // handler directly.
        register.onRequestPermissionsResult(100, asked, denied);
    }
}
