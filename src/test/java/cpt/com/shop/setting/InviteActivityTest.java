/*
 * Checks the invite screen from the user's side. The QR code it draws must decode to the share
 * link built from the stored invite code. The save button must add exactly one picture to the
 * public Pictures folder, and none when the server is down. Both share buttons must report a
 * missing app. scan turns the shown bitmap back into text, so the code is compared by what a
 * scanner reads rather than by its pixels.
 */
package cpt.com.shop.setting;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import cpt.com.shop.R;
import cpt.com.shop.setting.activity.InviteActivity;
import cpt.com.util.AppDataUtils;

@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest extends SettingTestSupport {

    /** What a phone's scanner reads from the QR code shown in the view. */
    private static String scan(ImageView view) throws Exception {
        // The cast assumes a BitmapDrawable and fails on null, so each caller waits for the
        // drawable before scanning.
        Bitmap qr = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // Copies the ARGB pixels row by row, with a stride equal to the width, into the flat array
        // that RGBLuminanceSource reads.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        // PURE_BARCODE tells ZXing the image holds only the code, so no search for it is made;
        // decode throws if nothing readable is found, which fails the test.
        return new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText();
    }

    @Test
    public void showsThePosterAndTheShareLinkAsQrCode() throws Exception {
        signUpAndLogIn("13810000051", "abc123");
        InviteActivity invite = open(InviteActivity.class);
        ImageView code = invite.findViewById(R.id.codeImage);
        ImageView poster = invite.findViewById(R.id.inviteImage);
        waitFor(() -> code.getDrawable() != null && poster.getDrawable() != null);
        assertEquals("https://h5.shop.example/invite?invitedCode=" + AppDataUtils.getString(context, "invitedCode"),
                scan(code));
    }

    @Test
    public void savesThePosterWithTheQrCodeToTheGallery() throws Exception {
        signUpAndLogIn("13810000052", "abc123");
        InviteActivity invite = open(InviteActivity.class);
        ImageView code = invite.findViewById(R.id.codeImage);
        waitFor(() -> code.getDrawable() != null);
        // Counting before and after the tap keeps pictures left by other tests from affecting the
        // result.
        int before = savedPictures();
        invite.findViewById(R.id.shareLinear3).performClick();
        waitForToast("保存成功");
        assertEquals(before + 1, savedPictures());
    }

    @Test
    public void savingWhileOfflineSavesNothing() throws Exception {
        signUpAndLogIn("13810000054", "abc123");
        // The server is stopped before the screen opens, so nothing it would fetch arrives; a save
        // tap must then leave the picture count unchanged.
        server.stop();
        InviteActivity invite = open(InviteActivity.class);
        int before = savedPictures();
        invite.findViewById(R.id.shareLinear3).performClick();
        settle();
        assertEquals(before, savedPictures());
    }

    @Test
    public void shareButtonsHandTheLinkToTheShareService() throws Exception {
        signUpAndLogIn("13810000053", "abc123");
        InviteActivity invite = open(InviteActivity.class);
        waitFor(() -> ((ImageView) invite.findViewById(R.id.codeImage)).getDrawable() != null);
        // The stand-in answers as a phone without WeChat.
        invite.findViewById(R.id.shareLinear).performClick();
        waitForToast("没有安装应用");
        // Forgets the toast from the first tap, which carries the same text, before the second tap
        // is checked.
        ShadowToast.reset();
        invite.findViewById(R.id.shareLinear2).performClick();
        waitForToast("没有安装应用");
        // The type is read after the last share tap, the one on shareLinear2.
        assertEquals(1, invite.getType());
    }
}
