/*
 * Shows a bottom-aligned dialog that cannot be cancelled, where the user picks one of up to three
 * payment options and confirms. The result reaches the caller's Handler through Message.arg1.
 * Tapping an option row stores its code in type (0 for wxbaoView, 1 for zfbView, 2 for
 * qianbaoView) and swaps the three check images so that only the chosen one shows the selected
 * icon. Confirm sends the code only once a choice exists, and exit sends -1. Both constructors
 * build and show the dialog at once and differ only in whether the qianbaoView option is offered.
 */
package cpt.com.shop.pay.view;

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

import cpt.com.shop.R;
import cpt.com.util.ToastUtil;

public class PayTypeDialog implements View.OnClickListener {
    AlertDialog ad;
    Handler handler;
    Activity context;
    /**
     * Defaults to true, so the two-argument constructor always offers the qianbaoView row; only
     * the three-argument constructor can hide it.
     */
    boolean isOpen = true;
    public PayTypeDialog(Context context, Handler handler) {
        this.handler = handler;
        // The Context must be an Activity, or this cast throws ClassCastException; it is used as
        // the toast context in onClick.
        this.context = (Activity) context;
        ad = new AlertDialog.Builder(context).create();
        ad.setView(LayoutInflater.from(context).inflate(R.layout.pay_type_dialog_layout, null));
        ad.setCanceledOnTouchOutside(false);
        ad.setCancelable(false);
        ad.show();
        ad.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        ad.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        Window window = ad.getWindow();
        // This replaces the view set above with a fresh inflation of the same layout; every
        // findViewById below searches this window content.
        window.setContentView(R.layout.pay_type_dialog_layout);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.BOTTOM);
        window.findViewById(R.id.exitText).setOnClickListener(this);
        window.findViewById(R.id.commitBu).setOnClickListener(this);
        // When isOpen is false the row is hidden and gets no listener, so type can never become 2.
        if (isOpen) {
            window.findViewById(R.id.qianbaoView).setOnClickListener(this);
        } else {
            window.findViewById(R.id.qianbaoView).setVisibility(View.GONE);
        }
        window.findViewById(R.id.wxbaoView).setOnClickListener(this);
        window.findViewById(R.id.zfbView).setOnClickListener(this);
        // The three check images are kept so that onClick can repaint all of them on every
        // selection.
        qbBox = window.findViewById(R.id.qbBox);
        wxBox = window.findViewById(R.id.wxBox);
        zfbBox = window.findViewById(R.id.zfbBox);
    }

    /**
     * Same setup as the two-argument constructor; isOpen is assigned first because the branch
     * below reads it.
     */
    public PayTypeDialog(Context context, boolean isOpen, Handler handler) {
        this.isOpen = isOpen;
        this.handler = handler;
        this.context = (Activity) context;
        ad = new AlertDialog.Builder(context).create();
        ad.setView(LayoutInflater.from(context).inflate(R.layout.pay_type_dialog_layout, null));
        ad.setCanceledOnTouchOutside(false);
        ad.setCancelable(false);
        ad.show();
        ad.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        ad.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        Window window = ad.getWindow();
        window.setContentView(R.layout.pay_type_dialog_layout);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.BOTTOM);
        window.findViewById(R.id.exitText).setOnClickListener(this);
        window.findViewById(R.id.commitBu).setOnClickListener(this);
        if (this.isOpen) {
            window.findViewById(R.id.qianbaoView).setOnClickListener(this);
        } else {
            window.findViewById(R.id.qianbaoView).setVisibility(View.GONE);
        }
        window.findViewById(R.id.wxbaoView).setOnClickListener(this);
        window.findViewById(R.id.zfbView).setOnClickListener(this);
        qbBox = window.findViewById(R.id.qbBox);
        wxBox = window.findViewById(R.id.wxBox);
        zfbBox = window.findViewById(R.id.zfbBox);
    }
    public void dismiss() {
        ad.dismiss();
    }
    ImageView qbBox;
    ImageView wxBox;
    ImageView zfbBox;

    /**
     * -1 means no option has been chosen yet. Confirm refuses to send while it holds, so a -1
     * reaching the Handler always comes from exit.
     */
    int type = -1;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commitBu:
                if (type == -1) {
                    ToastUtil.showToast(context, "请选择支付方式");
                    return;
                }
                // The dialog closes before the message is sent; for example, choosing zfbView and
                // then confirming sends arg1 = 1.
                dismiss();
                Message msg = new Message();
                msg.arg1 = type;
                handler.sendMessage(msg);
                break;
            case R.id.exitText:
                // Exit sends -1 whatever type currently holds, and it sends before dismissing.
                Message message = new Message();
                message.arg1 = -1;
                handler.sendMessage(message);
                dismiss();
                break;
            case R.id.zfbView:
                type = 1;
                // Each selection sets all three images, so the previous choice is reset without
                // being tracked separately.
                qbBox.setImageResource(R.mipmap.ceox_icon);
                wxBox.setImageResource(R.mipmap.ceox_icon);
                zfbBox.setImageResource(R.mipmap.ceox2_icon);
                break;
            case R.id.wxbaoView:
                type = 0;
                qbBox.setImageResource(R.mipmap.ceox_icon);
                wxBox.setImageResource(R.mipmap.ceox2_icon);
                zfbBox.setImageResource(R.mipmap.ceox_icon);
                break;
            case R.id.qianbaoView:
                type = 2;
                qbBox.setImageResource(R.mipmap.ceox2_icon);
                wxBox.setImageResource(R.mipmap.ceox_icon);
                zfbBox.setImageResource(R.mipmap.ceox_icon);
                break;
        }
    }
}
