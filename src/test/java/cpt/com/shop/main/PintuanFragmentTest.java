/*
 * Tests the group-buy tab of MainActivity: paging and pull refresh, opening details, keyword
 * search, and the dropdown filters for state, sort, price and class. openGroupBuys logs in,
 * switches to the tab, and caches its view and list in fields. search and pick drive the
 * fragment's controls and call settle, so the reloaded list can be asserted straight away. Two
 * tests use the server's default two goods, and one grows the catalogue first so that it fills
 * more than one page.
 */
package cpt.com.shop.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cpt.com.shop.R;
import cpt.com.shop.ShopTestSupport;
import cpt.com.shop.details.activity.ShopDetailsActivity;
import cpt.com.shop.main.activity.MainActivity;
import cpt.com.shop.main.fragment.PintuanFragment;

@RunWith(RobolectricTestRunner.class)
public class PintuanFragmentTest extends ShopTestSupport {

    private MainActivity main;
    private View page;
    private RecyclerView list;

    /**
     * Must run first in each test, because it sets main, page and list.
     */
    private void openGroupBuys(String phone) throws Exception {
        signUpAndLogIn(phone, "abc123");
        main = open(MainActivity.class);
        main.findViewById(R.id.ptRadio).performClick();
        settle();
        page = HomeTabs.tab(main, PintuanFragment.class).getView();
        list = page.findViewById(R.id.recylerView);
    }

    private String title(int row) {
        return label(list, row, R.id.shopNameText);
    }

    /**
     * Types the keyword and taps the search button; settle lets the reload finish before rows are
     * counted.
     */
    private void search(String text) {
        ((EditText) page.findViewById(R.id.seekEdit)).setText(text);
        page.findViewById(R.id.commitSeekText).performClick();
        settle();
    }

    /** Opens a filter header's dropdown and picks the row. */
    private void pick(int header, int row) {
        // The dropdown panel sortLinear must open on the header tap and close once a row is
        // chosen.
        page.findViewById(header).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.sortLinear).getVisibility());
        row(page.findViewById(R.id.sortRecycler), row).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.sortLinear).getVisibility());
        settle();
    }

    @Test
    public void listPagesRefreshesAndOpensDetails() throws Exception {
        JsonArray goods = HomeTabs.catalogue(server).getAsJsonArray("goods");
        // Adds 22 copies of the second goods with ids gx0 to gx21 and sort values 10 to 31, giving
        // 24 goods in all, more than the 20-row first page.
        for (int i = 0; i < 22; i++) {
            JsonObject more = goods.get(1).getAsJsonObject().deepCopy();
            more.addProperty("id", "gx" + i);
            more.addProperty("sort", 10 + i);
            goods.add(more);
        }
        openGroupBuys("13800000721");
        waitFor(() -> HomeTabs.rows(list) == 20);
        assertEquals("5人团 无线蓝牙耳机", title(0));
        row(list, 19);
        // Dragging up by 600 loads the next page, 20 plus 4; dragging down by 600 refreshes back
        // to the first 20.
        HomeTabs.drag(page.findViewById(R.id.springview), -600);
        waitFor(() -> HomeTabs.rows(list) == 24);
        row(list, 0);
        HomeTabs.drag(page.findViewById(R.id.springview), 600);
        waitFor(() -> HomeTabs.rows(list) == 20);

        row(list, 1).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Row 1 is goods g2, which is passed as the data extra.
        assertEquals("g2", details.getStringExtra("data"));
    }

    @Test
    public void searchKeepsAcrossTabsAndShowsTheEmptyState() throws Exception {
        openGroupBuys("13800000722");
        waitFor(() -> HomeTabs.rows(list) == 2);
        // A keyword narrows the two goods to the single match.
        search("耳机");
        assertEquals(1, HomeTabs.rows(list));
        assertEquals("5人团 无线蓝牙耳机", title(0));

        search("充电宝");
        assertEquals(View.VISIBLE, page.findViewById(R.id.notDataRelative).getVisibility());
        assertEquals("暂无抢购内容", ((TextView) page.findViewById(R.id.notTitleText)).getText().toString());
        // The keyword persists across tabs: shopLinear finds a different matching goods and hides
        // the empty state, while taekLinear finds none.
        page.findViewById(R.id.shopLinear).performClick();
        settle();
        assertEquals(1, HomeTabs.rows(list));
        assertEquals("5人团 20000mAh 充电宝", title(0));
        assertEquals(View.GONE, page.findViewById(R.id.notDataRelative).getVisibility());
        page.findViewById(R.id.taekLinear).performClick();
        settle();
        assertEquals(0, HomeTabs.rows(list));
    }

    @Test
    public void filtersByStateSortPriceAndClass() throws Exception {
        openGroupBuys("13800000723");
        waitFor(() -> HomeTabs.rows(list) == 2);
        // Picking row 3 of the sort list sets the header label and reorders the list.
        pick(R.id.sortText, 3);
        assertEquals("按金额顺序 ▼", ((TextView) page.findViewById(R.id.sortText)).getText().toString());
        assertEquals("3人团 不锈钢保温杯", title(0));

        page.findViewById(R.id.taekLinear).performClick();
        settle();
        assertEquals(2, HomeTabs.rows(list));
        // On the second tab, state row 3 leaves one goods, and price row 0 keeps it.
        pick(R.id.typeText, 3);
        assertEquals("已结束 ▼", ((TextView) page.findViewById(R.id.typeText)).getText().toString());
        assertEquals(1, HomeTabs.rows(list));
        assertEquals("4人团 纯棉毛巾套装", title(0));
        pick(R.id.moneTypeText, 0);
        assertEquals(1, HomeTabs.rows(list));

        // Class row 3 matches nothing under that state; resetting state to row 0 brings a goods
        // back.
        pick(R.id.classText, 3);
        assertEquals("食品 ▼", ((TextView) page.findViewById(R.id.classText)).getText().toString());
        assertEquals(0, HomeTabs.rows(list));
        pick(R.id.typeText, 0);
        assertEquals("2人团 每日坚果礼盒", title(0));

        // Tapping the open panel itself closes it without changing the state header, which still
        // shows the row 0 label.
        page.findViewById(R.id.typeText).performClick();
        page.findViewById(R.id.sortLinear).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.sortLinear).getVisibility());
        assertEquals("全部 ▼", ((TextView) page.findViewById(R.id.typeText)).getText().toString());
    }
}
