/*
 * Shows an application form for name, phone and region above explanatory HTML fetched from the
 * server. initData requests the apply info with type 0, and the response's result.info.content is
 * rendered as HTML. The region can only be set through the city picker callback, which stores it
 * in address. Submitting checks three things in order: the name is non-empty, the phone is valid,
 * and a region is chosen. It stops at the first failure with a toast. Only then does it send
 * saveApply, and success shows a toast.
 */
package cpt.com.shop.setting.activity

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.lljjcoder.citypickerview.widget.CityPicker

import cpt.com.mvp.baseimp.BaseActivity
import cpt.com.mvp.model.BasicNameValuePair
import cpt.com.mvp.view.BaseView
import cpt.com.shop.R
import cpt.com.shop.databinding.ActivityAgentApplyForBinding
import cpt.com.shop.setting.presenter.SettingPresenter
import cpt.com.util.JsonUtil
import cpt.com.util.PhoneUtil
import cpt.com.util.ToastUtil

class AgentApplyForActivity : BaseActivity<SettingPresenter>() {
    private lateinit var binding: ActivityAgentApplyForBinding
    /**
     * Stays null until the picker reports a selection. The submit check relies on this to tell
     * whether a region was chosen.
     */
    private var address: String? = null

    override fun createPresenter(): SettingPresenter {
        return SettingPresenter(this)
    }

    override fun getLayoutView(): View {
        binding = ActivityAgentApplyForBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }

    override fun initView() {
        super.initView()

    }

    override fun initData() {
        super.initData()
        presenter.applyInfo(this, 0);
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.addressText->{
                // Closes the soft keyboard before the picker is shown.
                hideSoftInputWindow(this)
                selectAddress()
            }
            R.id.commitText->{
                val userName = binding.userNameEdit.text.toString()
                val userPhone = binding.userPhoneEdit.text.toString()

                // Only an empty string fails this check; a name made only of spaces passes.
                if (userName.length <= 0){
                    ToastUtil.showToast(this, "请填写姓名")
                    return
                }
                if (!PhoneUtil.isCellphone(userPhone)){
                    ToastUtil.showToast(this, "联系方式不合格，请重新输入正确的联系方式")
                    return
                }
                if (address == null){
                    ToastUtil.showToast(this, "请选择区域")
                    return
                }
                // The four application fields are added on top of the base field map. The type
                // value is 0, matching the type used when the apply info is requested.
                val params: MutableMap<String, Any?> = BasicNameValuePair.getFieldMap(this)
                params["name"] = userName //申请人姓名
                params["phone"] = userPhone //申请人联系方式
                params["type"] = 0 //类型
                params["applyField"] = address //申请区域
                presenter.saveApply(this, params)
            }
        }
    }

    private fun hideSoftInputWindow(context: Context) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the phone field's window token. Both fields share the activity window, so this
        // closes the keyboard whichever field had focus.
        inputMethodManager.hideSoftInputFromWindow(binding.userPhoneEdit.getWindowToken(), 0)
    }

    override fun onSuccess(type: String?, data: String?) {
        super.onSuccess(type, data)
        if (type == "applyInfo"){
            val resultData = JsonUtil.getStringData(data, "result")
            val infoData = JsonUtil.getStringData(resultData, "info")
            val contentData = JsonUtil.getStringData(infoData, "content")
            binding.infoContextText.text = Html.fromHtml(contentData)
        }else if (type == "saveApply"){
            ToastUtil.showToast(this, "申请成功")
        }
    }

    /**
     * The picker opens at the preset province, city and district. Only the province wheel wraps
     * around.
     */
    private fun selectAddress() {
        val cityPicker = CityPicker.Builder(this)
            .textSize(16)
            .title("地址选择")
            .titleBackgroundColor("#FFFFFF")
            .confirTextColor("#696969")
            .cancelTextColor("#696969")
            .province("北京")
            .city("北京市")
            .district("海定区")
            .textColor(Color.parseColor("#000000"))
            .provinceCyclic(true)
            .cityCyclic(false)
            .districtCyclic(false)
            .visibleItemsCount(7)
            .itemPadding(10)
            .onlyShowProvinceAndCity(false)
            .build()
        cityPicker.show()

        // The three selected parts are joined with no separator; for example "A", "B" and "C"
        // become "ABC". That string is both shown and submitted.
        cityPicker.setOnCityItemClickListener(object : CityPicker.OnCityItemClickListener() { override fun onSelected(vararg citySelected: String) {
            val province = citySelected[0]
            val city = citySelected[1]
            val district = citySelected[2]
            address = province + city + district
            binding.addressText.text = address
        }})
    }
}
