/*
 * Collects a delivery contact's name, phone, region and street detail, then asks the presenter to
 * save them. The region comes from a city picker dialog and is stored in adds. Clicks arrive
 * through onClick: the city field opens the picker, and the commit button validates the inputs,
 * builds a request map and calls saveAddress. When the presenter reports success with type
 * "saveAddress", onSuccess closes the screen.
 */
package cpt.com.shop.setting.activity

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.lljjcoder.citypickerview.widget.CityPicker
import cpt.com.mvp.baseimp.BaseActivity
import cpt.com.mvp.model.BasicNameValuePair
import cpt.com.shop.R
import cpt.com.shop.databinding.ActivitySaveAddressBinding
import cpt.com.shop.setting.presenter.SettingPresenter
import cpt.com.util.AppDataUtils
import cpt.com.util.PhoneUtil
import cpt.com.util.ToastUtil

class SaveAddressActivity : BaseActivity<SettingPresenter>() {
    override fun createPresenter(): SettingPresenter {
        return SettingPresenter(this)
    }

    private lateinit var binding: ActivitySaveAddressBinding
    override fun getLayoutView(): View {
        binding = ActivitySaveAddressBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.headView.headTitleText.text = "新增收货地址"

    }

    /**
     * Checks run in order: name, phone, region, then detail. The first one that fails shows a
     * toast and returns, so nothing is sent.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.userCityText -> {
                hideSoftInputWindow(this)
                selectAddress()
            }
            R.id.commitText -> {
                var name = binding.userNameEdit.text.toString()
                var phone = binding.userPhoneEdit.text.toString()
                var address = binding.userAddressEdit.text.toString()
                // Only an empty field is rejected; a whitespace-only name such as "  " has length
                // 2 and passes.
                if (name.length<=0){
                    ToastUtil.showToast(this, "请输入姓名")
                    return
                }
                if (!PhoneUtil.isCellphone(phone)) {
                    ToastUtil.showToast(this, "请输入有效的联系方式")
                    return
                }
                // adds is set only when the picker reports a selection, so it stays null until the
                // user confirms a region.
                if (adds == null) {
                    ToastUtil.showToast(this, "请选择请选择省市区")
                    return
                }
                if (address.length<=0){
                    ToastUtil.showToast(this, "请输入详细地址")
                    return
                }


                val fieldMap = BasicNameValuePair.getFieldMap(this)
                // Stores the space-joined region string built in onSelected.
                fieldMap["address"] = adds?:""
                fieldMap["addressDetail"] =address
                //添加地址 name phone
                fieldMap["name"] =name
                fieldMap["phone"] = phone
                fieldMap["memberId"] = AppDataUtils.getString(this, "USER_ID")
                // The outcome comes back through onSuccess.
                presenter.saveAddress(this, fieldMap)
            }
        }
    }

    /**
     * hideSoftInputFromWindow needs a window token; the phone field's token is used, and it
     * belongs to this activity's window.
     */
    private fun hideSoftInputWindow(context: Context) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.userPhoneEdit.windowToken, 0)
    }

    override fun onSuccess(type: String?, data: String?) {
        super.onSuccess(type, data)
        // Other result types are left to the base class, and the screen stays open.
        if ("saveAddress" == type) {
            finish()
        }
    }

    private var adds:String?=null
    private fun selectAddress() {
        // The builder presets the initial wheel positions. Only the province wheel wraps around.
        // onlyShowProvinceAndCity(false) keeps the district wheel, so onSelected can read indices
        // 0 to 2.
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
        // The listener is attached right after show in the same call, before the user can pick
        // anything.
        cityPicker.show()
        //监听方法，获取选择结果
        cityPicker.setOnCityItemClickListener(object : CityPicker.OnCityItemClickListener() {
            override fun onSelected(vararg citySelected: String) {
                val province = citySelected[0]
                val city = citySelected[1]
                val district = citySelected[2]
                //省（直辖市）
                //市
                //区（县）
                adds = "$province $city $district"
                binding.userCityText.text = adds
            }
        })
    }
}
