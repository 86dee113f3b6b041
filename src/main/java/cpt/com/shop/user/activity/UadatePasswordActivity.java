/*
 * Resets a forgotten password: the user requests an SMS code for a phone number, then submits
 * phone, code and the new password twice through presenter.forget. A CountDownUtil bound to the
 * get-code text runs the resend countdown. It is started when the code request is sent, and again
 * when the presenter reports success under the tag "getCode".
 */
package cpt.com.shop.user.activity;

import android.view.LayoutInflater;
import android.view.View;

import cpt.com.mvp.baseimp.BaseActivity;
import cpt.com.mvp.model.BasicNameValuePair;
import cpt.com.shop.R;
import cpt.com.shop.databinding.ActivityUpdataPassLayoutBinding;
import cpt.com.shop.user.presenter.UserPresenter;
import cpt.com.util.CountDownUtil;
import cpt.com.util.PhoneUtil;
import cpt.com.util.ToastUtil;

import java.util.HashMap;

public class UadatePasswordActivity extends BaseActivity<UserPresenter> {
    private ActivityUpdataPassLayoutBinding binding;
    private CountDownUtil count;

    @Override
    protected UserPresenter createPresenter() {
        return new UserPresenter(this);
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityUpdataPassLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        count= new CountDownUtil(binding.getCodeText);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Read before the switch because both the submit button and the get-code button need it.
        String phone = binding.userPhoneEdit.getText().toString();
        switch (v.getId()) {
            case R.id.commitText:
                String password = binding.passwordEdit.getText().toString();
                String confirmPassword = binding.passwordodeEdit.getText().toString();
                String code = binding.codeEdit.getText().toString();
                if (!PhoneUtil.isCellphone(phone)) {
                    ToastUtil.showToast(this, "手机号码不合格,请重新输入");
                    return;
                }
                if (password.trim().length() == 0) {
                    ToastUtil.showToast(this, "请输入密码");
                    return;
                }
                // Only the confirmation is trimmed: "abc1 " typed in both fields compares "abc1"
                // with "abc1 " and is rejected.
                if (!confirmPassword.trim().equals(password)) {
                    ToastUtil.showToast(this, "密码不一致");
                    return;
                }
                // The code is only checked for being non-blank before the request is built.
                if (code.trim().length() <= 0) {
                    ToastUtil.showToast(this, "请输入验证码");
                    return;
                }
                HashMap<String, Object> serviceMap = BasicNameValuePair.getFieldMap(this);
                serviceMap.put("phone", phone);
                serviceMap.put("code", code);
                serviceMap.put("confirmPassword", confirmPassword);
                serviceMap.put("password", password);
                presenter.forget(serviceMap);
                break;
            case R.id.getCodeText:
                if (!PhoneUtil.isCellphone(phone)) {
                    ToastUtil.showToast(this, "手机号码不合格,请重新输入");
                    return;
                }
                HashMap<String, Object> codeMap = BasicNameValuePair.getFieldMap(this);
                codeMap.put("phone", phone);
                presenter.getCode(codeMap);
                // The countdown starts as soon as the request is issued, without waiting for the
                // reply.
                count.start();
                break;
        }
    }

    @Override
    public void onSuccess(String tag, String response) {
        super.onSuccess(tag, response);
        if (tag.equals("getCode")) {
            count.start();
        }else if(tag.equals("forget")){

        }
    }
}
