/*
 * Order-confirmation screen for a single group-buy item. It reads a TeamInfo from the launch
 * intent, fills the product, price and reward views, and preselects the first address returned by
 * the presenter's address-list request. The user can replace the address through
 * ChoekAddressActivity and change payType through PayTypeDialog, whose choice comes back through
 * the handler field. Submitting sends an order map to PayPresenter.createOrder. Its result arrives
 * in onSuccess, which either passes the returned "result" field to the inherited payment call for
 * that type or, for type 2, opens PaySucceedActivity directly. The initPayReceiver call in
 * initView is paired with unregisterReceiver in onDestroy.
 */
package cpt.com.shop.pay.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import cpt.com.mvp.baseimp.BaseActivity;
import cpt.com.mvp.model.BasicNameValuePair;
import cpt.com.shop.R;
import cpt.com.shop.databinding.ActivityPayLayoutBinding;
import cpt.com.shop.pay.presenter.PayPresenter;
import cpt.com.shop.pay.view.PayTypeDialog;
import cpt.com.shop.setting.activity.ChoekAddressActivity;
import cpt.com.shop.setting.base.Address;
import cpt.com.shop.team.base.TeamInfo;
import cpt.com.shop.user.activity.SetPayPasswordActivity;
import cpt.com.shop.view.PayDialog;
import cpt.com.util.AppDataUtils;
import cpt.com.util.DecimalUtils;
import cpt.com.util.JsonUtil;
import cpt.com.util.LogUtil;
import cpt.com.util.ToastUtil;

import java.util.ArrayList;
import java.util.Map;

public class PayActivity extends BaseActivity<PayPresenter> {

    private ActivityPayLayoutBinding binding;
    /**
     * First holds the launching intent, then is overwritten by each intent this screen starts;
     * info is read from it in initView before any click can replace it.
     */
    private Intent intent;
    private TeamInfo info;
    /**
     * Set by the handler field. Types 0 and 1 lead to a payment call after the order is created,
     * and type 2 is the wallet path that asks for the pay password. It starts at 0, so submitting
     * without opening the picker uses type 0.
     */
    private int payType = 0;
    /**
     * Stays null until the address list returns a record or one is picked, and submitting is
     * refused while it is null.
     */
    private Address address;

    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter(this);
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityPayLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        this.initPayReceiver();
        intent = getIntent();
        // Every view filled below reads this extra, so the screen needs a TeamInfo under the
        // "data" key.
        info = (TeamInfo) intent.getSerializableExtra("data");

        // Categories 1, 2 and 3 each get their own tag label, and any other value gets the last
        // label; each label is one space, three characters, one space.
        String type = "";
        if (info.category == 1) {
            type = " 推荐区 ";
        } else if (info.category == 2) {
            type = " 购物区 ";
        } else if (info.category == 3) {
            type = " 任务区 ";
        } else {
            type = " 橙团区 ";
        }
        // With the 5-character label, the red background covers indices 0 to 5 (the whole tag
        // including the padding spaces) and white text covers 1 to 4, the three middle characters;
        // the indices assume that length.
        SpannableString spanText = new SpannableString(type);
        spanText.setSpan(new BackgroundColorSpan(Color.RED), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new ForegroundColorSpan(Color.WHITE), 1, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Appended, so the tag follows any text the view already holds.
        binding.tackText.append(spanText);
        binding.shopTitleText.setText(info.title);
        Glide.with(this).load(info.pic).transform(new MultiTransformation(new CenterCrop(),
                new RoundedCorners(10))).into(binding.shopImage);
        binding.shopMoneyText.setText("金额：¥ " + info.price);
        binding.carText.setText("¥ " + info.freight);
        // The total is price plus freight computed with DecimalUtils.add. The same sum fills three
        // views and is also passed to PayDialog on the wallet path.
        binding.sumMoneyText.setText("¥ " + DecimalUtils.add(info.price, info.freight));
        binding.payMoney1Text.setText("金额：¥ " + DecimalUtils.add(info.price, info.freight));
        binding.payMoneyText.setText("¥ " + DecimalUtils.add(info.price, info.freight));
        binding.integraText.setText(info.cashBackIntegral + "积分");
        binding.regCoupemText.setText(info.cashBackMoney + "");
        binding.sumText.setText("已有" + info.nowCollageNum + "人参团");
        binding.headView.headTitleText.setText("确认订单");

    }

    @Override
    public void initData() {
        super.initData();
        // The response is handled in onSuccess under the "getAddressList" type.
        presenter.getAddressList(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.addressRelative:
                // Request code 100 is matched in onActivityResult together with result code 101.
                intent = new Intent(this, ChoekAddressActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.payTypeRelative:
                // The dialog reports the choice through the handler field below, which updates
                // payType and the pay-type row.
                new PayTypeDialog(this, handler);
                break;
            case R.id.payCommitText:
                if (address == null) {
                    ToastUtil.showToast(this, "请选择收货地址");
                    return;
                }
                if (payType == 2) {
                    // An IS_PAY_PASS value of 0 means no pay password is set yet, so the user is
                    // sent to set one and no order is created on this tap.
                    if (AppDataUtils.getInt(this, "IS_PAY_PASS") == 0) {
                        ToastUtil.showToast(this, "请设置支付密码");
                        startActivity(new Intent(this, SetPayPasswordActivity.class));
                    } else {
                        // The dialog shows the total and posts to this handler, so for the wallet
                        // type the order is created only from inside it.
                        new PayDialog(this, ("" + DecimalUtils.add(info.price, info.freight)), new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                // Only the confirm button (arg1 2) places the order. msg.obj carries
                                // the entered password.
                                if (msg.arg1 == 2) {
                                    // Same fields as the other branch plus payPassword;
                                    // PayPresenter drops that key only from its logged copy.
                                    Map<String, Object> map = BasicNameValuePair.getFieldMap(PayActivity.this);
                                    map.put("addressId", address.id);
                                    map.put("goodsId", info.id);
                                    map.put("leavingMessage", binding.remackEdits.getText().toString());
                                    map.put("type", payType);
                                    map.put("payPassword", msg.obj.toString());
                                    presenter.createOrder(PayActivity.this, map);
                                }
                            }
                        });
                    }
                } else {
                    // Types 0 and 1 send no password; their payment step follows once createOrder
                    // returns.
                    Map<String, Object> map = BasicNameValuePair.getFieldMap(this);
                    map.put("addressId", address.id);
                    map.put("goodsId", info.id);
                    map.put("leavingMessage", binding.remackEdits.getText().toString());
                    map.put("type", payType);
                    presenter.createOrder(this, map);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String type, String result) {
        super.onSuccess(type, result);
        // Responses to both presenter requests arrive here and are told apart by the type string.
        if (type.equals("createOrder")) {
            // The order response's "result" field goes unchanged to the inherited call for the
            // current payType. The wallet type makes no further call and goes straight to the
            // success screen.
            if (payType == 0) {
                openWxPayReq(JsonUtil.getStringData(result, "result"));
            } else if (payType == 1) {
                alipay(JsonUtil.getStringData(result, "result"), 1);
            } else {
                intent = new Intent(this, PaySucceedActivity.class);
                startActivity(intent);
                finish();
            }
        } else if (type.equals("getAddressList")) {
            // The list sits at result.records. It is unwrapped in two steps, then parsed by Gson
            // into Address objects.
            String data = JsonUtil.getStringData(result, "result");
            data = JsonUtil.getStringData(data, "records");
            Gson gson = new Gson();
            ArrayList<Address> list = gson.fromJson(data, new TypeToken<ArrayList<Address>>() {
            }.getType());

            // A missing or empty list leaves the address field and views unchanged, so the user
            // must pick an address before submitting.
            if (list != null && list.size() > 0) {
                this.address = list.get(0);
                binding.userNameText.setText(address.name);
                binding.phoneText.setText(address.phone);
                binding.addressText.setText(address.address + address.addressDetail);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.logDubug(requestCode + "***" + resultCode);
        // Only result 101 for request 100 replaces the address; any other result, such as backing
        // out, keeps the current one.
        if (requestCode == 100 && resultCode == 101) {
            address = (Address) data.getSerializableExtra("data");
            binding.userNameText.setText(address.name);
            binding.phoneText.setText(address.phone);
            binding.addressText.setText(address.address + address.addressDetail);
        }
    }

    // Receives the pay type picked in PayTypeDialog
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Closing the picker (-1) keeps the type already chosen.
            if (msg.arg1 < 0) {
                return;
            }
            // Values 0 to 2 each set their own icon and label. Any other non-negative value is
            // still stored in payType but leaves the row unchanged.
            payType = msg.arg1;
            switch (msg.arg1) {
                case 0:
                    binding.payTypeImage.setImageResource(R.mipmap.pay_wx_icon);
                    binding.payTypeText.setText("微信支付");
                    break;
                case 1:
                    binding.payTypeImage.setImageResource(R.mipmap.pay_zhifubao_icon);
                    binding.payTypeText.setText("支付宝支付");
                    break;
                case 2:
                    binding.payTypeImage.setImageResource(R.mipmap.qianbao_icon);
                    binding.payTypeText.setText("钱包支付");
                    break;
            }
        }
    };

    @Override
    public void onPaySuccess(String result) {
        // Like the wallet branch of onSuccess, this opens PaySucceedActivity and closes this
        // screen, so back navigation does not return to the confirmed order.
        super.onPaySuccess(result);
        intent = new Intent(this, PaySucceedActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.unregisterReceiver();
    }
}
