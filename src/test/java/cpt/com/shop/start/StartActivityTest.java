/*
 * Checks where the launch screen goes: after its countdown it opens login when no user is stored
 * and the main screen when one is; a tap skips the wait.
 */
package cpt.com.shop.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cpt.com.shop.R;
import cpt.com.shop.ShopTestSupport;
import cpt.com.shop.main.activity.MainActivity;
import cpt.com.shop.start.activity.StartActivity;
import cpt.com.shop.user.activity.LoginActivity;
import cpt.com.util.AppDataUtils;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest extends ShopTestSupport {

    @Test
    public void countdownEndsInLoginWithoutStoredUser() {
        StartActivity start = open(StartActivity.class);
        android.widget.TextView time = start.findViewById(R.id.timeText);
        waitFor(start::isFinishing);
        // The countdown text is read after the screen finishes, and the last value it showed is
        // 1s.
        assertEquals("1s", time.getText().toString());
        assertEquals(LoginActivity.class.getName(), nextStarted(start));
    }

    @Test
    public void countdownEndsInMainWithStoredUser() throws Exception {
        signUpAndLogIn("13800000001", "abc123");
        StartActivity start = open(StartActivity.class);
        waitFor(start::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(start));
    }

    @Test
    public void tapSkipsTheCountdown() {
        // Only a stored USER_ID is set, with no sign-in, and that is enough for the tap to lead to
        // the main screen.
        AppDataUtils.putString(context, "USER_ID", "someone");
        StartActivity start = open(StartActivity.class);
        start.findViewById(R.id.startItemLinear).performClick();
        // The tap finishes the screen at once, with no wait for the countdown.
        assertTrue(start.isFinishing());
        Activity main = follow(start);
        assertTrue(main instanceof MainActivity);
    }
}
