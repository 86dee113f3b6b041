/*
 * Shows a paged, searchable list of points-shop items and the user's available points. initView
 * wires pull-to-refresh and load-more, and initData asks for page one and the user info. Every
 * request goes through the presenter, and results come back to onSuccess, keyed by a type string.
 * getShopList records the search term so that load-more repeats it. onSuccess merges each page
 * into shopList, clears it when pageNo is 1, toggles the empty-state view and creates the adapter
 * on the first result. Tapping an item opens the details screen with that item's id and shopId.
 */
package cpt.com.shop.integrals.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.liaoinstan.springview.container.DefaultFooter
import com.liaoinstan.springview.container.DefaultHeader
import com.liaoinstan.springview.widget.SpringView

import cpt.com.mvp.baseimp.BaseActivity
import cpt.com.mvp.baseimp.OnItemClickListener
import cpt.com.mvp.model.BasicNameValuePair
import cpt.com.shop.R
import cpt.com.shop.databinding.ActivityIntegralsBinding
import cpt.com.shop.integrals.adapter.IntegralsAdapter
import cpt.com.shop.integrals.base.Shop
import cpt.com.shop.integrals.presenter.IntegralsPresenter
import cpt.com.util.JsonUtil

class IntegralsActivity : BaseActivity<IntegralsPresenter>() {
    var integralsAdapter: IntegralsAdapter? = null
    /**
     * Page numbers start at 1. Refresh and search reset the page to 1, load-more adds one, and
     * onSuccess reads the page number to decide whether to clear the list.
     */
    var pageNo = 1
    /**
     * The term of the last request. Refresh resets it to the empty term.
     */
    private var search = ""
    private var shopList: ArrayList<Shop>? = null
    private lateinit var binding: ActivityIntegralsBinding

    override fun createPresenter(): IntegralsPresenter {
        return IntegralsPresenter(this)
    }

    override fun getLayoutView(): View {
        binding = ActivityIntegralsBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.headTitleText.text = "积分商城"
        initDepartmentRecylerView(binding.springListView.recylerView, 2, "#f2f2f2")
        binding.springListView.springview.give = SpringView.Give.BOTH
        binding.springListView.springview.setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() {
                // The spinner stops right away, before the response arrives.
                binding.springListView.springview.onFinishFreshAndLoad()
                pageNo = 1
                // Refresh drops the current search term and restarts paging.
                getShopList("", pageNo)
            }

            override fun onLoadmore() {
                binding.springListView.springview.onFinishFreshAndLoad()
                // The page number moves forward before the request. Paging keeps the last search.
                pageNo++
                getShopList(search, pageNo)
            }

        })
        binding.springListView.springview.header= DefaultHeader(this)
        binding.springListView.springview.footer= DefaultFooter(this)
    }

    override fun initData() {
        super.initData()
        getShopList("", pageNo)
        presenter.getUserInfo(this)
    }


    private fun getShopList(search: String, pageNo: Int) {
        val map: MutableMap<String, Any> =
            BasicNameValuePair.getFieldMap(this)
        map["pageNo"] = pageNo
        map["pageSize"] = 20
        map["search"] = search
        // Stored so that onLoadmore repeats the same term on later pages.
        this.search = search
        presenter.getIntegerShop(this, map)
    }

    override fun onSuccess(type: String, data: String?) {
        if (type == "getIntegerShop") {
            var result = JsonUtil.getStringData(data, "result")
            var records = JsonUtil.getStringData(result, "records")
            var gson = Gson()
            val shops = gson.fromJson<ArrayList<Shop>>(records, object : TypeToken<ArrayList<Shop>>() {}.type)
            // Earlier pages are kept unless the first page is reloaded
            if (shopList == null) {
                shopList = ArrayList()
            }
            // The decision uses the current pageNo field, so a refresh or search to page 1
            // replaces the rows, while page 2 or later appends to them.
            if (pageNo == 1) {
                shopList!!.clear()
            }
            if (shops!=null&&shops.size>0){
                shopList!!.addAll(shops)
            }
            // shopList is never null here, so only the size decides which view shows.
            if (shopList != null && shopList!!.size > 0) {
                binding.springListView.notDataRelative.visibility = View.GONE
                binding.springListView.springview.visibility = View.VISIBLE
            } else {
                binding.springListView.notDataRelative.visibility = View.VISIBLE
                binding.springListView.springview.visibility = View.GONE
            }
            if (integralsAdapter == null) {
                integralsAdapter = IntegralsAdapter()
                integralsAdapter!!.context = this
                // The adapter shares this list instance, so later clear and addAll calls appear
                // after notifyDataSetChanged.
                integralsAdapter!!.dataList = shopList as ArrayList<Shop>
                binding.springListView.recylerView.adapter = integralsAdapter
                integralsAdapter!!.onItemClickListener = object : OnItemClickListener {
                    override fun onItemClick(v: View, position: Int) {
                        var intent = Intent(this@IntegralsActivity, IntegralsShopDetailsActivity::class.java)
                        // The position indexes shopList directly, the same list the adapter
                        // displays.
                        intent.putExtra("data", shopList!!.get(position).id)
                        intent.putExtra("shopId",shopList!!.get(position).shopId)
                        startActivity(intent)
                    }
                }
            } else {
                integralsAdapter!!.notifyDataSetChanged()
            }

        } else if (type == "getUserInfo") {
            var result = JsonUtil.getStringData(data, "result")
            var userAccount = JsonUtil.getStringData(result, "userAccount")
            // The points value is read from the path result, then userAccount, then payIntegral.
            var payIntegral = JsonUtil.getStringData(userAccount, "payIntegral")
            binding.integralsText.text="可用积分：" + payIntegral
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // A null view throws at the !! before the id check.
        if (v!!.id == R.id.commitSeekText) {
            var seekText = binding.seekEdit.text.toString()
            // Resetting to page 1 makes onSuccess clear the old rows before it adds the search
            // results.
            pageNo=1
            getShopList(seekText, 1)
        }
    }
}
