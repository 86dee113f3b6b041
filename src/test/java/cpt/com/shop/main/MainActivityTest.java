/*
 * Checks the main screen: on opening it refreshes the stored user info and start image from the
 * backend, its tabs switch by hiding and showing fragments kept in the manager, and a recreated
 * activity restores the selected tab without a second fragment of any class. Tabs are found
 * through HomeTabs.tab, which returns the first fragment of a class among those the support
 * fragment manager holds.
 */
package cpt.com.shop.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.Set;

import cpt.com.shop.R;
import cpt.com.shop.ShopTestSupport;
import cpt.com.shop.main.activity.MainActivity;
import cpt.com.shop.main.fragment.MainFragment;
import cpt.com.shop.main.fragment.MyFragment;
import cpt.com.shop.main.fragment.PintuanFragment;
import cpt.com.shop.main.fragment.RedFragment;
import cpt.com.shop.main.fragment.VipFragment;
import cpt.com.shop.start.activity.StartActivity;
import cpt.com.util.AppDataUtils;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ShopTestSupport {

    @Test
    public void opensWithUserInfoAndStartImage() throws Exception {
        String token = signUpAndLogIn("13800000701", "abc123");
        post("info/user/name/update", token, "name", "小明");
        // The nickname stored at login is cleared, so the wait below can pass only once the main
        // screen has fetched the new name.
        AppDataUtils.putString(context, "nickname", "");
        MainActivity main = open(MainActivity.class);
        waitFor(() -> "小明".equals(AppDataUtils.getString(context, "nickname")));
        String image = AppDataUtils.getString(context, "start_image_url");
        // The start image URL points at the backend replacement on port 8089.
        assertEquals("http://127.0.0.1:8089/files/start.png", image);
        assertEquals("13800000701", AppDataUtils.getString(context, "phone"));
        assertEquals(0, AppDataUtils.getInt(context, "IS_PAY_PASS"));

        // The start screen loads the stored URL with Glide, which tags the image view with its
        // target; that tag's text contains the URL.
        StartActivity start = open(StartActivity.class);
        ImageView shown = start.findViewById(R.id.imageView);
        assertTrue(String.valueOf(shown.getTag(R.id.glide_custom_view_target_tag)).contains(image));
        main.finish();
    }

    @Test
    public void tabsSwitchAndKeepTheirState() throws Exception {
        signUpAndLogIn("13800000702", "abc123");
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.ptRadio).performClick();
        settle();
        PintuanFragment pintuan = HomeTabs.tab(main, PintuanFragment.class);
        // Text typed into the group-buy tab's search box is the state checked after the round of
        // tabs.
        EditText seek = pintuan.getView().findViewById(R.id.seekEdit);
        seek.setText("耳机");
        main.findViewById(R.id.vipRadio).performClick();
        settle();
        assertTrue(HomeTabs.tab(main, VipFragment.class).isVisible());
        // Switching hides the previous tab's fragment rather than removing it.
        assertTrue(pintuan.isHidden());
        main.findViewById(R.id.redRadio).performClick();
        settle();
        assertTrue(HomeTabs.tab(main, RedFragment.class).isVisible());
        main.findViewById(R.id.myRadio).performClick();
        settle();
        MyFragment my = HomeTabs.tab(main, MyFragment.class);
        assertTrue(my.isVisible());
        main.findViewById(R.id.mainRadio).performClick();
        settle();
        assertTrue(HomeTabs.tab(main, MainFragment.class).isVisible() && my.isHidden());

        main.findViewById(R.id.ptRadio).performClick();
        settle();
        // Coming back finds the very same fragment instance, visible, with the typed text kept.
        assertTrue(pintuan == HomeTabs.tab(main, PintuanFragment.class) && pintuan.isVisible());
        assertEquals("耳机", seek.getText().toString());
    }

    @Test
    public void recreatedMainKeepsOneFragmentATabAndTheSelectedTab() throws Exception {
        signUpAndLogIn("13800000703", "abc123");
        // A controller is built directly so the activity can be recreated through it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(context, MainActivity.class)).setup();
        settle();
        controller.get().findViewById(R.id.vipRadio).performClick();
        settle();
        // Recreation restores the fragments from saved state, so main must not add copies of its
        // own.
        controller.recreate();
        settle();
        MainActivity main = controller.get();
        Set<Class<?>> tabs = new HashSet<>();
        // Each fragment class may appear once, and only the VIP tab may be visible.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            assertTrue(f.getClass().getSimpleName(), tabs.add(f.getClass()));
            assertEquals(f.getClass().getSimpleName(), f instanceof VipFragment, f.isVisible());
        }
        assertTrue(HomeTabs.tab(main, VipFragment.class).isVisible());
        assertTrue(((RadioButton) main.findViewById(R.id.vipRadio)).isChecked());

        main.findViewById(R.id.mainRadio).performClick();
        settle();
        assertTrue(HomeTabs.tab(main, MainFragment.class).isVisible());
        assertTrue(HomeTabs.tab(main, VipFragment.class).isHidden());
        // Two fragments in all, home and VIP, the only tabs ever selected, each held once.
        assertEquals(2, main.getSupportFragmentManager().getFragments().size());
    }
}
