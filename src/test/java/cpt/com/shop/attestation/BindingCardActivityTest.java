/*
 * Drives the bank-card binding screen through its checks one failure at a time, then binds a card
 * on the backend replacement and reopens the screen to see the stored card loaded back. Each
 * commit clears the latest toast before tapping, so the toast read afterwards belongs to that tap.
 * Every check up to the agreement box answers on the device; the ID-number format check comes back
 * from the server.
 */
package cpt.com.shop.attestation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cpt.com.shop.R;
import cpt.com.shop.ShopTestSupport;
import cpt.com.shop.attestation.activity.BindingCardActivity;

@RunWith(RobolectricTestRunner.class)
public class BindingCardActivityTest extends ShopTestSupport {

    /** Taps commit and returns the toast it shows (waiting for the server's answer if there is one). */
    private static String commit(BindingCardActivity screen) {
        // Without this reset, toast() would still hold the previous commit's text and the wait
        // below would return at once.
        ShadowToast.reset();
        screen.findViewById(R.id.commitText).performClick();
        // A check on the device toasts during the click, but a server answer needs the main looper
        // idled until its toast shows, which waitFor allows for up to ten seconds.
        waitFor(() -> toast() != null);
        return toast();
    }

    @Test
    public void checksEachFieldInOrderThenBindsTheCard() throws Exception {
        // A logged-in account must exist before the screen opens, since signUpAndLogIn stores the
        // token the app uses.
        signUpAndLogIn("13810000031", "abc123");
        BindingCardActivity screen = open(BindingCardActivity.class);
        assertEquals("请选择银行", commit(screen));

        screen.findViewById(R.id.selectLinear).performClick();
        // The bank picker is a dialog whose list holds four banks.
        ListView banks = ShadowDialog.getLatestDialog().findViewById(R.id.dataList);
        assertEquals(4, banks.getAdapter().getCount());
        // Clicking position 1 picks the second bank, whose name then appears in bankNameText.
        banks.performItemClick(banks.getAdapter().getView(1, null, banks), 1, 1);
        // Idles the looper for 400 ms so the selection has been handled before the name is read.
        settle();
        assertEquals("中国建设银行", text(screen, R.id.bankNameText));

        // Filling one field moves the commit on to the next check, so the assertions record the
        // order in which the screen validates.
        assertEquals("请输入姓名", commit(screen));
        ((EditText) screen.findViewById(R.id.userNameEdit)).setText("张三");
        assertEquals("请输入身份证号", commit(screen));
        ((EditText) screen.findViewById(R.id.userIdCradEdit)).setText("1101011990");
        assertEquals("请输入银行卡号", commit(screen));
        ((EditText) screen.findViewById(R.id.userPayCradEdit)).setText("6227000000005678");
        ((EditText) screen.findViewById(R.id.userPhoneEdit)).setText("1380000");
        // A seven-digit phone number fails its check.
        assertEquals("手机号不合格", commit(screen));
        ((EditText) screen.findViewById(R.id.userPhoneEdit)).setText("13810000031");
        assertEquals("请同意绑定银行卡协议", commit(screen));
        ((CheckBox) screen.findViewById(R.id.cradCheck)).setChecked(true);
        // The server checks the ID number.
        assertEquals("身份证号格式不正确", commit(screen));
        ((EditText) screen.findViewById(R.id.userIdCradEdit)).setText("110101199001011234");
        // With an 18-character ID number the server accepts the binding, and the screen closes
        // itself after the success toast.
        assertEquals("绑定成功", commit(screen));
        assertTrue(screen.isFinishing());

        // A fresh screen fetches the bound card; the wait covers that request, and the other
        // fields are read once the bank name is shown.
        BindingCardActivity again = open(BindingCardActivity.class);
        waitFor(() -> "中国建设银行".equals(text(again, R.id.bankNameText)));
        assertEquals("张三", text(again, R.id.userNameEdit));
        assertEquals("110101199001011234", text(again, R.id.userIdCradEdit));
        assertEquals("6227000000005678", text(again, R.id.userPayCradEdit));
        assertEquals("13810000031", text(again, R.id.userPhoneEdit));
    }
}
