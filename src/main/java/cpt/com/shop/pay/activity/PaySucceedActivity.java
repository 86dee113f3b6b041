/*
 * Success screen shown after an order completes: on open it may offer a team dialog, and its two
 * buttons close the payment and product screens before leaving. When the stored autoCollageFlag is
 * 0, a TeamDialog is shown and its arg1 2 message triggers presenter.collage; any other flag value
 * shows no dialog.
 */
package cpt.com.shop.pay.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import cpt.com.mvp.baseimp.BaseActivity;
import cpt.com.shop.R;
import cpt.com.shop.databinding.ActivityPaySucceedLayoutBinding;
import cpt.com.shop.details.activity.ShopDetailsActivity;
import cpt.com.shop.pay.presenter.PayPresenter;
import cpt.com.shop.team.activity.TeamLogActivity;
import cpt.com.shop.view.TeamDialog;
import cpt.com.util.AppDataUtils;
import cpt.com.util.ScreenManager;

public class PaySucceedActivity extends BaseActivity<PayPresenter> {

    private ActivityPaySucceedLayoutBinding binding;
    Intent intent;
    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter(this);
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityPaySucceedLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        int autoCollageFlag = AppDataUtils.getInt(this, "autoCollageFlag");
        if (autoCollageFlag == 0) {
            new TeamDialog(this, new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.arg1 == 2) {
                        presenter.collage(PaySucceedActivity.this);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // Both buttons first ask ScreenManager to finish PayActivity and ShopDetailsActivity, so
        // neither is left behind this screen. mainText then just closes this screen, while
        // orderListText opens TeamLogActivity before closing.
        ScreenManager manager = ScreenManager.getAppManager();
        switch (view.getId()) {
            case R.id.mainText:
                manager.finishActivity(PayActivity.class);
                manager.finishActivity(ShopDetailsActivity.class);
                finish();
                break;
            case R.id.orderListText:
                manager.finishActivity(PayActivity.class);
                manager.finishActivity(ShopDetailsActivity.class);
                intent = new Intent(this, TeamLogActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
