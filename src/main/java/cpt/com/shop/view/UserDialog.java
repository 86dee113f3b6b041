/*
 * Builds and shows a modal consent dialog in the constructor. The user_verife_layout becomes the
 * window content, the width is set to five sixths of the screen, and the title and body text are
 * filled in from code. Back and outside touches cannot close it, so one of the two buttons must
 * end it. The refuse button also sends an empty Message to the caller's handler, which decides
 * what refusing does. The context must be an Activity, because the constructor casts it.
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
import android.widget.TextView;

import cpt.com.shop.R;

/**
 * User agreement and privacy consent, shown from the constructor. Agreeing only closes it;
 * refusing closes it and sends the handler an empty message.
 */
public class UserDialog implements View.OnClickListener {
    TextView titleText;
    TextView contextText;
    TextView commitText;
    TextView exitText;

    AlertDialog ad;
    Activity context;
    Handler handler;

    public UserDialog(Context context, Handler handler) {
        this.handler = handler;
        // A context that is not an Activity makes this cast throw ClassCastException.
        this.context = (Activity) context;
        ad = new AlertDialog.Builder(context).create();
        ad.setView(LayoutInflater.from(context).inflate(R.layout.user_verife_layout, null));
        ad.setCanceledOnTouchOutside(false);//点击dialog以外不关闭
        ad.setCancelable(false);
        ad.show();
        Window window = ad.getWindow();
        // The layout is set on the window again after show, so the findViewById calls below search
        // this inflated copy.
        window.setContentView(R.layout.user_verife_layout);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // For example, a 1080 px wide screen gives 1080 - 180 = 900 px.
        lp.width = width - width / 6;
        window.setAttributes(lp);

        window.setGravity(Gravity.CENTER);
        titleText = window.findViewById(R.id.titleText);
        titleText.setText("用户协议与隐私政策");
        contextText = window.findViewById(R.id.context);
        contextText.setText("请您务必审慎阅读、充分理解《用户协议》和《隐私政策》各条款。点击“同意”即表示您已阅读并同意全部条款；点击“不同意”将退出应用。");
        commitText = window.findViewById(R.id.commitText);
        commitText.setOnClickListener(this);
        exitText = window.findViewById(R.id.exitText);
        exitText.setOnClickListener(this);
    }

    public void dismiss() {
        ad.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commitText:
                dismiss();
                break;
            case R.id.exitText:
                dismiss();
                handler.sendMessage(new Message());
                break;
        }
    }
}
