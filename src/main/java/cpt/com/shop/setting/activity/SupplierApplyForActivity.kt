/*
 * Shows supplier-application information and submits an application. initData requests applyInfo
 * with 1, and onSuccess renders the returned content as HTML. Tapping commit checks that the name
 * is not empty and that PhoneUtil accepts the phone, then sends saveApply with the name, phone,
 * type 1 and reason.
 */
package cpt.com.shop.setting.activity

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import cpt.com.mvp.baseimp.BaseActivity
import cpt.com.mvp.model.BasicNameValuePair
import cpt.com.shop.R
import cpt.com.shop.databinding.ActivitySupplierApplyForBinding
import cpt.com.shop.setting.presenter.SettingPresenter
import cpt.com.util.JsonUtil
import cpt.com.util.PhoneUtil
import cpt.com.util.ToastUtil

class SupplierApplyForActivity : BaseActivity<SettingPresenter>() {

    private lateinit var binding: ActivitySupplierApplyForBinding

    override fun createPresenter(): SettingPresenter {
        return SettingPresenter(this)
    }

    override fun getLayoutView(): View {
        binding = ActivitySupplierApplyForBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }

    override fun initView() {
        super.initView()
    }

    override fun initData() {
        super.initData()
        // The result comes back in onSuccess under "applyInfo".
        presenter.applyInfo(this, 1)
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view!!.id) {
            R.id.commitText -> {
                var name = binding.userNameEdit.text.toString()
                var phone = binding.userPhoneEdit.text.toString()
                var content = binding.contentEdit.text.toString()

                // The name is checked before the phone, so only the first problem is toasted; the
                // reason may be empty.
                if (name.length <= 0) {
                    ToastUtil.showToast(this, "请填写姓名")
                } else if (!PhoneUtil.isCellphone(phone)) {
                    ToastUtil.showToast(this, "联系方式不合格")
                } else {
                    val fieldMap = BasicNameValuePair.getFieldMap(this)
                    fieldMap["name"] = name
                    fieldMap["phone"] = phone
                    // Uses the same 1 that initData passes to applyInfo.
                    fieldMap["type"] = 1
                    fieldMap["applyReason"] = content
                    presenter.saveApply(this, fieldMap)
                }
            }
        }
    }

    override fun onSuccess(type: String?, data: String?) {
        super.onSuccess(type, data)
        if (type.equals("applyInfo")) {
            val result = JsonUtil.getStringData(data, "result")
            // The text sits at result.info.content and holds HTML markup, which Html.fromHtml
            // turns into styled text.
            val infoText =
                JsonUtil.getStringData(JsonUtil.getStringData(result, "info"), "content")
            binding.infoContextText.setText(Html.fromHtml(infoText))
        } else if (type.equals("saveApply")) {
            // Success only shows a toast; the form keeps its input and the screen stays open.
            ToastUtil.showToast(this, "申请成功")
        }
    }
}
