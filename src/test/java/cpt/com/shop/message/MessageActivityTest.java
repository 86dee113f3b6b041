/*
 * Checks the message screen's tabs against messages the backend creates from real actions, and
 * checks that a recycled list row keeps no old text. showsMessagesByTab first builds state through
 * backend calls and then walks the all, income, group-buy and all tabs. After each tab click,
 * messages polls until the list shows the expected count and title. The second test drives
 * MessageAdapter directly with two hand-built messages.
 */
package cpt.com.shop.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import cpt.com.mvp.view.BaseRecyclerAdapterView;
import cpt.com.shop.R;
import cpt.com.shop.message.activity.MessageActivity;
import cpt.com.shop.message.adapter.MessageAdapter;
import cpt.com.shop.message.base.Message;
import cpt.com.shop.wallet.WalletTestSupport;
import cpt.com.util.AppDataUtils;
import cpt.com.util.JsonUtil;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest extends WalletTestSupport {

    /** The rows once the list holds count rows, one of them showing the given title. */
    private static List<String> messages(MessageActivity screen, int count, String title) {
        RecyclerView list = screen.findViewById(R.id.messageRecyclerView);
        // The list fills after the backend reply, so this polls. Both the count and the title must
        // match, so a list left over from the previous tab with the same size is not accepted.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && rows(list).toString().contains(title));
        return rows(list);
    }

    @Test
    public void showsMessagesByTab() throws Exception {
        // A friend joins and buys (friend's profit), and the member joins a group buy.
        inviteAFriendWhoBuys("13810000081", "13810000082", "13810000083");
        String token = AppDataUtils.getString(context, "token");
        setPayPassword(token, "123456");
        String address = JsonUtil.getStringData(post("info/address/save", token, "name", "张三", "phone", "13810000081",
                "address", "北京市", "addressDetail", "1号"), "result");
        walletBuy(token, "g2", address);

        MessageActivity screen = open(MessageActivity.class);
        // The all tab expects four messages, with the welcome message in the last position.
        List<String> all = messages(screen, 4, "|欢迎使用|");
        assertTrue(all.toString(), all.get(3).contains("|欢迎使用|") && all.get(3).contains("参与拼团即可获得返现"));

        screen.findViewById(R.id.shouyiRadio).performClick();
        List<String> income = messages(screen, 1, "|好友收益|");
        assertTrue(income.toString(), income.get(0).contains("|好友收益|") && income.get(0).contains("¥4.95"));

        screen.findViewById(R.id.pintuanRadio).performClick();
        assertTrue(messages(screen, 1, "|参团成功|").get(0).contains("|参团成功|"));

        screen.findViewById(R.id.allRadio).performClick();
        // Switching back to all shows the four messages again.
        assertEquals(4, messages(screen, 4, "|欢迎使用|").size());
    }

    @Test
    public void aReusedRowShowsNoOldTextForAMessageWithoutContent() {
        // Binds a message with content and then one without to the same holder; the test requires
        // the second bind to write empty text rather than keep the first message's text.
        Message read = new Message();
        read.content = "上一条消息";
        MessageAdapter adapter = new MessageAdapter();
        adapter.setContext(context);
        adapter.setData(Arrays.asList(read, new Message()));
        BaseRecyclerAdapterView row = adapter.createViewHolder(new FrameLayout(context), 0);
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        assertEquals("", text(row.itemView, R.id.messageText));
    }
}
