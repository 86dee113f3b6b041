/*
 * Shows a modal payment-password dialog with an amount, a close icon and a confirm button. It
 * reports to the caller's Handler through arg1: 1 means closed, and 2 means confirmed, with the
 * entered password in obj. Back press and outside touch are disabled, so one of these two messages
 * accompanies every dismissal.
 */
package cpt.com.shop.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.songsenior.verifyedittext.VerifyEditText;

import cpt.com.shop.R;

public class PayDialog implements View.OnClickListener {

    TextView moneText;
    TextView payCommitText;
    ImageView exitImage;
    VerifyEditText passwordEdit;

    AlertDialog ad;
    Activity context;
    Handler handler;
    String money;

    /**
     * info is displayed verbatim as the amount text, and the context must be an Activity for the
     * cast.
     */
    public PayDialog(Context context, String info, Handler handler) {
        this.handler = handler;
        this.context = (Activity) context;
        money = info;
        ad = new AlertDialog.Builder(context).create();
        ad.setView(LayoutInflater.from(context).inflate(R.layout.pay_passw_dialog_layout, null));
        ad.setCanceledOnTouchOutside(false);//点击dialog以外不关闭
        ad.setCancelable(false);
        // show() must come before the window is reconfigured, or AlertDialog's own content would
        // replace the custom layout.
        ad.show();
        ad.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        ad.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        Window window = ad.getWindow();
        window.setContentView(R.layout.pay_passw_dialog_layout);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        // The width is five sixths of the screen: 1080 pixels gives 1080 - 180 = 900.
        lp.width = width - width / 6;
        lp.height = height;

        window.setGravity(Gravity.CENTER);
        moneText = window.findViewById(R.id.moneText);
        moneText.setText(info);
        payCommitText = window.findViewById(R.id.payCommitText);
        payCommitText.setOnClickListener(this);
        exitImage = window.findViewById(R.id.exitImage);
        exitImage.setOnClickListener(this);

        // The field is read only when confirm is clicked.
        passwordEdit = window.findViewById(R.id.passwordEdit);

    }

    public void dismiss() {
        ad.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exitImage:
                // The close path sends its message before dismissing, while confirm dismisses
                // first; the handler sees the same arg1 codes either way.
                Message message = new Message();
                message.arg1 = 1;
                handler.sendMessage(message);
                dismiss();

                break;
            case R.id.payCommitText:
                dismiss();
                Message message2 = new Message();
                message2.arg1 = 2;
                // The password is captured at click time, just after dismiss(), and carried to the
                // handler in obj.
                message2.obj = passwordEdit.getContent();
                handler.sendMessage(message2);
                break;
        }
    }
}
