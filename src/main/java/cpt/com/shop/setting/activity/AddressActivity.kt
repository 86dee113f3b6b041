/*
 * Shows the user's saved addresses and reloads them from the server when the screen is first set
 * up, when it comes back into view, and after a default-flag or delete call succeeds. Each
 * finished presenter call arrives in onSuccess with a type tag. "getAddressList" refills one
 * shared list in place. The adapter created on the first response keeps pointing at that same
 * list, so later responses only need notifyDataSetChanged. Row callbacks either confirm and then
 * delete an address, or open an edit screen carrying the chosen address.
 */
package cpt.com.shop.setting.activity

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import cpt.com.mvp.baseimp.BaseActivity
import cpt.com.mvp.baseimp.OnItemClickListener
import cpt.com.mvp.model.BasicNameValuePair
import cpt.com.mvp.view.BaseView
import cpt.com.shop.R
import cpt.com.shop.databinding.ActivityAddressBinding
import cpt.com.shop.setting.adapter.AddressListAdapter
import cpt.com.shop.setting.base.Address
import cpt.com.shop.setting.presenter.SettingPresenter
import cpt.com.shop.view.CommitDialog
import cpt.com.util.JsonUtil

class AddressActivity : BaseActivity<SettingPresenter>() {
    private lateinit var binding: ActivityAddressBinding
    var adapter: AddressListAdapter? = null
    /**
     * Created once and afterwards only cleared and refilled, never replaced, because the adapter
     * holds this exact instance.
     */
    var list: ArrayList<Address>? = null
    override fun createPresenter(): SettingPresenter {
        return SettingPresenter(this)
    }

    override fun getLayoutView(): View {
        binding = ActivityAddressBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }

    /**
     * Reloads on return from another screen, so changes made in the add or edit screens appear in
     * the list.
     */
    override fun onRestart() {
        super.onRestart()
        presenter.getAddressList(this)
    }

    override fun initView() {
        super.initView()
        binding.headView.headTitleText.text = "地址管理"
        initDepartmentRecylerView(binding.addressRecyclerView, 1, "#f2f2f2")
    }

    override fun initData() {
        super.initData()
        presenter.getAddressList(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.commitText) {
            startActivity(Intent(this, SaveAddressActivity::class.java))
        }
    }

    override fun onSuccess(type: String, data: String) {
        super.onSuccess(type, data)
        if (type == "getAddressList") {
            // The address array sits at result.records. The TypeToken makes Gson build Address
            // objects rather than generic maps.
            val resultData = JsonUtil.getStringData(data, "result")
            val recordsData = JsonUtil.getStringData(resultData, "records")
            val listdata: List<Address>? = Gson().fromJson<List<Address>?>(
                recordsData,
                object : TypeToken<ArrayList<Address?>?>() {}.type
            )
            if (list == null) {
                list = ArrayList()
            }
            // Clearing comes first, so a null or empty records value leaves an empty list and the
            // screen shows no stale rows.
            list!!.clear()
            if (listdata != null && listdata.size > 0) {
                list!!.addAll(listdata)
            }
            // The adapter and its listeners are wired up only on the first successful load.
            if (adapter == null) {
                adapter = AddressListAdapter()
                adapter!!.context = this
                adapter!!.data = list!!
                binding.addressRecyclerView.adapter = adapter
                adapter!!.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(v: View, position: Int) {}
                })
                adapter!!.onAddressListen = (object : AddressListAdapter.OnAddressListen {
                    override fun onDelete(position: Int) {
                        // The delete call sits inside the Handler given to CommitDialog, so it
                        // runs only when the dialog sends that Handler a message.
                        CommitDialog(this@AddressActivity, "您确定要删除吗", object: Handler(){
                            override fun handleMessage(msg: Message) {
                                super.handleMessage(msg)
                                // The position is resolved against the list when the message
                                // arrives, not when the dialog opens.
                                setDelete(list!![position])
                            }
                        })
                    }

                    override fun onUpdate(position: Int) {
                        val intent = Intent(
                            this@AddressActivity,
                            UpAddressActivity::class.java
                        )
                        // The Address goes into the intent as an extra, so the edit screen
                        // receives its own copy of the row's data.
                        intent.putExtra("data", list!![position])
                        startActivity(intent)
                    }
                })
            } else {
                adapter!!.notifyDataSetChanged()
            }
        } else if (type == "defaultFlag") {
            // A default-flag change reloads the whole list, so the list shows the server's state.
            presenter.getAddressList(this)
        } else if (type == "delAddess") {
            presenter.getAddressList(this)
        }
    }

    fun setDdefaultFlag(address: Address) {
        // Starts from the base field map for this activity, then adds the address id and sets
        // defaultFlag to 1.
        val params: MutableMap<String, Any> = BasicNameValuePair.getFieldMap(this)
        params["id"] = address.id
        params["defaultFlag"] = 1
        presenter.saveAddress(this, params)
    }

    fun setDelete(address: Address) {
        presenter.delAddess(this, address.id)
    }
}
