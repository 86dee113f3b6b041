/*
 * Edits an existing delivery address. initView fills the form from the Address passed in the
 * intent under "data". Tapping the city row opens a province/city/district picker that overwrites
 * adds. The commit button validates the form and sends the fields, the address id and the stored
 * user id through SettingPresenter.editAddress, and the screen closes when onSuccess reports
 * "editAddress". adds keeps the region text apart from the detail field and starts as the stored
 * address, so an unchanged region still passes validation.
 */
package cpt.com.shop.setting.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.lljjcoder.citypickerview.widget.CityPicker
import cpt.com.mvp.baseimp.BaseActivity
import cpt.com.mvp.model.BasicNameValuePair
import cpt.com.shop.R
import cpt.com.shop.databinding.ActivitySaveAddressBinding
import cpt.com.shop.setting.base.Address
import cpt.com.shop.setting.presenter.SettingPresenter
import cpt.com.util.AppDataUtils
import cpt.com.util.PhoneUtil
import cpt.com.util.ToastUtil

/**
 * 修改地址
 */
class UpAddressActivity : BaseActivity<SettingPresenter>() {
    private lateinit var binding: ActivitySaveAddressBinding
    /**
     * Assigned in initView and later read with !! in onClick, so a submit depends on initView
     * having already run.
     */
    var info: Address? = null
    private var adds: String? = null

    override fun getLayoutView(): View {
        binding = ActivitySaveAddressBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.headView.headTitleText.text = "修改收货地址"

        // The cast is to a non-null type, so a missing or non-Address "data" extra throws here
        // instead of leaving info null.
        info = intent.getSerializableExtra("data") as Address

        binding.userNameEdit.setText(info!!.name)
        binding.userPhoneEdit.setText(info!!.phone)
        binding.userCityText.text = info!!.address
        // If the stored address is null, adds stays null and a submit asks the user to pick a
        // region before anything is sent.
        adds = info!!.address
        binding.userAddressEdit.setText(info!!.addressDetail)
    }

    override fun onClick(view: View) {
        super.onClick(view)

        when (view.id) {
            R.id.userCityText -> selectAddress()
            R.id.commitText -> {
                val name = binding.userNameEdit.text.toString()
                val phone = binding.userPhoneEdit.text.toString()

                val address = binding.userAddressEdit.text.toString()
                // Checks run in the order name, phone, region, detail; the first failure shows its
                // toast and returns, so one tap shows at most one message.
                if (name.length <= 0) {
                    ToastUtil.showToast(this, "请输入姓名")
                    return
                }

                if (!PhoneUtil.isCellphone(phone)) {
                    ToastUtil.showToast(this, "请输入有效的联系方式")
                    return
                }
                if (adds == null) {
                    ToastUtil.showToast(this, "请选择请选择省市区")
                    return
                }
                if (address.length <= 0) {
                    ToastUtil.showToast(this, "请输入详细地址")
                    return
                }
                // Starts from the map BasicNameValuePair builds for this activity and adds the
                // form fields; "id" ties the request to the address being edited rather than
                // creating a new one.
                var params = BasicNameValuePair.getFieldMap(
                    this
                )
                params["address"] = adds!!
                params["addressDetail"] = address
                params["name"] = name
                params["phone"] = phone
                params["id"] = info!!.id
                params["memberId"] = AppDataUtils.getString(this, "USER_ID")

                presenter.editAddress(this, params)
            }
        }
    }

    /**
     * Only the "editAddress" result closes the screen; any other type is handled by the base class
     * alone.
     */
    override fun onSuccess(type: String?, data: String?) {
        super.onSuccess(type, data)
        when (type) {
            "editAddress" -> finish()
        }
    }

    override fun createPresenter(): SettingPresenter {
        return SettingPresenter(this)
    }

    private fun selectAddress() {
        // The province, city and district given to the builder only set where the wheels start;
        // adds and the label change only when the user confirms a choice.
        val cityPicker: CityPicker = CityPicker.Builder(this)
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
        cityPicker.setOnCityItemClickListener(object : CityPicker.OnCityItemClickListener() {
            override fun onSelected(vararg citySelected: String) {
                // Reads indexes 0 to 2, so the callback relies on at least three values. They are
                // joined with no separator, e.g. "广东省", "广州市" and "天河区" become "广东省广州市天河区", and
                // that text is sent as the address field.
                val province = citySelected[0]
                val city = citySelected[1]
                val district = citySelected[2]
                adds = province + city + district
                binding.userCityText.text = adds
            }
        })
    }

}
