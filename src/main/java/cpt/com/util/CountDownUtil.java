package cpt.com.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 60 s countdown on a get-code button: shows the seconds left and keeps the view disabled, then
 * restores the original text.
 */
public class CountDownUtil {

    private final TextView textView;
    private final CharSequence text;
    private CountDownTimer timer;

    public CountDownUtil(TextView textView) {
        this.textView = textView;
        this.text = textView.getText().length() > 0 ? textView.getText() : "获取验证码";
    }

    public void start() {
        if (timer != null) {
            timer.cancel();
        }
        textView.setEnabled(false);
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText((millisUntilFinished + 500) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                textView.setText(text);
                textView.setEnabled(true);
            }
        }.start();
    }
}
