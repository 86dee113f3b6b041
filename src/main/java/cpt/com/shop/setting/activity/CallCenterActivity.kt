/*
 * Customer-service page whose two copy icons each put a fixed contact string on the system
 * clipboard and then show a toast. The presenter exists to meet the base activity contract, but
 * initData sends no request.
 */
package cpt.com.shop.setting.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.view.LayoutInflater
import android.view.View

import cpt.com.mvp.baseimp.BaseActivity
import cpt.com.mvp.view.BaseView
import cpt.com.shop.R
import cpt.com.shop.databinding.ActivityCallCenterBinding
import cpt.com.shop.setting.presenter.SettingPresenter
import cpt.com.util.ToastUtil

class CallCenterActivity : BaseActivity<SettingPresenter>() {
    private lateinit var binding: ActivityCallCenterBinding

    override fun createPresenter(): SettingPresenter {
        return SettingPresenter(this)
    }

    override fun getLayoutView(): View {
        binding = ActivityCallCenterBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.headView.headTitleText.text = "我的客服"
    }

    override fun initData() {
        super.initData()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.qqCopyImage->{
                // The toast is shown straight after the copy, with no check on the clipboard call.
                copy("123456789")
                ToastUtil.showToast(this, "复制成功")
            }
            R.id.wxCopyImage->{
                copy("example_service")
                ToastUtil.showToast(this, "复制成功")
            }
        }
    }

    private fun copy(data: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // A null label is used. Setting the primary clip replaces whatever the clipboard held
        // before.
        val clip = ClipData.newPlainText(null, data)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Does the same as copy, but labels the clip "Label" and accepts nullable text.
     */
    fun setClipboard(copyStr: String?) {
        val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData = ClipData.newPlainText("Label", copyStr) // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData)
    }
}
