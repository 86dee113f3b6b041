/*
 * Collects a new payment password, submits it through UserPresenter and then records locally that
 * one is set. onClick validates the entry and sends the request. onSuccess handles the
 * "setPayPass" result by saving IS_PAY_PASS as 1 and closing the screen.
 */
package cpt.com.shop.user.activity

import android.view.LayoutInflater
import android.view.View
import cpt.com.mvp.baseimp.BaseActivity
import cpt.com.mvp.model.BasicNameValuePair
import cpt.com.shop.R
import cpt.com.shop.databinding.ActivitySetPayPasswordBinding
import cpt.com.shop.user.presenter.UserPresenter
import cpt.com.util.AppDataUtils
import cpt.com.util.CountDownUtil
import cpt.com.util.ToastUtil

class SetPayPasswordActivity : BaseActivity<UserPresenter>() {
    lateinit var count : CountDownUtil
    override fun createPresenter(): UserPresenter {
        return UserPresenter(this)
    }

    lateinit var binding: ActivitySetPayPasswordBinding
    override fun getLayoutView(): View {
        binding = ActivitySetPayPasswordBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }

    override fun initView() {
        super.initView()

    }

    override fun onClick(view: View?) {
        super.onClick(view)
        if (view!!.id==R.id.commitText){
            val content = binding.passwordEdit.content
            // Entries shorter than six characters are rejected before any request is made, while
            // longer ones pass this check.
            if (content.length<6){
                ToastUtil.showToast(this,"请输入支付密码")
                return
            }
            val map = BasicNameValuePair.getFieldMap(this)
            // Both password and confirmPassword get the same value, so the user types the password
            // only once.
            map["confirmPassword"] = content
            map["password"] = content
            presenter.setPayPass(this,map)
        }
    }

    override fun onSuccess(type: String?, data: String?) {
        super.onSuccess(type, data)
        if (type.equals("setPayPass")){
            ToastUtil.showToast(this,"设置成功")
            AppDataUtils.putInt(this,"IS_PAY_PASS",1)
            finish()
        }
    }
}
