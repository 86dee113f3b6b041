/*
 * Shows a modal confirmation dialog with a message and two buttons. Cancel only closes it. Confirm
 * closes it and posts an empty Message to the caller's Handler. Because the handler gets no
 * fields, the arrival of any message from this dialog means the user confirmed. The dialog can be
 * closed only by these buttons, since cancelling by back press and outside touch is turned off.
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

public class CommitDialog implements View.OnClickListener {

    TextView commitText;
    TextView exitText;

    AlertDialog ad;
    Activity context;
    Handler handler;

    public CommitDialog(Context context, String info, Handler handler) {
        this.handler = handler;
        // The cast throws ClassCastException unless the context is an Activity.
        this.context = (Activity) context;
        ad = new AlertDialog.Builder(context).create();
        ad.setView(LayoutInflater.from(context).inflate(R.layout.commit_dialog_layout, null));
        ad.setCanceledOnTouchOutside(false);//点击dialog以外不关闭
        ad.setCancelable(false);
        // Window settings and setContentView come after show(), because AlertDialog builds its own
        // content when shown and would overwrite earlier changes.
        ad.show();
        // Clearing these flags lets the soft keyboard attach to the dialog window.
        ad.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        ad.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        Window window = ad.getWindow();
        window.setContentView(R.layout.commit_dialog_layout);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        // The width is three quarters of the screen: a 1080-pixel display gives 1080 - 270 = 810.
        lp.width = width - width / 4;
        lp.height = height;

        window.setGravity(Gravity.CENTER);
        // Views are looked up on the window because setContentView replaced the content inflated
        // for setView.
        TextView tv = window.findViewById(R.id.context);
        tv.setText(info);
        exitText = window.findViewById(R.id.exitText);
        exitText.setOnClickListener(this);
        commitText = window.findViewById(R.id.commitText);
        commitText.setOnClickListener(this);

    }

    public void dismiss() {
        ad.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exitText:
                dismiss();
                break;
            case R.id.commitText:
                dismiss();
                // A new Message has what and arg1 both 0, so the handler cannot tell this apart
                // from any other empty message.
                Message message = new Message();
                handler.sendMessage(message);
                break;
        }
    }
}
