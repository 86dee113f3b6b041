/*
 * Tests the address screens: the list with delete, the new-address form, the edit form, and the
 * picker used at checkout. Each test logs in a fresh user and stores token, which addAddress and
 * serverAddresses use to seed and read the backend directly. Rows are read through row, which
 * waits for the holder because the list fills after the screen opens. The edit test opens the list
 * through openRestartable to keep its controller and then drives a restart.
 */
package cpt.com.shop.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cpt.com.shop.R;
import cpt.com.shop.setting.activity.AddressActivity;
import cpt.com.shop.setting.activity.ChoekAddressActivity;
import cpt.com.shop.setting.activity.SaveAddressActivity;
import cpt.com.shop.setting.activity.UpAddressActivity;
import cpt.com.shop.setting.base.Address;

@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest extends SettingTestSupport {

    private String token;

    /**
     * Seeds an address on the backend with an empty memberId; every seed shares the same region
     * and detail.
     */
    private void addAddress(String name, String phone) throws Exception {
        post("info/address/save", token, "name", name, "phone", phone, "address", "上海 上海市 徐汇区",
                "addressDetail", "一号", "memberId", "");
    }

    /**
     * Returns the records array of the list reply, in the backend's order.
     */
    private JsonArray serverAddresses() throws Exception {
        return JsonParser.parseString(post("info/address/list", token)).getAsJsonObject()
                .getAsJsonObject("result").getAsJsonArray("records");
    }

    /**
     * Polls until the list has bound a holder at position, then returns that holder's view.
     */
    private static View row(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.addressRecyclerView);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsAddressesAndDeletesOneAfterConfirmation() throws Exception {
        token = signUpAndLogIn("13810000021", "abc123");
        addAddress("张三", "13900000001");
        addAddress("李四", "13900000002");
        AddressActivity screen = open(AddressActivity.class);
        View first = row(screen, 0);
        assertEquals("张三", text(first, R.id.nameText));
        assertEquals("上海 上海市 徐汇区一号", text(first, R.id.addressText));
        // Only the first row shows typeText.
        assertEquals(View.VISIBLE, first.findViewById(R.id.typeText).getVisibility());
        assertEquals(View.GONE, row(screen, 1).findViewById(R.id.typeText).getVisibility());

        row(screen, 1).findViewById(R.id.deteleImage).performClick();
        // Cancelling the confirmation leaves both addresses on the backend.
        ShadowDialog.getLatestDialog().findViewById(R.id.exitText).performClick();
        settle();
        assertEquals(2, serverAddresses().size());

        row(screen, 1).findViewById(R.id.deteleImage).performClick();
        assertEquals("您确定要删除吗", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.context)).getText());
        ShadowDialog.getLatestDialog().findViewById(R.id.commitText).performClick();
        RecyclerView list = screen.findViewById(R.id.addressRecyclerView);
        // Confirming deletes the address on the backend and reloads the list to one row; the
        // record that remains is the first one.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, serverAddresses().size());
        assertEquals("张三", serverAddresses().get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void newAddressPassesTheChecksAndThePicker() throws Exception {
        token = signUpAndLogIn("13810000022", "abc123");
        AddressActivity screen = open(AddressActivity.class);
        // The list's commit button opens the new-address form.
        screen.findViewById(R.id.commitText).performClick();
        SaveAddressActivity save = (SaveAddressActivity) follow(screen);
        View commit = save.findViewById(R.id.commitText);

        // The form checks its fields in order: name, phone (a 7-digit number is rejected), region,
        // then detail, and each failure only toasts.
        commit.performClick();
        waitForToast("请输入姓名");
        ((EditText) save.findViewById(R.id.userNameEdit)).setText("王五");
        ((EditText) save.findViewById(R.id.userPhoneEdit)).setText("1390000");
        commit.performClick();
        waitForToast("请输入有效的联系方式");
        ((EditText) save.findViewById(R.id.userPhoneEdit)).setText("13900000003");
        commit.performClick();
        waitForToast("请选择请选择省市区");

        save.findViewById(R.id.userCityText).performClick();
        // Confirming the region picker without changing it takes its first entries.
        tapInDialog("确定");
        assertEquals("北京 北京市 海定区", ((TextView) save.findViewById(R.id.userCityText)).getText().toString());
        commit.performClick();
        waitForToast("请输入详细地址");
        // None of the failed commits saved anything.
        assertEquals(0, serverAddresses().size());

        ((EditText) save.findViewById(R.id.userAddressEdit)).setText("二号楼");
        commit.performClick();
        // A valid form saves and finishes, and the region is stored with its spaces.
        waitFor(save::isFinishing);
        JsonObject saved = serverAddresses().get(0).getAsJsonObject();
        assertEquals("王五", saved.get("name").getAsString());
        assertEquals("北京 北京市 海定区", saved.get("address").getAsString());
        assertEquals("二号楼", saved.get("addressDetail").getAsString());
    }

    @Test
    public void editedAddressIsSavedAndListed() throws Exception {
        token = signUpAndLogIn("13810000023", "abc123");
        addAddress("张三", "13900000001");
        // Opened through openRestartable so that the test can drive a restart later.
        AddressActivity screen = openRestartable();
        row(screen, 0).findViewById(R.id.updateIemage).performClick();
        UpAddressActivity edit = (UpAddressActivity) follow(screen);
        EditText name = edit.findViewById(R.id.userNameEdit);
        EditText phone = edit.findViewById(R.id.userPhoneEdit);
        assertEquals("张三", name.getText().toString());
        // The edit form is filled in from the tapped address.
        assertEquals("上海 上海市 徐汇区", ((TextView) edit.findViewById(R.id.userCityText)).getText().toString());

        // An empty phone is refused with the same toast as a short one.
        phone.setText("");
        edit.findViewById(R.id.commitText).performClick();
        waitForToast("请输入有效的联系方式");
        phone.setText("13900000009");
        name.setText("张三丰");
        edit.findViewById(R.id.userCityText).performClick();
        tapInDialog("确定");
        edit.findViewById(R.id.commitText).performClick();
        waitFor(edit::isFinishing);

        JsonObject saved = serverAddresses().get(0).getAsJsonObject();
        assertEquals("张三丰", saved.get("name").getAsString());
        assertEquals("13900000009", saved.get("phone").getAsString());
        // Unlike the new-address form, the edit form stores the region without spaces.
        assertEquals("北京北京市海定区", saved.get("address").getAsString());
        // After pausing, stopping and restarting the list screen, the edited name must show, so
        // the list reloads on return.
        controller.pause().stop().restart().resume();
        waitFor(() -> "张三丰".equals(text(row(screen, 0), R.id.nameText)));
    }

    private ActivityController<AddressActivity> controller;

    /**
     * Builds and sets up the activity itself instead of calling open, so controller can drive
     * later lifecycle steps.
     */
    private AddressActivity openRestartable() {
        controller = Robolectric.buildActivity(AddressActivity.class).setup();
        settle();
        return controller.get();
    }

    @Test
    public void pickerReturnsTheTappedAddress() throws Exception {
        token = signUpAndLogIn("13810000024", "abc123");
        addAddress("张三", "13900000001");
        addAddress("李四", "13900000002");
        ChoekAddressActivity choose = open(ChoekAddressActivity.class);
        View second = row(choose, 1);
        // In the picker, rows hide the delete icon.
        assertEquals(View.GONE, second.findViewById(R.id.deteleImage).getVisibility());
        // Tapping a row finishes the picker with result code 101 and the address as serializable
        // data.
        second.performClick();
        assertTrue(choose.isFinishing());
        assertEquals(101, shadowOf(choose).getResultCode());
        Address picked = (Address) shadowOf(choose).getResultIntent().getSerializableExtra("data");
        assertEquals("李四", picked.name);
        // The picked id matches the second backend record, so the rows follow the backend order.
        assertEquals(serverAddresses().get(1).getAsJsonObject().get("id").getAsString(), picked.id);
    }
}
