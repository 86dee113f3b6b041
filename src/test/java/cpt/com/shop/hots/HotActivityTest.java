/*
 * Checks the hot-goods ranking screen: its title, its first row and the details screen a row
 * opens, then the two tabs with loading more and refreshing. Those gestures call SpringView's
 * listener directly, and rows are read through row, which lays the list out so their holders
 * exist.
 */
package cpt.com.shop.hots;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.widget.SpringView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cpt.com.shop.R;
import cpt.com.shop.details.activity.ShopDetailsActivity;
import cpt.com.shop.hots.activity.HotActivity;
import cpt.com.shop.pay.OrderTestSupport;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HotActivityTest extends OrderTestSupport {

    private static String title(RecyclerView list, int position) {
        return label(list, position, R.id.shopNameText);
    }

    @Test
    public void rankingOpensTheGoods() throws Exception {
        signUpAndLogIn("13800008301", "abc123");
        HotActivity hot = open(HotActivity.class);
        RecyclerView list = hot.findViewById(R.id.recylerView);
        // The adapter may still be null right after opening, so the wait covers the first request
        // before any row is counted.
        waitFor(() -> list.getAdapter() != null);
        assertEquals("热门商品排行榜", text(hot, R.id.headTitleText));
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("10人团 东北大米 5kg", title(list, 0));

        // Row 0 is goods g3, whose id travels to the details screen as a string extra named data.
        row(list, 0).performClick();
        Intent next = shadowOf(hot).getNextStartedActivity();
        assertEquals(ShopDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("g3", next.getStringExtra("data"));
    }

    @Test
    public void tabsAndPaging() throws Exception {
        signUpAndLogIn("13800008302", "abc123");
        HotActivity hot = open(HotActivity.class);
        RecyclerView list = hot.findViewById(R.id.recylerView);
        SpringView spring = hot.findViewById(R.id.springview);
        waitFor(() -> list.getAdapter() != null);

        // The ended-goods tab holds one row, and its marker image is shown while the other tab's
        // is hidden.
        hot.findViewById(R.id.redLinear).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("4人团 纯棉毛巾套装", title(list, 0));
        assertEquals(View.VISIBLE, hot.findViewById(R.id.redImage).getVisibility());
        assertEquals(View.GONE, hot.findViewById(R.id.cjImage).getVisibility());
        // The next page of ended goods is empty: the rows stay.
        spring.getListener().onLoadmore();
        settle();
        assertEquals(1, list.getAdapter().getItemCount());

        // Back on the other tab six rows return; loading more and refreshing both leave six, and
        // the empty-state view stays hidden.
        hot.findViewById(R.id.cjLinear).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        spring.getListener().onLoadmore();
        settle();
        assertEquals(6, list.getAdapter().getItemCount());
        spring.getListener().onRefresh();
        settle();
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(View.GONE, hot.findViewById(R.id.notDataRelative).getVisibility());
    }
}
