/*
 * Tests the profile tab of MainActivity, first for a member who bought VIP and then for an account
 * whose role is changed on the server. openMy opens MainActivity, switches to the tab through its
 * radio button, and caches the fragment's view and its recycler grid in fields, so a test reopens
 * it after changing server state. The checks cover the header texts and level image, copying the
 * invite code, the fixed entries, the grid's item list and where each item leads, and the switch
 * to the VIP tab.
 */
package cpt.com.shop.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import cpt.com.shop.R;
import cpt.com.shop.ShopTestSupport;
import cpt.com.shop.benefit.activity.BenefitActivity;
import cpt.com.shop.main.activity.MainActivity;
import cpt.com.shop.main.activity.MaterialActivity;
import cpt.com.shop.main.fragment.MyFragment;
import cpt.com.shop.main.fragment.VipFragment;
import cpt.com.shop.setting.activity.AboutAppActivity;
import cpt.com.shop.setting.activity.AddressActivity;
import cpt.com.shop.setting.activity.AgentApplyForActivity;
import cpt.com.shop.setting.activity.CallCenterActivity;
import cpt.com.shop.setting.activity.FeedbackActivity;
import cpt.com.shop.setting.activity.InviteActivity;
import cpt.com.shop.setting.activity.MyWebActiviy;
import cpt.com.shop.setting.activity.ServiceActivity;
import cpt.com.shop.setting.activity.SettionActivity;
import cpt.com.shop.setting.activity.SupplierApplyForActivity;
import cpt.com.shop.team.activity.TeamLiftLogActivity;
import cpt.com.shop.team.activity.TeamLogActivity;
import cpt.com.shop.wallet.ativity.WalletActivity;
import cpt.com.util.AppDataUtils;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest extends ShopTestSupport {

    /**
     * Set by openMy and replaced on each call; the tests read these only after it runs.
     */
    private MainActivity main;
    private View page;
    private RecyclerView grid;

    private void openMy() {
        main = open(MainActivity.class);
        main.findViewById(R.id.myRadio).performClick();
        settle();
        page = HomeTabs.tab(main, MyFragment.class).getView();
        grid = page.findViewById(R.id.recylerView);
    }

    /**
     * Joins every grid title with single spaces and trims the trailing one, so rows A and B give
     * "A B".
     */
    private String gridNames() {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < HomeTabs.rows(grid); i++) {
            names.append(label(grid, i, R.id.titleText)).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void vipMemberProfileCopyAndEveryEntry() throws Exception {
        String token = signUpAndLogIn("13800000751", "abc123");
        // Sets a pay password and buys VIP v2 through the API before the tab opens, so the profile
        // loads as a member.
        post("info/pay/password/set", token, "password", "123456", "confirmPassword", "123456");
        post("vip/pay", token, "vipId", "v2", "type", "2", "payPassword", "123456");
        openMy();
        // The invite code is read from local storage and must match both the header text and the
        // copied clip.
        String code = AppDataUtils.getString(context, "invitedCode");
        assertEquals("用户0751", text(page, R.id.userNameText));
        assertEquals("邀请码：" + code, text(page, R.id.vipCodeText));
        // The expiry is 90 days from today, so the expected text is built from the current date.
        assertEquals("您的VIP身份" + LocalDate.now().plusDays(90) + " 到期", text(page, R.id.vipYetText));
        assertEquals("好友收益", text(page, R.id.shouyiText));
        ImageView level = page.findViewById(R.id.userLeveImage);
        // The level image must be created from the bojin mipmap resource for this membership.
        assertEquals(R.mipmap.bojin, shadowOf(level.getDrawable()).getCreatedFromResId());

        page.findViewById(R.id.copyImage).performClick();
        assertEquals("复制成功", toast());
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Pairs with screens by index, so both arrays must keep the same order and length.
        int[] entries = {R.id.shareText, R.id.benefitLinear, R.id.walletLnear, R.id.myTeamLinear, R.id.settionImage,
                R.id.forenText};
        Class<?>[] screens = {InviteActivity.class, BenefitActivity.class, WalletActivity.class, TeamLogActivity.class,
                SettionActivity.class, MaterialActivity.class};
        for (int i = 0; i < entries.length; i++) {
            page.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted(main));
        }

        // A member sees eight items; row 0 opens a web page, so the remaining items are checked at
        // row i + 1.
        assertEquals("收益规则 申请代理 申请供应商 地址管理 帮助中心 意见反馈 关于我们 我的客服", gridNames());
        row(grid, 0).performClick();
        Intent rules = shadowOf(main).getNextStartedActivity();
        assertEquals(MyWebActiviy.class.getName(), rules.getComponent().getClassName());
        // The rules page URL carries the login token as a query parameter.
        assertEquals("https://h5.shop.example/rule?token=" + token, rules.getStringExtra("url"));
        Class<?>[] items = {AgentApplyForActivity.class, SupplierApplyForActivity.class, AddressActivity.class,
                ServiceActivity.class, FeedbackActivity.class, AboutAppActivity.class, CallCenterActivity.class};
        for (int i = 0; i < items.length; i++) {
            row(grid, i + 1).performClick();
            assertEquals(items[i].getName(), nextStarted(main));
        }

        // Tapping the VIP entry switches tabs rather than starting an activity.
        page.findViewById(R.id.toVipRelative).performClick();
        settle();
        assertTrue(HomeTabs.tab(main, VipFragment.class).isVisible());
        assertTrue(((RadioButton) main.findViewById(R.id.vipRadio)).isChecked());
    }

    @Test
    public void agentsGetTheirLookAndNoApplications() throws Exception {
        signUpAndLogIn("13800000752", "abc123");
        // With role 3 set on the server, the header shows a different label and team earnings, the
        // VIP entry and level image are hidden, and the two application items are dropped, so
        // address management moves to row 1.
        HomeTabs.grantRole(server, "13800000752", 3);
        openMy();
        assertEquals("市级代理", text(page, R.id.vipYetText));
        assertEquals("团队收益", text(page, R.id.shouyiText));
        assertEquals(View.GONE, page.findViewById(R.id.toVipRelative).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.userLeveImage).getVisibility());
        assertEquals("收益规则 地址管理 帮助中心 意见反馈 关于我们 我的客服", gridNames());
        row(grid, 1).performClick();
        assertEquals(AddressActivity.class.getName(), nextStarted(main));
        // For this role, the earnings entry opens TeamLiftLogActivity instead of BenefitActivity.
        page.findViewById(R.id.benefitLinear).performClick();
        assertEquals(TeamLiftLogActivity.class.getName(), nextStarted(main));

        // With role 5, the reopened tab lists all eight items again and shows the VIP entry.
        HomeTabs.grantRole(server, "13800000752", 5);
        openMy();
        assertEquals("收益规则 申请代理 申请供应商 地址管理 帮助中心 意见反馈 关于我们 我的客服", gridNames());
        assertEquals(View.VISIBLE, page.findViewById(R.id.toVipRelative).getVisibility());
    }
}
