/*
 * Checks the login screen's consent dialog, local form checks, server refusals, the WeChat path
 * and the agreement link, with the UserTestSupport helpers typing into fields and clicking views.
 * On open the screen shows a consent dialog; one button finishes the screen and the other
 * dismisses the dialog. A successful phone login stores the token, user id, phone and pay-password
 * flag in the app data and starts MainActivity.
 */
package cpt.com.shop.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cpt.com.shop.R;
import cpt.com.shop.main.activity.MainActivity;
import cpt.com.shop.setting.activity.MyWebActiviy;
import cpt.com.shop.user.activity.LoginActivity;
import cpt.com.util.AppDataUtils;
import cpt.com.util.JsonUtil;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends UserTestSupport {

    @Test
    public void refusingConsentClosesTheScreens() {
        LoginActivity login = open(LoginActivity.class);
        // The dialog is up as soon as the screen opens, so the latest dialog is the consent one.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        assertEquals("用户协议与隐私政策", ((TextView) consent.findViewById(R.id.titleText)).getText().toString());
        // Refusing finishes the login screen, and the dialog is gone once it has.
        consent.findViewById(R.id.exitText).performClick();
        waitFor(login::isFinishing);
        assertFalse(consent.isShowing());
    }

    @Test
    public void acceptingConsentLeavesLoginUsable() {
        LoginActivity login = open(LoginActivity.class);
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.commitText).performClick();
        settle();
        assertFalse(consent.isShowing());
        assertFalse(login.isFinishing());
        // Accepting the dialog does not tick the agreement box, so login is still refused with the
        // agree-first toast.
        click(login, R.id.loginBu);
        assertEquals("请同意用户协议及隐私协议", toast());
    }

    @Test
    public void loginByPhoneStoresTheUserAndOpensMain() throws Exception {
        String userInfo = createAccount("13900000101", "abc123");
        LoginActivity login = logIn("13900000101", "abc123");
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(login));
        String token = AppDataUtils.getString(context, "token");
        assertFalse(token.isEmpty());
        assertEquals(JsonUtil.getStringData(userInfo, "id"), AppDataUtils.getString(context, "USER_ID"));
        assertEquals("13900000101", AppDataUtils.getString(context, "phone"));
        // 0 because the fresh account has no pay password yet.
        assertEquals(0, AppDataUtils.getInt(context, "IS_PAY_PASS"));
        // the stored token is the one the backend accepts
        assertEquals("200", JsonUtil.getStringData(post("info/pay/password/set", token,
                "password", "123456", "confirmPassword", "123456"), "code"));
    }

    @Test
    public void loginRefusals() throws Exception {
        createAccount("13900000102", "abc123");
        LoginActivity login = open(LoginActivity.class);
        CheckBox box = login.findViewById(R.id.isCheck);
        type(login, R.id.userPhoneEdit, "13900000102");
        type(login, R.id.passwordEdit, "abc123");
        // The box is still unticked, so the agreement check fires before the valid phone and
        // password are looked at.
        click(login, R.id.loginBu);
        assertEquals("请同意用户协议及隐私协议", toast());

        box.setChecked(true);
        // Ten digits are refused at once, read with toast() rather than waited for, so this check
        // runs before any request.
        type(login, R.id.userPhoneEdit, "1390000010");
        click(login, R.id.loginBu);
        assertEquals("手机号码不合格,请重新输入", toast());

        type(login, R.id.userPhoneEdit, "13900000102");
        type(login, R.id.passwordEdit, "");
        click(login, R.id.loginBu);
        assertEquals("请输入密码", toast());

        // Server refusals arrive later, hence waitForToast: a wrong password first, then an
        // unregistered number.
        type(login, R.id.passwordEdit, "abc124");
        click(login, R.id.loginBu);
        waitForToast("密码错误");
        type(login, R.id.userPhoneEdit, "13900000199");
        click(login, R.id.loginBu);
        waitForToast("该手机号未注册");
        // After every refusal the screen stays open, nothing is launched and the stored token is
        // still empty.
        assertFalse(login.isFinishing());
        assertNull(nextStarted(login));
        assertEquals("", AppDataUtils.getString(context, "token"));
    }

    @Test
    public void weChatLoginOnAPhoneWithoutWeChatShowsTheError() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.wxLoginImage);
        assertEquals("请同意用户协议及隐私协议", toast());
        ((CheckBox) login.findViewById(R.id.isCheck)).setChecked(true);
        click(login, R.id.wxLoginImage);
        // With no WeChat app present the login fails, and its toast ends with a trailing 0.
        waitForToast("登录失败清重新尝试0");
        assertNull(nextStarted(login));
        assertFalse(login.isFinishing());
    }

    @Test
    public void agreementLinkOpensTheWebPage() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.celText);
        Activity web = follow(login);
        assertTrue(web instanceof MyWebActiviy);
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.headTitleText)).getText().toString());
        WebView page = web.findViewById(R.id.mWebView);
        // The web screen loads the user-agreement page into its WebView.
        assertEquals("http://h5.shop.example/protocol-user.html", shadowOf(page).getLastLoadedUrl());
    }
}
