package cpt.com.shop.user;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

import cpt.com.shop.R;
import cpt.com.shop.ShopTestSupport;
import cpt.com.shop.user.activity.LoginActivity;
import cpt.com.util.JsonUtil;

/** Helpers for the account screens' tests. */
public abstract class UserTestSupport extends ShopTestSupport {

    /** Creates an account on the backend only; nothing is stored in the app. */
    protected String createAccount(String phone, String password) throws Exception {
        return JsonUtil.getStringData(signUp(phone, password, ""), "userInfo");
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Logs in through the login screen with the agreement box ticked; returns the screen. */
    protected static LoginActivity logIn(String phone, String password) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.userPhoneEdit, phone);
        type(login, R.id.passwordEdit, password);
        ((CheckBox) login.findViewById(R.id.isCheck)).setChecked(true);
        ShadowToast.reset();
        click(login, R.id.loginBu);
        return login;
    }
}
