/*
 * Shows a two-button confirmation dialog that reports to the caller's Handler through arg1: 1 for
 * the decline button and 2 for the confirm button. Unlike the other dialogs, it leaves
 * AlertDialog's default cancelable behaviour on. Back press or an outside touch therefore closes
 * it without sending any message, and the handler must treat silence as neither choice.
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

import com.songsenior.verifyedittext.VerifyEditText;

import cpt.com.shop.R;

public class TeamDialog implements View.OnClickListener {
    TextView notText;
    TextView commitText;
    VerifyEditText passwordEdit;

    AlertDialog ad;
    Activity context;
    Handler handler;

    public TeamDialog(Context context, Handler handler) {
        this.handler = handler;
        // The context must be an Activity, or this cast throws.
        this.context = (Activity) context;
        ad = new AlertDialog.Builder(context).create();
        ad.setView(LayoutInflater.from(context).inflate(R.layout.auot_chrues_layout, null));
        // The window changes that follow rely on the dialog already being shown, since AlertDialog
        // installs its own content at show time.
        ad.show();
        ad.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        ad.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        Window window = ad.getWindow();
        window.setContentView(R.layout.auot_chrues_layout);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        // The dialog takes five sixths of the screen width, so 720 pixels gives 720 - 120 = 600.
        lp.width = width - width / 6;
        lp.height = height;

        window.setGravity(Gravity.CENTER);
        notText = window.findViewById(R.id.notText);
        notText.setOnClickListener(this);
        commitText = window.findViewById(R.id.commitText);
        commitText.setOnClickListener(this);
    }

    public void dismiss() {
        ad.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The decline button sends arg1 = 1 before closing.
            case R.id.notText:
                Message message = new Message();
                message.arg1 = 1;
                handler.sendMessage(message);
                dismiss();
                break;
            case R.id.commitText:
                // The confirm button closes first and then sends arg1 = 2, with no payload.
                dismiss();
                Message message2 = new Message();
                message2.arg1 = 2;
                handler.sendMessage(message2);
                break;
        }
    }
}
