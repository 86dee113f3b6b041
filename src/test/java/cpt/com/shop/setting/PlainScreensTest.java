/*
 * Opens the pattern, attestation and benefit-share screens without signing in and checks that each
 * shows its expected title or key views. The title helper reads the shared header text view.
 */
package cpt.com.shop.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cpt.com.shop.R;
import cpt.com.shop.attestation.activity.AttestationActivity;
import cpt.com.shop.benefit.activity.BenefitShareActivity;
import cpt.com.shop.setting.activity.PatternActivity;

@RunWith(RobolectricTestRunner.class)
public class PlainScreensTest extends SettingTestSupport {

    /**
     * Any screen passed in must have headTitleText in its layout, or getText is called on null and
     * the test fails with an exception.
     */
    private static String title(android.app.Activity screen) {
        return ((TextView) screen.findViewById(R.id.headTitleText)).getText().toString();
    }

    @Test
    public void patternAttestationAndBenefitShareOpenWithTheirLayouts() {
        PatternActivity pattern = open(PatternActivity.class);
        assertEquals("暗黑模式设置", title(pattern));
        assertNotNull(pattern.findViewById(R.id.switch2));

        AttestationActivity attestation = open(AttestationActivity.class);
        assertNotNull(attestation.findViewById(R.id.cardIdEdit));
        assertNotNull(attestation.findViewById(R.id.userNameEdit));

        BenefitShareActivity share = open(BenefitShareActivity.class);
        assertEquals("好友列表", title(share));
        assertNotNull(share.findViewById(R.id.springview));
    }
}
