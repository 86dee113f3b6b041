/*
 * Exchange screen that shows the user's avatar, nickname, available coupon money and a maximum
 * amount read from the "data" extra. The user enters an amount, which is submitted through
 * presenter.saveRed. The "all" button copies the maximum into the input, and another button opens
 * IntegralsActivity. The saveRed reply comes back through onSuccess, which only shows a success
 * toast.
 */
package cpt.com.shop.red.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import cpt.com.mvp.baseimp.BaseActivity;
import cpt.com.mvp.model.BasicNameValuePair;
import cpt.com.shop.R;
import cpt.com.shop.databinding.ActivityRedGetLayoutBinding;
import cpt.com.shop.integrals.activity.IntegralsActivity;
import cpt.com.shop.red.presenter.RedPresenter;
import cpt.com.util.AppDataUtils;
import cpt.com.util.JsonUtil;
import cpt.com.util.ToastUtil;

import java.util.HashMap;

public class RedGetActivity extends BaseActivity<RedPresenter> {
    private ActivityRedGetLayoutBinding binding;
    Intent intent;
    String data;
    @Override
    protected RedPresenter createPresenter() {
        return new RedPresenter(this);
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityRedGetLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();

        intent = getIntent();
        data = intent.getStringExtra("data");

        binding.headView.headTitleText.setText("分红兑换");
        Glide.with(this).load(AppDataUtils.getString(this, "headPic"))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(R.mipmap.head_not_icon).into(binding.userImage);
        binding.userNameText.setText(AppDataUtils.getString(this, "nickname"));
        String account = JsonUtil.getStringData(data, "account");
        binding.integralText.setText("可使用分红劵：" + JsonUtil.getStringData(account, "couponMoney"));

        // getDoubleData returns a double, so string concatenation prints it in Java's format; for
        // example, 100 shows as "100.0".
        binding.moneyText.setText(JsonUtil.getDoubleData(data, "height") + "");
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.getIngerText:
                startActivity(new Intent(this, IntegralsActivity.class));
                break;
            case R.id.allIntegraText:
                JsonUtil.getStringData(data, "account");
                // Fills the input with the same "height" value shown as the maximum, so the user
                // can submit it unchanged.
                binding.integraEdit.setText(JsonUtil.getDoubleData(data, "height") + "");
                break;
            case R.id.commitBu:
                String price = binding.integraEdit.getText().toString().trim();
                // Only emptiness is checked here; any non-empty trimmed text is passed on as-is,
                // so "12.5" is sent as price "12.5".
                if (price.length() <= 0) {
                    ToastUtil.showToast(this, "请输入金额");
                    return;
                }
                // getFieldMap(this) supplies the base request parameters, and price is added on
                // top of them.
                HashMap<String, Object> mapParams = BasicNameValuePair.getFieldMap(this);
                mapParams.put("price", price);
                presenter.saveRed(this, mapParams);
                break;
        }
    }

    public void onSuccess(String method, String value) {
        super.onSuccess(method, value);
        // Only the saveRed reply is handled; the screen stays open and the input is left as
        // entered.
        if (method.equals("saveRed")) {
            ToastUtil.showToast(this, "兑换成功");
        }
    }
}
