/*
 * Checks renaming from the settings screen: the rename screen opens with the stored nickname,
 * refuses an empty name and stays open, and closes after a save whose name then appears in
 * settings. A name one character over the server's limit is refused with the server's toast, and
 * the screen stays open.
 */
package cpt.com.shop.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cpt.com.shop.R;
import cpt.com.shop.setting.activity.SettionActivity;
import cpt.com.shop.setting.activity.UpdateNameActivity;
import cpt.com.util.AppDataUtils;

@RunWith(RobolectricTestRunner.class)
public class UpdateNameActivityTest extends SettingTestSupport {

    @Test
    public void savedNameShowsInSettings() throws Exception {
        signUpAndLogIn("13810000011", "abc123");
        SettionActivity settings = open(SettionActivity.class);
        settings.findViewById(R.id.userNameRelative).performClick();
        UpdateNameActivity rename = (UpdateNameActivity) follow(settings);
        EditText edit = rename.findViewById(R.id.userNameEdit);
        // The edit box starts with the nickname stored at sign-up.
        assertEquals(AppDataUtils.getString(context, "nickname"), edit.getText().toString());

        edit.setText("");
        rename.findViewById(R.id.rightText).performClick();
        // An empty name is refused before any save, and the screen must not finish.
        assertEquals("请填写昵称", waitForToast("请填写昵称"));
        assertFalse(rename.isFinishing());

        edit.setText("新名字");
        rename.findViewById(R.id.rightText).performClick();
        waitFor(rename::isFinishing);
        assertEquals("新名字", AppDataUtils.getString(context, "nickname"));

        // A freshly opened settings screen must show the new name, not only the stored value.
        SettionActivity again = open(SettionActivity.class);
        TextView name = again.findViewById(R.id.userNameText);
        settle();
        assertEquals("新名字", name.getText().toString());
    }

    @Test
    public void serverRefusalKeepsTheScreenOpen() throws Exception {
        signUpAndLogIn("13810000012", "abc123");
        UpdateNameActivity rename = open(UpdateNameActivity.class);
        ((EditText) rename.findViewById(R.id.userNameEdit)).setText("一二三四五六七八九十一二三四五六七");
        rename.findViewById(R.id.rightText).performClick();
        waitForToast("昵称不能超过16个字");
        assertFalse(rename.isFinishing());
    }
}
