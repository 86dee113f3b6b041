/*
 * Changes the login password after checking a verification code sent to the phone number stored
 * under "phone" in AppDataUtils. initView creates the countdown on the get-code button and shows
 * the stored number. A click on getCodeText requests a code, and a click on commitText validates
 * the password and code and then calls presenter.forget. onSuccess starts the countdown on
 * "getCode" and closes the screen after "forget".
 */
package cpt.com.shop.user.activity

import android.view.LayoutInflater
import android.view.View
import cpt.com.mvp.baseimp.BaseActivity
import cpt.com.mvp.model.BasicNameValuePair
import cpt.com.shop.R
import cpt.com.shop.databinding.ActivityUpdateLoginPassBinding
import cpt.com.shop.user.presenter.UserPresenter
import cpt.com.util.AppDataUtils
import cpt.com.util.CountDownUtil
import cpt.com.util.ToastUtil

class UpdateLoginPassActivity : BaseActivity<UserPresenter>() {
    private var count: CountDownUtil? = null
    override fun createPresenter(): UserPresenter {

        return UserPresenter(this)
    }

    private lateinit var binding: ActivityUpdateLoginPassBinding
    override fun getLayoutView(): View {
        binding = ActivityUpdateLoginPassBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }

    override fun initView() {
        super.initView()
        // count is only created here, so onClick and onSuccess rely on initView having run before
        // they dereference it with !!.
        count = CountDownUtil(binding.getCodeText)
        binding.userPhoneText.text = AppDataUtils.getString(this, "phone")
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        if (view!!.id == R.id.commitText) {
            val passWord = binding.passwordEdit.text.toString()
            val code = binding.codeEdit.text.toString()
            if (passWord.isEmpty()) {
                ToastUtil.showToast(this,"请输入密码")
                return
            }
            // The password must be 6 to 16 letters or digits and must be neither all digits nor
            // all letters. For example, "abc123" passes, while "123456" and "abcdef" fail.
            if (!Regex("^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{6,16}\$").matches(passWord)) {
                ToastUtil.showToast(this,"请使用字母加数字作为密码")
                return
            }
            if (code.isNotEmpty()) {
                val map = BasicNameValuePair.getFieldMap(this)
                map["phone"] = AppDataUtils.getString(this, "phone")
                map["code"] = code
                // Both password fields get the same value because the screen has a single password
                // input.
                map["confirmPassword"] = passWord
                map["password"] = passWord
                presenter.forget(map)
            }else{
                ToastUtil.showToast(this,"请输入验证码")
            }

        }
        if (view.id == R.id.getCodeText) {
            val map = BasicNameValuePair.getFieldMap(this)
            map["phone"] = AppDataUtils.getString(this, "phone")
            presenter.getCode(map)
            count!!.start()
        }
    }

    override fun onSuccess(type: String, data: String?) {
        super.onSuccess(type, data)
        if (type == "getCode") {
            count!!.start()
        } else if (type == "forget") {
            ToastUtil.showToast(this, "修改成功")
           finish()
        }
    }
}
