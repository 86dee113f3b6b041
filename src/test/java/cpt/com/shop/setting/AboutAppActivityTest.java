/*
 * Checks that each agreement link on the about screen opens MyWebActiviy with its own title and
 * page address. assertPage reads the header title, the address the WebView last loaded and its
 * mixed-content setting.
 */
package cpt.com.shop.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cpt.com.shop.R;
import cpt.com.shop.ShopTestSupport;
import cpt.com.shop.setting.activity.AboutAppActivity;
import cpt.com.shop.setting.activity.MyWebActiviy;

@RunWith(RobolectricTestRunner.class)
public class AboutAppActivityTest extends ShopTestSupport {

    @Test
    public void agreementLinksOpenTheirPages() {
        AboutAppActivity about = open(AboutAppActivity.class);
        about.findViewById(R.id.celText).performClick();
        assertPage(follow(about), "用户协议", "http://h5.shop.example/protocol-user.html");
        about.findViewById(R.id.cel2Text).performClick();
        assertPage(follow(about), "隐私协议", "http://h5.shop.example/protocol-prvacy.html");
    }

    /**
     * follow returns a plain Activity, so its type is asserted before the views are read.
     */
    private static void assertPage(Activity web, String title, String url) {
        assertTrue(web instanceof MyWebActiviy);
        assertEquals(title, ((TextView) web.findViewById(R.id.headTitleText)).getText().toString());
        WebView page = web.findViewById(R.id.mWebView);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // An HTTPS page may load no plain-HTTP scripts or resources.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.getSettings().getMixedContentMode());
    }
}
