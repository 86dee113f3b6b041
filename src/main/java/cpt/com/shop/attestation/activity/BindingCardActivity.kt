/*
 * Lets the user bind a bank card. initData asks the presenter for bank data, and
 * onSuccess("getBank") refills the form from any card already bound, rebuilds bankList from the
 * returned list and preselects the entry whose name matches the bound bank. Picking a bank in the
 * WindowDialog reaches this screen through handler, which sets info and the bank label. Tapping
 * commit checks the input and then calls presenter.saveBank, and onSuccess("saveBank") shows a
 * toast and closes the screen. The fields info, bankList, id and name carry state between these
 * steps.
 */
package cpt.com.shop.attestation.activity

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import cpt.com.mvp.base.DataInfo
import cpt.com.mvp.baseimp.BaseActivity
import cpt.com.mvp.model.BasicNameValuePair
import cpt.com.mvp.view.WindowDialog
import cpt.com.shop.R
import cpt.com.shop.attestation.presenter.AttestationPresenter
import cpt.com.shop.databinding.ActivityBindingCardLayoutBinding
import cpt.com.shop.setting.activity.MyWebActiviy
import cpt.com.util.JsonUtil
import cpt.com.util.PhoneUtil
import cpt.com.util.ToastUtil
import org.json.JSONArray
import org.json.JSONObject

class BindingCardActivity : BaseActivity<AttestationPresenter>() {

    /**
     * Stays null until the first getBank response arrives, and is handed to the selection dialog
     * as it is.
     */
    var bankList: ArrayList<DataInfo> ?= null
    /**
     * The chosen bank, set either by the dialog handler or by the preselection step. Commit
     * refuses to proceed while it is null.
     */
    var info: DataInfo ?= null
    private lateinit var binding: ActivityBindingCardLayoutBinding
    /**
     * Holds the id of the card already bound, or stays empty when there is none. It is always sent
     * as "id" in the save request.
     */
    var id: String = ""
    /**
     * Name of the bound bank, matched against bankList entries to preselect info.
     */
    var name: String = ""


    override fun createPresenter(): AttestationPresenter {
        return AttestationPresenter(this)
    }
    override fun getLayoutView(): View {
            return ActivityBindingCardLayoutBinding.inflate(LayoutInflater.from(this)).also { binding = it }.root
    }
    override fun initView() {
        super.initView()
        binding.headView.headTitleText.text = "绑定银行卡"
    }

    override fun initData() {
        super.initData()
        // The reply comes back through onSuccess with type "getBank".
        presenter.getBank(this)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when(view.id){
            R.id.commitText->{
                // Checks run in a fixed order: bank, name, ID number, card number, phone
                // (PhoneUtil.isCellphone), then the agreement checkbox. The first check that fails
                // shows a toast and stops there.
                if(info == null){ ToastUtil.showToast(this, "请选择银行")
                }else { val usrName = binding.userNameEdit.text.toString()
                    val usrId = binding.userIdCradEdit.text.toString()
                    val usrPay = binding.userPayCradEdit.text.toString()
                    val usrPhone = binding.userPhoneEdit.text.toString()
                    if (usrName.isNotEmpty()) {
                        if (usrId.isNotEmpty()) {
                            if (usrPay.isNotEmpty()) {
                                if (PhoneUtil.isCellphone(usrPhone)) {
                                    if (binding.cradCheck.isChecked) {
                                        // Starts from the map that BasicNameValuePair.getFieldMap
                                        // builds for this activity, then adds the card fields to
                                        // it.
                                        val data: MutableMap<String, Any> = BasicNameValuePair.getFieldMap(this)
                                        data["bankCardNumber"] = usrPay
                                        data["bankName"] = info!!.name
                                        // message holds the "bankPic" value that was copied in
                                        // when bankList was built.
                                        data["bankPic"] = info!!.message
                                        data["bankType"] = info!!.name
                                        data["cardNumber"] = usrId
                                        data["phone"] = usrPhone

                                        data["type"] = 1
                                        data["usesName"] = usrName
                                        data["id"] = id
                                        presenter.saveBank(this, data)
                                    } else { ToastUtil.showToast(this, "请同意绑定银行卡协议")
                                    }
                                } else { ToastUtil.showToast(this, "手机号不合格") }
                            } else { ToastUtil.showToast(this, "请输入银行卡号")
                            }
                        } else { ToastUtil.showToast(this, "请输入身份证号")
                        }
                    } else { ToastUtil.showToast(this, "请输入姓名") }
                }
            }
            R.id.selectLinear ->{
                // The dialog gets handler and the current list, and the picked bank comes back
                // through handleMessage.
                WindowDialog(this, handler, 1, "请选择", bankList)
            }
            R.id.xyiText->{
                // The web screen reads the page and its header from the "url" and "title" extras.
                var intent = Intent(this, MyWebActiviy::class.java)
                intent.putExtra("url", "http://h5.shop.example/band-card-agree.html")
                intent.putExtra("title", "绑定协议")
                startActivity(intent)
            }
        }
    }


    override fun onSuccess(type: String?, data: String?) {
        super.onSuccess(type, data)
        when(type){
            "getBank" ->{
                // A fresh list on every response, so repeated getBank calls do not pile up
                // entries.
                bankList = ArrayList<DataInfo>()
                var result = JsonUtil.getStringData(data, "result")

                var userBank = JsonUtil.getStringData(result, "userBank")

                // An empty id means no card is bound. In that case the form and name keep their
                // current values.
                id = JsonUtil.getStringData(userBank, "id")
                if (id != "") {
                    name = JsonUtil.getStringData(userBank, "bankName")
                    binding.bankNameText.text = name
                    binding.userNameEdit.setText(JsonUtil.getStringData(userBank, "usesName"))
                    binding.userIdCradEdit.setText(JsonUtil.getStringData(userBank, "cardNumber"))
                    binding.userPayCradEdit.setText(JsonUtil.getStringData(userBank, "bankCardNumber"))
                    binding.userPhoneEdit.setText(JsonUtil.getStringData(userBank, "phone"))

                }

                var json = JsonUtil.getStringData(result, "list")
                // The JSONArray constructor throws JSONException if "list" is not valid array
                // text.
                var jsonArray = JSONArray(json)
                var count = jsonArray.length()
                for (i in 0 until count) {
                    // Maps each entry's "id" to Id, "bankName" to name and "bankPic" to message.
                    val item: JSONObject = jsonArray.optJSONObject(i)
                    var bank = DataInfo()
                    bank.Id = item.optInt("id")
                    bank.name = item.optString("bankName")
                    bank.message = item.optString("bankPic")
                    bankList!!.add(bank)
                }

                // Preselect the bank already bound to the user
                bankList?.let {
                    // The loop does not stop at the first hit, so when several entries share the
                    // bound name the last one becomes info.
                    if (it.size > 0) {
                        for (bank in bankList!!) {
                            if (bank.name == name) { info = bank
                            }
                        }
                    }
                }
            }
            "saveBank"->{
                ToastUtil.showToast(this, "绑定成功")
                // Closes the screen only after a successful save. Failed saves leave the form
                // open.
                finish()
            }
        }
    }

    // Receives the bank picked in the selection dialog
    val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // msg.obj must be a DataInfo, otherwise the cast throws ClassCastException. Setting
            // info here is what lets commit pass its bank check.
            info = msg.obj as DataInfo
            binding.bankNameText.text = info!!.name
        }
    }

}
