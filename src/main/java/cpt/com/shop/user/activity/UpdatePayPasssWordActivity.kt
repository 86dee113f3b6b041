/*
 * Changes the payment password after checking a verification code sent to the stored phone number.
 * It reuses the login-password layout and replaces its title and input hint in initView. A click
 * on getCodeText calls sendMassPay, and the countdown starts only when onSuccess receives
 * "sendMassPay". A click on commitText checks the password and code and calls upPayPass. When
 * "upPayPass" succeeds, the screen shows a toast and closes.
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

class UpdatePayPasssWordActivity : BaseActivity<UserPresenter>() {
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
        count = CountDownUtil(binding.getCodeText)
        binding.userPhoneText.text = AppDataUtils.getString(this, "phone")
        binding.text.text = "修改支付密码"
        binding.passwordEdit.hint = "请输入新的支付密码"
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        if (view!!.id == R.id.commitText) {
            val passWord = binding.passwordEdit.text.toString()
            val code = binding.codeEdit.text.toString()
            if (passWord.isEmpty()) {
                ToastUtil.showToast(this,"请输入6位密码")
                return
            }
            // Only exactly six characters pass, and the empty case above shows the same message.
            // The characters are not checked, so "12ab56" passes.
            if (passWord.length != 6) {
                ToastUtil.showToast(this,"请输入6位密码")
                return
            }
            // A missing code stops the submission with a toast, but the code's content is not
            // checked here.
            if (code.isNotEmpty()) {
                val map = BasicNameValuePair.getFieldMap(this)
                map["phone"] = AppDataUtils.getString(this, "phone")
                map["code"] = code
                map["confirmPassword"] = passWord
                map["password"] = passWord
                presenter.upPayPass(this,map)
            }else{
                ToastUtil.showToast(this,"请输入验证码")
            }

        }
        if (view.id == R.id.getCodeText) {
            val map = BasicNameValuePair.getFieldMap(this)
            map["phone"] = AppDataUtils.getString(this, "phone")
            // The countdown does not start here, only once onSuccess reports "sendMassPay".
            presenter.sendMassPay(this,map)
        }
    }

    override fun onSuccess(type: String, data: String?) {
        super.onSuccess(type, data)
        if (type == "sendMassPay") {
            count!!.start()
        } else if (type == "upPayPass") {
            ToastUtil.showToast(this, "修改成功")
            finish()
        }
    }
}
