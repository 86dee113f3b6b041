/*
 * Robolectric tests for the home tab of the main screen, run against the backend held in the
 * inherited server field. Each test signs up a fresh account, opens MainActivity through openHome,
 * and then works only through the home fragment's view kept in the home field. The tests wait for
 * server data to arrive, click entries, and check the intents that MainActivity records. One test
 * edits the server's catalogue mid-run to reach the empty state, and the last builds a Banner by
 * hand to exercise the image adapter on its own.
 */
package cpt.com.shop.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import cpt.com.shop.R;
import cpt.com.shop.ShopTestSupport;
import cpt.com.shop.details.activity.ShopDetailsActivity;
import cpt.com.shop.hots.activity.HotActivity;
import cpt.com.shop.integrals.activity.IntegralsActivity;
import cpt.com.shop.main.activity.MainActivity;
import cpt.com.shop.main.activity.MangListActivity;
import cpt.com.shop.main.adapter.MyBannerImageAdapter;
import cpt.com.shop.main.base.Banners;
import cpt.com.shop.main.fragment.MainFragment;
import cpt.com.shop.main.fragment.PintuanFragment;
import cpt.com.shop.message.activity.MessageActivity;
import cpt.com.shop.setting.activity.InviteActivity;
import cpt.com.shop.setting.activity.MyWebActiviy;
import cpt.com.shop.team.activity.TeamActivity;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest extends ShopTestSupport {

    /**
     * View of the MainFragment tab, set by openHome; every test reads its widgets from here, so
     * openHome must run first.
     */
    private View home;

    /**
     * Logs a new account in before MainActivity opens, so the home tab loads with a token; each
     * test passes its own phone number to keep accounts apart.
     */
    private MainActivity openHome(String phone) throws Exception {
        signUpAndLogIn(phone, "abc123");
        MainActivity main = open(MainActivity.class);
        home = HomeTabs.tab(main, MainFragment.class).getView();
        return main;
    }

    @Test
    public void homeShowsBannersNoticesAndGoodsByCategory() throws Exception {
        MainActivity main = openHome("13800000711");
        Banner<?, ?> banner = home.findViewById(R.id.bannerView);
        // Banners arrive asynchronously, so the test waits until the adapter exists and its real
        // count, not its item count, is two.
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getRealCount() == 2);
        // Glide keeps its request target in the view tag under glide_custom_view_target_tag; the
        // target's string form is expected to contain the ad image path.
        assertTrue(String.valueOf(home.findViewById(R.id.adImage).getTag(R.id.glide_custom_view_target_tag))
                .contains("/files/activity1.png"));
        MarqueeView notices = home.findViewById(R.id.marqueeView);
        waitFor(() -> notices.getChildCount() == 2);
        assertEquals("拼团满员即成功，成功后自动返现", ((TextView) notices.getChildAt(0)).getText().toString());

        RecyclerView grid = home.findViewById(R.id.shopRecyclerView);
        // Two rows means the default listing has loaded; shopLinear and taekLinear then switch the
        // listing, and each wait checks a name that only the new listing shows.
        waitFor(() -> HomeTabs.rows(grid) == 2);
        assertEquals("5人团 无线蓝牙耳机", label(grid, 0, R.id.shopNameText));
        home.findViewById(R.id.shopLinear).performClick();
        waitFor(() -> label(grid, 0, R.id.shopNameText).endsWith("东北大米 5kg"));
        home.findViewById(R.id.taekLinear).performClick();
        waitFor(() -> label(grid, 1, R.id.shopNameText).equals("2人团 每日坚果礼盒"));
        // Tapping the first row after the switch sends that goods id, here g5, as the data extra
        // to ShopDetailsActivity.
        row(grid, 0).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("g5", details.getStringExtra("data"));
    }

    @Test
    public void pullToRefreshReloadsTheTabAndShowsTheEmptyState() throws Exception {
        openHome("13800000712");
        home.findViewById(R.id.taekLinear).performClick();
        RecyclerView grid = home.findViewById(R.id.shopRecyclerView);
        waitFor(() -> HomeTabs.rows(grid) == 2);
        // Edits the server's catalogue in place, dropping every goods entry whose category is 3,
        // so after the reload this tab must come back with no rows.
        HomeTabs.catalogue(server).getAsJsonArray("goods")
                .asList().removeIf(g -> g.getAsJsonObject().get("category").getAsInt() == 3);
        // Pull-to-refresh must fetch again rather than reuse the earlier two rows, otherwise the
        // count never drops to zero and the empty view stays hidden.
        HomeTabs.pullToRefresh(home.findViewById(R.id.swipeRefreshLayout));
        waitFor(() -> HomeTabs.rows(grid) == 0);
        assertEquals(View.VISIBLE, home.findViewById(R.id.notDataRelative).getVisibility());
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        MainActivity main = openHome("13800000713");
        // entries and screens pair by index, so both arrays must keep the same length and order;
        // each click is checked through nextStarted right after it.
        int[] entries = {R.id.noticeImage, R.id.myPtLinear, R.id.jfLinear, R.id.redLinear, R.id.mangheRelative,
                R.id.fengxiangRelative};
        Class<?>[] screens = {MessageActivity.class, TeamActivity.class, IntegralsActivity.class, HotActivity.class,
                MangListActivity.class, InviteActivity.class};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted(main));
        }
        // cjtLinear opens MyWebActiviy with a fixed title and a URL that ends with the stored
        // login token as a query parameter.
        home.findViewById(R.id.cjtLinear).performClick();
        Intent wheel = shadowOf(main).getNextStartedActivity();
        assertEquals(MyWebActiviy.class.getName(), wheel.getComponent().getClassName());
        assertEquals("大转盘", wheel.getStringExtra("title"));
        assertTrue(wheel.getStringExtra("url").endsWith("?token=" + cpt.com.util.AppDataUtils.getString(context, "token")));

        MarqueeView notices = home.findViewById(R.id.marqueeView);
        waitFor(() -> notices.getChildCount() > 0);
        // Tapping the first notice opens the explanation page in a web screen with a fixed URL and
        // title.
        notices.getChildAt(0).performClick();
        Intent explain = shadowOf(main).getNextStartedActivity();
        assertEquals("介绍", explain.getStringExtra("title"));
        assertEquals("https://h5.app.example/collageExplain", explain.getStringExtra("url"));

        // seekText starts no activity; it switches MainActivity to the PintuanFragment tab and
        // checks its radio button, and settle lets that switch finish first.
        home.findViewById(R.id.seekText).performClick();
        settle();
        assertTrue(HomeTabs.tab(main, PintuanFragment.class).isVisible());
        assertTrue(((RadioButton) main.findViewById(R.id.ptRadio)).isChecked());
    }

    @Test
    public void aBannerGivenOnlyItsPagesShowsThem() throws Exception {
        MainActivity main = openHome("13800000714");
        // Builds a one-page Banner outside the home tab, so the adapter is tested with nothing but
        // its page list.
        Banners page = new Banners();
        page.pic = "http://127.0.0.1:8089/files/activity1.png";
        Banner<Banners, MyBannerImageAdapter> banner = new Banner<>(main);
        banner.setAdapter(new MyBannerImageAdapter(new ArrayList<>(Arrays.asList(page))));
        // Setting the banner as the content view attaches it, so settle can lay out the page and
        // inflate the bannersImage view.
        main.setContentView(banner);
        settle();
        assertEquals(1, banner.getAdapter().getItemCount());
        assertTrue(banner.findViewById(R.id.bannersImage) != null);
    }
}
