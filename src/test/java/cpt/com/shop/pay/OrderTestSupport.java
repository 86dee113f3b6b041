package cpt.com.shop.pay;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import org.robolectric.shadows.ShadowDialog;

import cpt.com.shop.R;
import cpt.com.shop.ShopTestSupport;
import cpt.com.shop.details.activity.ShopDetailsActivity;
import cpt.com.util.AppDataUtils;
import cpt.com.util.JsonUtil;

/** A buyer with addresses and a pay password, and the few looks the order screens need. */
public abstract class OrderTestSupport extends ShopTestSupport {

    /** Adds an address on the backend as SaveAddressActivity does; returns its id. */
    public String addAddress(String token, String name, String detail) throws Exception {
        String body = post("info/address/save", token, "name", name, "phone", "13911112222",
                "address", "北京 北京市 海淀区", "addressDetail", detail,
                "memberId", AppDataUtils.getString(context, "USER_ID"));
        return JsonUtil.getStringData(body, "result");
    }

    /** The wallet balance the backend holds for this token. */
    public String money(String token) throws Exception {
        String result = JsonUtil.getStringData(post("info/user", token), "result");
        return JsonUtil.getStringData(JsonUtil.getStringData(result, "userAccount"), "money");
    }

    /** The goods page, once it has loaded. */
    public static ShopDetailsActivity details(String goodsId) {
        ShopDetailsActivity details = open(ShopDetailsActivity.class, new Intent().putExtra("data", goodsId));
        waitFor(() -> text(details, R.id.coutText).endsWith("人"));
        return details;
    }

    /** Picks the pay type's row in the dialog shown last and confirms. */
    public static void pickPayType(int row) {
        clickInDialog(row);
        clickInDialog(R.id.commitBu);
    }

    /** Types the pay password into the dialog shown last and confirms. */
    public static void typePassword(String password) {
        ((EditText) ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.passwordEdit)).setText(password);
        clickInDialog(R.id.payCommitText);
    }

    /** Clicks a view of the dialog shown last. */
    public static void clickInDialog(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        d.getWindow().findViewById(id).performClick();
        settle();
    }
}
