/*
 * Exercises the settings screen against the test server: profile display, avatar upload, birthday
 * picking, the auto group-buy switch, navigation rows and logout. Changes are usually made through
 * the screen and then read back from the server with userInfo, so each assertion covers both what
 * is shown and what was stored. Some tests also check values the screen writes through
 * AppDataUtils, such as nickname, headPic and autoCollageFlag.
 */
package cpt.com.shop.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.Switch;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import cpt.com.shop.R;
import cpt.com.shop.attestation.activity.BindingCardActivity;
import cpt.com.shop.setting.activity.PatternActivity;
import cpt.com.shop.setting.activity.SettionActivity;
import cpt.com.shop.setting.activity.UpdateNameActivity;
import cpt.com.shop.user.activity.LoginActivity;
import cpt.com.shop.user.activity.SetPayPasswordActivity;
import cpt.com.shop.user.activity.UpdateLoginPassActivity;
import cpt.com.shop.user.activity.UpdatePayPasssWordActivity;
import cpt.com.util.AppDataUtils;
import cpt.com.util.JsonUtil;

@RunWith(RobolectricTestRunner.class)
public class SettionActivityTest extends SettingTestSupport {

    /**
     * Posts to info/user with the token, then takes the result object and the userInfo object
     * nested inside it; fields are read from the returned JSON string by the callers.
     */
    private String userInfo(String token) throws Exception {
        return JsonUtil.getStringData(JsonUtil.getStringData(post("info/user", token), "result"), "userInfo");
    }

    @Test
    public void showsTheProfileFromTheServer() throws Exception {
        String token = signUpAndLogIn("13810000001", "abc123");
        // The name is changed on the server before the screen opens, so the screen can only show
        // it by loading the profile.
        post("info/user/name/update", token, "name", "小橙");
        SettionActivity settings = open(SettionActivity.class);
        TextView name = settings.findViewById(R.id.userNameText);
        waitFor(() -> "小橙".contentEquals(name.getText()));
        assertEquals("13810000001", ((TextView) settings.findViewById(R.id.userPhoneText)).getText().toString());
        assertEquals("小橙", AppDataUtils.getString(context, "nickname"));
    }

    @Test
    public void pickedAvatarIsUploadedAndShown() throws Exception {
        String token = signUpAndLogIn("13810000002", "abc123");
        SettionActivity settings = open(SettionActivity.class);
        settings.findViewById(R.id.userImage).performClick();
        // Robolectric records the started intent instead of launching the picker, so the test
        // plays the picker's part below.
        Intent selector = shadowOf(settings).getNextStartedActivity();
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", selector.getComponent().getClassName());

        File picked = new File(context.getCacheDir(), "avatar.png");
        // A 20 by 20 red bitmap saved as a PNG gives the upload a real image file whose extension
        // is checked later.
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        // Marked as cut, with the cut path pointing at the same file, so the file is found
        // whichever path the screen reads.
        media.setCut(true);
        media.setCutPath(picked.getPath());
        // Delivers the picker result to the settings screen as if the user had chosen this one
        // image.
        shadowOf(settings).receiveResult(selector, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        // headPic is stored only once the server has answered with its own path, so this wait
        // covers the whole upload.
        waitFor(() -> AppDataUtils.getString(context, "headPic").contains("/files/up"));
        String pic = AppDataUtils.getString(context, "headPic");
        assertEquals(pic, JsonUtil.getStringData(userInfo(token), "headPic"));
        assertTrue(pic.endsWith(".png"));
        waitFor(() -> ((android.widget.ImageView) settings.findViewById(R.id.userImage)).getDrawable() != null);
    }

    @Test
    public void pickedBirthdayIsSaved() throws Exception {
        String token = signUpAndLogIn("13810000003", "abc123");
        SettionActivity settings = open(SettionActivity.class);
        settings.findViewById(R.id.lsleRelatice).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 4 is May and the screen shows 1990年5月6日.
        picker.updateDate(1990, 4, 6);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("1990年5月6日", ((TextView) settings.findViewById(R.id.usersrText)).getText().toString());
        assertEquals("1990年5月6日", JsonUtil.getStringData(userInfo(token), "birthday"));
    }

    @Test
    public void autoGroupBuyAsksBeforeTurningOn() throws Exception {
        String token = signUpAndLogIn("13810000004", "abc123");
        SettionActivity settings = open(SettionActivity.class);
        Switch auto = settings.findViewById(R.id.switch1);

        // The switch reacts to touches rather than clicks, so a real down and up gesture is sent.
        touch(auto);
        // Cancelling the confirmation must leave the switch off and the server flag at "0".
        ShadowDialog.getLatestDialog().findViewById(R.id.notText).performClick();
        settle();
        assertFalse(auto.isChecked());
        assertEquals("0", JsonUtil.getStringData(userInfo(token), "autoCollageFlag"));

        touch(auto);
        ShadowDialog.getLatestDialog().findViewById(R.id.commitText).performClick();
        waitFor(auto::isChecked);
        assertEquals("1", JsonUtil.getStringData(userInfo(token), "autoCollageFlag"));
        waitFor(() -> AppDataUtils.getInt(context, "autoCollageFlag") == 1);

        // Turning it off needs no confirmation.
        Object dialogBefore = ShadowDialog.getLatestDialog();
        touch(auto);
        waitFor(() -> !auto.isChecked());
        assertEquals(dialogBefore, ShadowDialog.getLatestDialog());
        assertEquals("0", JsonUtil.getStringData(userInfo(token), "autoCollageFlag"));
    }

    @Test
    public void entriesOpenTheirScreens() throws Exception {
        String token = signUpAndLogIn("13810000005", "abc123");
        SettionActivity settings = open(SettionActivity.class);
        // rows and screens are parallel arrays: tapping rows[i] must start screens[i], so the two
        // must keep the same order and length.
        int[] rows = {R.id.upPayRelative, R.id.upLoginPassRelative, R.id.userNameRelative,
                R.id.userCradRelative, R.id.biakRelative};
        Class<?>[] screens = {SetPayPasswordActivity.class, UpdateLoginPassActivity.class,
                UpdateNameActivity.class, BindingCardActivity.class, PatternActivity.class};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted(settings));
        }
        // With a pay password the same row changes it instead.
        post("info/pay/password/set", token, "password", "123456", "confirmPassword", "123456");
        settings = open(SettionActivity.class);
        waitFor(() -> AppDataUtils.getInt(context, "IS_PAY_PASS") == 1);
        settings.findViewById(R.id.upPayRelative).performClick();
        assertEquals(UpdatePayPasssWordActivity.class.getName(), nextStarted(settings));
    }

    @Test
    public void logoutClearsTheStoredUserAndOpensLogin() throws Exception {
        signUpAndLogIn("13810000006", "abc123");
        SettionActivity settings = open(SettionActivity.class);
        settings.findViewById(R.id.exitLoginText).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(settings));
        assertTrue(settings.isFinishing());
        // Logout leaves the stored token and user id as empty strings rather than removing the
        // keys.
        assertEquals("", AppDataUtils.getString(context, "token"));
        assertEquals("", AppDataUtils.getString(context, "USER_ID"));
    }
}
