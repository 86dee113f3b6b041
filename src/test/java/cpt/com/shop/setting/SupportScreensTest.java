/*
 * Covers the feedback form, the help list, the call-center copy buttons and the about screen.
 * Feedback and help use a signed-in user and the test server; the call-center and about screens
 * are opened without signing in. Results are read from toasts, the clipboard, view visibility and
 * the intents the screens start.
 */
package cpt.com.shop.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cpt.com.shop.R;
import cpt.com.shop.setting.activity.AboutAppActivity;
import cpt.com.shop.setting.activity.CallCenterActivity;
import cpt.com.shop.setting.activity.FeedbackActivity;
import cpt.com.shop.setting.activity.MyWebActiviy;
import cpt.com.shop.setting.activity.ServiceActivity;

@RunWith(RobolectricTestRunner.class)
public class SupportScreensTest extends SettingTestSupport {

    @Test
    public void feedbackNeedsATypeAndAText() throws Exception {
        signUpAndLogIn("13810000041", "abc123");
        FeedbackActivity feedback = open(FeedbackActivity.class);
        feedback.findViewById(R.id.commitText).performClick();
        // Feedback is checked in a fixed order: the type is asked for before the text, so the
        // first tap with both empty reports the missing type.
        waitForToast("请选择反馈类型");

        feedback.findViewById(R.id.typeText3).performClick();
        feedback.findViewById(R.id.commitText).performClick();
        waitForToast("请填写反馈内容");
        ((EditText) feedback.findViewById(R.id.feedbackEdit)).setText("希望多些商品");
        feedback.findViewById(R.id.commitText).performClick();
        waitForToast("提交成功");
    }

    @Test
    public void helpEntriesOpenAndClose() throws Exception {
        signUpAndLogIn("13810000042", "abc123");
        ServiceActivity service = open(ServiceActivity.class);
        RecyclerView list = service.findViewById(R.id.recylerView);
        // Waiting for the holder at position 2 means all three help rows have been bound before
        // the count and content are checked.
        waitFor(() -> list.findViewHolderForAdapterPosition(2) != null);
        assertEquals(3, list.getAdapter().getItemCount());
        // The row at position 1 is the second entry; its answer starts hidden.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        TextView answer = row.findViewById(R.id.remarkText);
        assertEquals("拼团失败怎么办？", ((TextView) row.findViewById(R.id.titleText)).getText().toString());
        assertEquals(View.GONE, answer.getVisibility());

        row.performClick();
        // The holder is looked up again by position on each check instead of reusing row.
        waitFor(() -> list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.remarkText).getVisibility() == View.VISIBLE);
        TextView shown = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.remarkText);
        assertEquals("拼团到期未满员，支付金额原路退回。", shown.getText().toString());

        // A second tap on the same row hides the answer again, so each tap toggles it.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.remarkText).getVisibility() == View.GONE);
    }

    @Test
    public void callCenterCopiesTheAccounts() {
        CallCenterActivity call = open(CallCenterActivity.class);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        call.findViewById(R.id.qqCopyImage).performClick();
        // The QQ copy button puts its account on the clipboard and shows a success toast.
        assertEquals("复制成功", waitForToast("复制成功"));
        assertEquals("123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        call.findViewById(R.id.wxCopyImage).performClick();
        // The WeChat button replaces the primary clip, so only its account is left on the
        // clipboard.
        assertEquals("example_service", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheAgreements() {
        AboutAppActivity about = open(AboutAppActivity.class);
        // The version text includes a leading space, which the assertion keeps.
        assertEquals(" 1.0", ((TextView) about.findViewById(R.id.versionsText)).getText().toString());

        about.findViewById(R.id.celText).performClick();
        Intent user = shadowOf(about).getNextStartedActivity();
        assertEquals(MyWebActiviy.class.getName(), user.getComponent().getClassName());
        assertEquals("用户协议", user.getStringExtra("title"));
        // Each agreement opens MyWebActiviy with its title and page URL as extras; the next tap
        // starts a second intent, read in turn.
        assertEquals("http://h5.shop.example/protocol-user.html", user.getStringExtra("url"));

        about.findViewById(R.id.cel2Text).performClick();
        Intent privacy = shadowOf(about).getNextStartedActivity();
        assertEquals("隐私协议", privacy.getStringExtra("title"));
        assertEquals("http://h5.shop.example/protocol-prvacy.html", privacy.getStringExtra("url"));
    }
}
