/*
 * Final registration step: receives phone, password, invitation code, address, type and optional
 * WeChat JSON from RegisterActivity, then submits them with the entered auth code through
 * presenter.login. When type is 1, the WeChat profile fields are parsed back out of that JSON and
 * added to the request. A reply tagged "login" saves the token and user info and replaces all
 * screens with MainActivity, the same way LoginActivity does. The get-code button calls
 * presenter.register, and the countdown starts only after a reply tagged "register".
 */
package cpt.com.shop.user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cpt.com.mvp.baseimp.BaseActivity;
import cpt.com.mvp.model.BasicNameValuePair;
import cpt.com.shop.R;
import cpt.com.shop.databinding.ActivityVerifyCodeLayoutBinding;
import cpt.com.shop.main.activity.MainActivity;
import cpt.com.shop.user.presenter.UserPresenter;
import cpt.com.util.AppDataUtils;
import cpt.com.util.CountDownUtil;
import cpt.com.util.JsonUtil;
import cpt.com.util.ScreenManager;

import java.util.HashMap;

/**
 * 验证码界面
 */
public class VerifyCodeActivity extends BaseActivity<UserPresenter> {

    private ActivityVerifyCodeLayoutBinding binding;
    private Intent intent;
    private String phone;
    private String data;
    private CountDownUtil count;
    private String password;
    String invitedCode;
    private String addr = "";
    int type = 0;

    @Override
    protected UserPresenter createPresenter() {
        return new UserPresenter(this);
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityVerifyCodeLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        intent = getIntent();
        phone = intent.getStringExtra("phone");
        data = intent.getStringExtra("data");
        password = intent.getStringExtra("password");
        invitedCode = intent.getStringExtra("invitedCode");
        // May be an empty string when no location arrived before RegisterActivity forwarded it.
        addr = intent.getStringExtra("address");
        type = intent.getIntExtra("type", 0);
        binding.phoneText.setText("验证码已发送至 +86 " + phone);
        count = new CountDownUtil(binding.getCodeText);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.commitText:
                hideSoftInputWindow(this);
                String authCode = binding.authCodeView.getContent();
                HashMap<String, Object> serviceMap = BasicNameValuePair.getFieldMap(this);
                // The same password fills both fields, because RegisterActivity validated it
                // without a confirmation box.
                serviceMap.put("confirmPassword", password);
                serviceMap.put("password", password);
                serviceMap.put("type", type);
                serviceMap.put("invitedCode", invitedCode);
                serviceMap.put("phone", phone);
                serviceMap.put("addr", addr);
                // Only type 1 reads the JSON; for types 0 and 3, data may be null and is never
                // parsed.
                if (type == 1) {
                    serviceMap.put("headimgurl", JsonUtil.getStringData(data, "iconurl"));
                    serviceMap.put("code", JsonUtil.getStringData(data, "uid"));
                    serviceMap.put("openid", JsonUtil.getStringData(data, "openid"));
                    serviceMap.put("unionid", JsonUtil.getStringData(data, "unionid"));
                    serviceMap.put("nickname", JsonUtil.getStringData(data, "name"));
                }
                serviceMap.put("authCode", authCode);
                this.presenter.login(serviceMap);
                break;

            case R.id.getCodeText:
                HashMap<String, Object> codeMap = BasicNameValuePair.getFieldMap(this);
                codeMap.put("phone", phone);
                // Requesting a code here goes through the register call with just the phone
                // number.
                this.presenter.register(codeMap);
                break;
        }
    }

    private void hideSoftInputWindow(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard using the auth code view's window token, with no flags.
        inputMethodManager.hideSoftInputFromWindow(binding.authCodeView.getWindowToken(), 0);
    }

    @Override
    public void onSuccess(String tag, String response) {
        super.onSuccess(tag, response);
        if (tag.equals("login")) {
            String result = JsonUtil.getStringData(response, "result");
            String token = JsonUtil.getStringData(result, "token");
            AppDataUtils.putString(this, "token", token);
            setUserInfo(this, result);
            // Closing all screens first drops the login and registration stack before MainActivity
            // opens.
            ScreenManager.getAppManager().finishAllActivity();
            intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }else if(tag.equals("register")){
            count.start();
        }
    }
}
