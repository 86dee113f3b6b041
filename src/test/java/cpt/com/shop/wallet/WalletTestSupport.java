package cpt.com.shop.wallet;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cpt.com.shop.R;
import cpt.com.shop.ShopTestSupport;
import cpt.com.util.AppDataUtils;
import cpt.com.util.JsonUtil;

/** Wallet-side set-ups done the way the app's own screens do them, and a look at list rows. */
public abstract class WalletTestSupport extends ShopTestSupport {

    /** Binds a card on the backend as BindingCardActivity's save does. */
    public void bindCard(String token) throws Exception {
        post("index/bank/save", token, "bankCardNumber", "6222020200001234", "bankName", "中国工商银行",
                "bankPic", "", "bankType", "中国工商银行", "cardNumber", "110101199001011234", "phone", "13900000000",
                "type", "1", "usesName", "张三", "id", "");
    }

    /** Signs a friend up with an invitation code, outside the app; returns the friend's token. */
    public String signUpFriend(String phone, String invitedCode) throws Exception {
        return JsonUtil.getStringData(signUp(phone, "abc123", invitedCode), "token");
    }

    /** The account's balances as info/user answers them. */
    public String account(String token) throws Exception {
        return JsonUtil.getStringData(JsonUtil.getStringData(post("info/user", token), "result"), "userAccount");
    }

    /** The signed-in member invites a friend, who invites another; the friend buys with the wallet (99). */
    public void inviteAFriendWhoBuys(String phone, String friendPhone, String friendsFriendPhone) throws Exception {
        signUpAndLogIn(phone, "abc123");
        String friend = signUpFriend(friendPhone, AppDataUtils.getString(context, "invitedCode"));
        String friendCode = JsonUtil.getStringData(JsonUtil.getStringData(
                JsonUtil.getStringData(post("info/user", friend), "result"), "userInfo"), "invitedCode");
        signUpFriend(friendsFriendPhone, friendCode);
        setPayPassword(friend, "123456");
        String address = JsonUtil.getStringData(post("info/address/save", friend, "name", "李四", "phone", friendPhone,
                "address", "上海市", "addressDetail", "2号"), "result");
        walletBuy(friend, "g1", address);
    }

    /** The rows of a screen's list once it holds count of them. */
    public static List<String> rowsOf(Activity screen, int count) {
        RecyclerView list = screen.findViewById(R.id.recylerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return rows(list);
    }

    /** The texts each row of a list shows, one string a row. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            StringBuilder text = new StringBuilder();
            texts(holder.itemView, text);
            rows.add(text.toString());
        }
        return rows;
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
