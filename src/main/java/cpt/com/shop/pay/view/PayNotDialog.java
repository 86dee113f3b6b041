/*
 * Shows a centered dialog that cannot be cancelled and offers two choices. Exit posts a Message
 * with arg1 = -1 to the caller's Handler and closes the dialog. The other choice closes the dialog
 * and opens the pay-password update screen. The constructor shows the dialog at once, so callers
 * only keep the instance to call dismiss.
 */
package cpt.com.shop.pay.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import cpt.com.shop.R;
import cpt.com.shop.user.activity.UpdatePayPasssWordActivity;

public class PayNotDialog implements View.OnClickListener {
    AlertDialog ad;
    Handler handler;
    Activity context;
    public PayNotDialog(Context context, Handler handler) {
        this.handler = handler;
        // The passed Context must be an Activity, or this cast throws ClassCastException; the
        // Activity is needed later to start the password screen.
        this.context = (Activity) context;
        ad = new AlertDialog.Builder(context).create();
        ad.setView(LayoutInflater.from(context).inflate(R.layout.pay_password_fillet_dialog_layout, null));
        ad.setCanceledOnTouchOutside(false);
        ad.setCancelable(false);
        ad.show();
        // This runs after show so it acts on the live window; clearing both flags lets views in
        // the dialog take focus and keyboard input.
        ad.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        ad.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        Window window = ad.getWindow();
        // This replaces the view set above with a fresh inflation of the same layout, so the
        // listeners below are found by id in the window's content.
        window.setContentView(R.layout.pay_password_fillet_dialog_layout);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.findViewById(R.id.exitText).setOnClickListener(this);
        window.findViewById(R.id.wjPasswordText).setOnClickListener(this);
    }
    public void dismiss() {
        ad.dismiss();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exitText:
                // Only arg1 is set; -1 is the cancel signal the caller's Handler receives.
                Message message = new Message();
                message.arg1 = -1;
                handler.sendMessage(message);
                dismiss();
                break;
            case R.id.wjPasswordText:
                dismiss();
                Intent intent = new Intent(context, UpdatePayPasssWordActivity.class);
                context.startActivity(intent);
                break;
        }
    }
    ImageView qbBox;
    ImageView wxBox;
    ImageView zfbBox;
    int type = -1;
}
