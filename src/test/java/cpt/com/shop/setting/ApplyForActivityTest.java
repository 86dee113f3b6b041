/*
 * Drives the agent and supplier application screens through their form checks, one refusal toast
 * per missing or bad field, until the server accepts the application. Each test signs up its own
 * phone number, waits for the intro loaded into infoContextText, then taps commit again after each
 * field is filled. The agent form checks name, phone and area in that order, while the supplier
 * form stops at name and phone.
 */
package cpt.com.shop.setting;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cpt.com.shop.R;
import cpt.com.shop.setting.activity.AgentApplyForActivity;
import cpt.com.shop.setting.activity.SupplierApplyForActivity;

@RunWith(RobolectricTestRunner.class)
public class ApplyForActivityTest extends SettingTestSupport {

    @Test
    public void agentApplicationNeedsNamePhoneAndArea() throws Exception {
        signUpAndLogIn("13810000031", "abc123");
        AgentApplyForActivity apply = open(AgentApplyForActivity.class);
        TextView intro = apply.findViewById(R.id.infoContextText);
        waitFor(() -> intro.getText().toString().startsWith("申请成为代理"));

        apply.findViewById(R.id.commitText).performClick();
        waitForToast("请填写姓名");
        ((EditText) apply.findViewById(R.id.userNameEdit)).setText("赵六");
        ((EditText) apply.findViewById(R.id.userPhoneEdit)).setText("12345678901");
        apply.findViewById(R.id.commitText).performClick();
        // An eleven-digit number beginning with 12 is refused by the phone check; the number set
        // next, beginning with 139, passes it.
        waitForToast("联系方式不合格，请重新输入正确的联系方式");
        ((EditText) apply.findViewById(R.id.userPhoneEdit)).setText("13900000031");
        apply.findViewById(R.id.commitText).performClick();
        waitForToast("请选择区域");

        apply.findViewById(R.id.addressText).performClick();
        // Confirming the region picker without changing it fills addressText with the default
        // region that the next assertion expects.
        tapInDialog("确定");
        assertEquals("北京北京市海定区", ((TextView) apply.findViewById(R.id.addressText)).getText().toString());
        apply.findViewById(R.id.commitText).performClick();
        // The first commit with every field valid succeeds, which the duplicate check below
        // depends on.
        waitForToast("申请成功");

        // A second application of the same kind is refused by the server.
        apply.findViewById(R.id.commitText).performClick();
        waitForToast("申请已提交，请等待审核");
    }

    @Test
    public void supplierApplicationNeedsNameAndPhone() throws Exception {
        signUpAndLogIn("13810000032", "abc123");
        SupplierApplyForActivity apply = open(SupplierApplyForActivity.class);
        TextView intro = apply.findViewById(R.id.infoContextText);
        waitFor(() -> intro.getText().toString().startsWith("申请成为供应商"));

        apply.findViewById(R.id.commitText).performClick();
        waitForToast("请填写姓名");
        ((EditText) apply.findViewById(R.id.userNameEdit)).setText("钱七");
        apply.findViewById(R.id.commitText).performClick();
        // Unlike the agent form, an empty phone is refused here and no area is asked for before
        // the application succeeds.
        waitForToast("联系方式不合格");
        ((EditText) apply.findViewById(R.id.userPhoneEdit)).setText("13900000032");
        apply.findViewById(R.id.commitText).performClick();
        waitForToast("申请成功");
    }
}
