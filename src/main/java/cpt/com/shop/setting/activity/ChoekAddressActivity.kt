/*
 * Loads the address list through SettingPresenter, shows it, and hands the tapped address back to
 * the screen that opened this one. initData and onRestart both request the list, so returning from
 * SaveAddressActivity reloads it. onSuccess parses the "records" array inside "result" into
 * Address objects and refills one shared list. It builds the adapter on the first reply only and
 * afterwards just notifies it. Tapping a row returns result code 101 with that Address under
 * "data" and closes the screen.
 */
package cpt.com.shop.setting.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import cpt.com.mvp.baseimp.BaseActivity
import cpt.com.mvp.baseimp.OnItemClickListener
import cpt.com.mvp.view.BaseView
import cpt.com.shop.R
import cpt.com.shop.databinding.ActivityAddressBinding
import cpt.com.shop.setting.adapter.ChoekAddressListAdapter
import cpt.com.shop.setting.base.Address
import cpt.com.shop.setting.presenter.SettingPresenter
import cpt.com.util.JsonUtil

/**
 * 选择收货地址
 */
class ChoekAddressActivity : BaseActivity<SettingPresenter>() {

    private lateinit var binding: ActivityAddressBinding
    var adapter: ChoekAddressListAdapter? = null
    /**
     * The adapter is given this same instance once, so later replies must clear and refill it
     * rather than assign a new list, or the adapter would keep showing stale rows.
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
     * Runs when the user comes back from another activity, such as the add-address screen opened
     * from commitText, so new entries appear.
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

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.commitText -> {
                val intent = Intent(this, SaveAddressActivity::class.java)
                startActivity(intent)
            }

        }
    }


    override fun onSuccess(type: String, data: String) {
        super.onSuccess(type, data)
        when (type) {
            "getAddressList" -> {
                val result: String = JsonUtil.getStringData(data, "result")
                // Gson returns null when the records text is missing or empty, so adList is
                // checked before use.
                val adList: ArrayList<Address>? = Gson().fromJson<ArrayList<Address>>(
                    JsonUtil.getStringData(result, "records"),
                    object : TypeToken<ArrayList<Address>>() {}.type
                )
                if (list == null) {
                    list = ArrayList()
                }
                // Cleared even when the new reply is empty, so an empty response empties the
                // screen instead of keeping old rows.
                list!!.clear()

                if (adList != null && adList.size > 0) {
                    list!!.addAll(adList)
                }

                // The listener is attached only once; it reads list at tap time, so it always sees
                // the latest refill.
                if (adapter == null) {
                    adapter = ChoekAddressListAdapter()
                    adapter!!.context = this
                    adapter!!.data = list!!
                    binding.addressRecyclerView.adapter = adapter
                    adapter!!.setOnItemClickListener(object : OnItemClickListener {
                        override fun onItemClick(v: View, position: Int) {
                            val intent = Intent()
                            intent.putExtra(
                                "data",
                                list!!.get(position)
                            )
                            // The caller receives code 101 with the chosen Address in the "data"
                            // extra.
                            setResult(101, intent)
                            finish()
                        }

                    })
                } else {
                    adapter!!.notifyDataSetChanged()
                }
            }

            "defaultFlag" -> {
                // A successful "defaultFlag" request refetches the list so the screen matches the
                // server.
                presenter.getAddressList(this)
            }
        }
    }

}
