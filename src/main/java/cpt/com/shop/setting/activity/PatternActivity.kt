/*
 * Shows a settings screen with a header title and a switch. getLayoutView inflates the view
 * binding and must run before initView, which sets the title text and attaches a change listener
 * to the switch.
 */
package cpt.com.shop.setting.activity

import android.view.LayoutInflater
import android.view.View
import cpt.com.mvp.baseimp.BaseActivity
import cpt.com.shop.databinding.ActivityPatternBinding
import cpt.com.shop.setting.presenter.SettingPresenter

class PatternActivity : BaseActivity<SettingPresenter>() {
    override fun createPresenter(): SettingPresenter {
        return SettingPresenter(this)
    }
    /**
     * Assigned only in getLayoutView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityPatternBinding
    override fun getLayoutView(): View {
        binding = ActivityPatternBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }



    override fun initView() {
        super.initView()
        binding.headView.headTitleText.text = "暗黑模式设置"
        binding.switch1.setOnCheckedChangeListener { buttonView, isChecked ->
        }
    }
}
