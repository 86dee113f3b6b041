/*
 * Signs a user in either with phone and password or through WeChat authorization via UMeng, and
 * both paths end in the same presenter.login call whose reply arrives in onSuccess under the tag
 * "login". The typeData field records which path was started last (0 phone, 1 WeChat) and is sent
 * with the request. For WeChat, the raw profile map is also kept as JSON in wxData. A reply whose
 * code is 90001 forwards typeData and wxData to RegisterActivity; any other reply is handled as a
 * login, which stores the token and user info and replaces every open screen with MainActivity.
 */
package cpt.com.shop.user.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import cpt.com.mvp.baseimp.BaseActivity;
import cpt.com.mvp.model.BasicNameValuePair;
import cpt.com.shop.R;
import cpt.com.shop.databinding.ActivityLoginLayoutBinding;
import cpt.com.shop.main.activity.MainActivity;
import cpt.com.shop.setting.activity.MyWebActiviy;
import cpt.com.shop.user.presenter.UserPresenter;
import cpt.com.shop.view.UserDialog;
import cpt.com.util.AppDataUtils;
import cpt.com.util.JsonUtil;
import cpt.com.util.LogUtil;
import cpt.com.util.PhoneUtil;
import cpt.com.util.ScreenManager;
import cpt.com.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity  extends BaseActivity<UserPresenter> {
    private ActivityLoginLayoutBinding binding;
    private Intent intent;
    /**
     * JSON form of the WeChat profile map, set only when authorization completes; it is passed to
     * RegisterActivity as "data" and later read key by key in VerifyCodeActivity.
     */
    private String wxData;
    //    type   0 表示手机 1表示微信
    private int typeData = 0;

    @Override
    protected UserPresenter createPresenter() {
        return new UserPresenter(this);
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityLoginLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        // Whatever message the dialog sends to this handler closes all activities held by
        // ScreenManager; the message content itself is not examined.
        new UserDialog(this, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                ScreenManager.getAppManager().finishAllActivity();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.registerText:
                intent = new Intent(this, RegisterActivity.class);
                // Type 3 marks registration opened directly from this screen; no "data" extra is
                // sent, so VerifyCodeActivity adds no WeChat fields.
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            case R.id.updataPawText:
                intent = new Intent(this, UadatePasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.loginBu:
                // Reset to phone mode so that a reply routed to registration carries type 0, even
                // after an earlier WeChat attempt.
                typeData = 0;
                String phone = binding.userPhoneEdit.getText().toString();
                String password = binding.passwordEdit.getText().toString();
                // Checks run in order (agreement box, phone format, non-empty password), and the
                // first failure shows a toast and returns without sending a request.
                if (!binding.isCheck.isChecked()) {
                    ToastUtil.showToast(this, "请同意用户协议及隐私协议");
                    return;
                }
                if (!PhoneUtil.isCellphone(phone)) {
                    ToastUtil.showToast(this, "手机号码不合格,请重新输入");
                    return;
                }
                if (password.length() == 0) {
                    ToastUtil.showToast(this, "请输入密码");
                    return;
                }

                HashMap<String, Object> serviceMap = BasicNameValuePair.getFieldMap(this);
                serviceMap.put("type", typeData);
                serviceMap.put("password", password);
                serviceMap.put("phone", phone);
                presenter.login(serviceMap);
                break;
            case R.id.celText:
                intent = new Intent(this, MyWebActiviy.class);
                intent.putExtra("url", "http://h5.shop.example/protocol-user.html");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                break;
            case R.id.wxLoginImage:
                if (!binding.isCheck.isChecked()) {
                    ToastUtil.showToast(this, "请同意用户协议及隐私协议");
                    return;
                }
                typeData = 1;
                // The profile comes back asynchronously through umAuthListener; typeData is set
                // first so that onComplete sends type 1.
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
        }
    }

    @Override
    public void onSuccess(String tag, String response) {
        super.onSuccess(tag, response);
        if (tag.equals("login")) {
            String code = JsonUtil.getStringData(response, "code");
            // Only this code diverts to registration, carrying the login type and any stored
            // WeChat JSON; every other code is handled as a completed login.
            if (code.equals("90001")) {
                intent = new Intent(this, RegisterActivity.class);
                intent.putExtra("data", wxData);
                intent.putExtra("type", typeData);
                startActivity(intent);
            } else {
                String result = JsonUtil.getStringData(response, "result");
                String token = JsonUtil.getStringData(result, "token");
                AppDataUtils.putString(this, "token", token);
                setUserInfo(this, result);
                // Other screens are closed before MainActivity starts, so the new main screen is
                // not among those finished.
                ScreenManager.getAppManager().finishAllActivity();
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            }

        }

    }


    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {
            //授权开始的回调
            showLoading();
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Stored as JSON so that VerifyCodeActivity can later pull iconurl, uid, openid,
            // unionid and name back out with JsonUtil.
            wxData = new Gson().toJson(data);
            HashMap<String, Object> params = BasicNameValuePair.getFieldMap(LoginActivity.this);
            params.put("type", typeData);
            params.put("headimgurl", data.get("iconurl"));
            // The UMeng uid value is sent under the "code" parameter name.
            params.put("code", data.get("uid"));
            params.put("openid", data.get("openid"));
            params.put("unionid", data.get("unionid"));
            params.put("nickname", data.get("name"));
            presenter.login(params);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            hideLoading();
            // The failing action number is appended to the toast text.
            ToastUtil.showToast(LoginActivity.this, "登录失败清重新尝试" + action);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            hideLoading();
            LogUtil.logDubug(new Gson().toJson(action));
        }
    };

}
