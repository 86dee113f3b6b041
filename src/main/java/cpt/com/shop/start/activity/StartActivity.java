/*
 * Shows a splash screen with a five-second countdown, then opens LoginActivity when the stored
 * USER_ID is empty and MainActivity otherwise. A background ItemThread posts an empty message to
 * handler once a second while isOpen is true. The handler runs on the main thread, counts
 * secondsLeft down, updates timeText and navigates when the count reaches zero. Tapping
 * startItemLinear skips the wait. isOpen is shared by the thread, the handler, onClick and onStop;
 * clearing it ends the ticking loop and makes any later tick do nothing.
 */
package cpt.com.shop.start.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;

import cpt.com.mvp.baseimp.BaseActivity;
import cpt.com.mvp.presenter.BasePresenter;
import cpt.com.shop.R;
import cpt.com.shop.databinding.ActivityStartLayoutBinding;
import cpt.com.shop.main.activity.MainActivity;
import cpt.com.shop.user.activity.LoginActivity;
import cpt.com.util.AppDataUtils;
import cpt.com.util.LogUtil;

public class StartActivity extends BaseActivity<BasePresenter>{
    private ActivityStartLayoutBinding binding;
    /**
     * Counts down from 5. Each tick shows the decremented value, so the user sees 4s, 3s, 2s and
     * 1s, and the fifth tick, about five seconds in, navigates.
     */
    private int secondsLeft = 5;
    /**
     * Cleared on skip, on stop and on timeout, so only one path navigates and the loop in
     * ItemThread ends.
     */
    private boolean isOpen = true;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityStartLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        new ItemThread().start();
        // A splash image is loaded only when a start_image_url has been stored; otherwise
        // imageView is left as inflated.
        if(!AppDataUtils.getString(this,"start_image_url").equals("")){
            LogUtil.logDubug("情动图"+AppDataUtils.getString(this,"start_image_url"));
            Glide.with(context).load(AppDataUtils.getString(this,"start_image_url")).into(binding.imageView);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.startItemLinear) {
            isOpen = false;
            if (AppDataUtils.getString(this, "USER_ID").equals("")) {
                Intent intent = new Intent(StartActivity.this, LoginActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(StartActivity.this, MainActivity.class);
                startActivity(intent);
            }
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Nothing sets isOpen back to true, so once the screen stops the countdown is not resumed.
        isOpen = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    class ItemThread extends Thread{
        @Override
        public void run() {
            super.run();
            try {
                while (isOpen) {
                    Thread.sleep(1000);
                    handler.sendMessage(new Message());
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Built with the no-argument constructor while the activity is constructed, so messages are
     * handled on the main thread, where touching binding and starting activities is allowed.
     */
    Handler handler =new Handler(){
        @Override
        public void handleMessage( Message msg) {
            LogUtil.logDubug("---");
            // Ticks that arrive after a skip, a stop or the timeout are dropped here, so
            // navigation cannot run twice.
            if(!isOpen) return;
            secondsLeft--;
            if(secondsLeft>0){
                binding.timeText.setText(secondsLeft+"s");
            }else {
                isOpen=false;
                if (AppDataUtils.getString(StartActivity.this, "USER_ID").equals("")) {
                    Intent intent = new Intent(StartActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(StartActivity.this, MainActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        }
    };
}
