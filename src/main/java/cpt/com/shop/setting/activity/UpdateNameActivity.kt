/*
 * Edits the user's nickname. initView pre-fills the field from the locally stored "nickname". The
 * header's right-hand "保存" text submits the name through SettingPresenter.updateName. On an
 * "updateName" success the name is written back to local storage and the screen closes, so the
 * stored value changes only after the server accepts it.
 */
package cpt.com.shop.setting.activity

import android.view.LayoutInflater
import android.view.View
import cpt.com.mvp.baseimp.BaseActivity
import cpt.com.mvp.model.BasicNameValuePair
import cpt.com.shop.R
import cpt.com.shop.databinding.ActivityUpdateNameBinding
import cpt.com.shop.setting.presenter.SettingPresenter
import cpt.com.util.AppDataUtils
import cpt.com.util.ToastUtil

class UpdateNameActivity : BaseActivity<SettingPresenter>() {
    private lateinit var binding: ActivityUpdateNameBinding
    override fun getLayoutView(): View {
        binding = ActivityUpdateNameBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.headView.headTitleText.text = "修改昵称"
        binding.headView.rightText.text = "保存"
        binding.userNameEdit.setText(AppDataUtils.getString(this, "nickname"))
    }

    override fun onClick(view: View) {
        super.onClick(view)

        when (view.id) {
            R.id.rightText -> {
                val name = binding.userNameEdit.text.toString()
                // Only an empty field is rejected; the text isn't trimmed, so a name made only of
                // spaces is sent.
                if (name.length <= 0) {
                    ToastUtil.showToast(this, "请填写昵称")
                    return
                }
                val params = BasicNameValuePair.getFieldMap(this)
                params["name"] = name
                presenter.updateName(this, params)
            }
        }
    }

    override fun onSuccess(type: String?, data: String?) {
        super.onSuccess(type, data)
        when (type) {
            "updateName" -> {
                // Reads the edit field again rather than keeping the submitted value, so whatever
                // the field holds when the response arrives is what gets stored.
                val userName = binding.userNameEdit.text.toString()
                AppDataUtils.putString(context, "nickname", userName)

                finish()
            }
        }
    }

    override fun createPresenter(): SettingPresenter {
        return SettingPresenter(this)
    }

}
