/*
 * Shows a paged ranking list of products with two tabs, a pull-to-refresh and load-more container,
 * and an empty-state view. Requests go out through getShopList to the presenter. The reply returns
 * to onSuccess tagged "getShopList", where result.records is parsed into TeamInfo items and merged
 * into the shared list. pageNo and type are shared state: refreshing or switching tabs resets
 * pageNo to 1 so the list is replaced, while load-more increments it so results are appended. The
 * adapter is created on the first reply and afterwards refreshed with notifyDataSetChanged.
 */
package cpt.com.shop.hots.activity

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.liaoinstan.springview.container.DefaultFooter
import com.liaoinstan.springview.container.DefaultHeader
import com.liaoinstan.springview.widget.SpringView

import cpt.com.mvp.baseimp.BaseActivity
import cpt.com.mvp.baseimp.OnItemClickListener
import cpt.com.mvp.model.BasicNameValuePair
import cpt.com.shop.R
import cpt.com.shop.databinding.ActivityHotLayoutBinding
import cpt.com.shop.details.activity.ShopDetailsActivity
import cpt.com.shop.hots.presenter.HotPresenter
import cpt.com.shop.team.adapter.TeamAdapter
import cpt.com.shop.team.base.TeamInfo
import cpt.com.util.JsonUtil

class HotActivity :BaseActivity<HotPresenter>() {
    private lateinit var binding: ActivityHotLayoutBinding
    /**
     * This same instance is handed to TeamAdapter, so it is cleared and filled in place and never
     * reassigned after creation.
     */
    private var list: ArrayList<TeamInfo>? = null
    private var teamAdapter: TeamAdapter? = null
    private var pageNo = 1
    /**
     * Empty for the first tab and "2" for the second, and getShopList sends it as the "state"
     * field.
     */
    private var type = ""
    override fun createPresenter(): HotPresenter {
        return HotPresenter(this)
    }

    override fun getLayoutView(): View {
        binding = ActivityHotLayoutBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.headTitleText.text = "热门商品排行榜"
        updateTabShow(true, binding.cjText, binding.cjImage)
        updateTabShow(false, binding.redText, binding.redImage)
        initDepartmentRecylerView(binding.springListView.recylerView,1,"#f2f2f2")
        // BOTH enables the pull-down header and the pull-up footer.
        binding.springListView.springview.setGive(SpringView.Give.BOTH)
        binding.springListView.springview.setListener(object : SpringView.OnFreshListener{
            override fun onRefresh() {
                // The refresh indicator is closed at once, before the request is sent, not when
                // the reply arrives.
                binding.springListView.springview.onFinishFreshAndLoad()
                pageNo = 1
                getShopList("",pageNo,type,0)
            }

            override fun onLoadmore() {
                binding.springListView.springview.onFinishFreshAndLoad()
                // pageNo is raised before the request, so onSuccess appends instead of clearing.
                // For example, page 1 gives 20 items, load-more sends page 2, and 20 more make 40.
                pageNo++
                getShopList("",pageNo,type,0)
            }
        })
        binding.springListView.springview.setHeader(DefaultHeader(this))
        binding.springListView.springview.setFooter(DefaultFooter(this))
    }

    override fun initData() {
        super.initData()
        getShopList("",pageNo,type,0)
    }
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.cjLinear -> {
                type = ""
                updateTabShow(true, binding.cjText, binding.cjImage)
                updateTabShow(false, binding.redText, binding.redImage)
                // Resetting to 1 makes onSuccess clear the other tab's items before adding the new
                // ones.
                pageNo = 1
                getShopList("",1,type,0)
            }
            R.id.redLinear -> {
                type = "2"
                updateTabShow(false, binding.cjText, binding.cjImage)
                updateTabShow(true, binding.redText, binding.redImage)
                pageNo = 1
                getShopList("",1,type,0)
            }
            else -> {
            }
        }
    }
    /**
     * The parameter type shadows the field and holds the request tag, not the tab filter.
     */
    override fun onSuccess(type: String, data: String) {
        if (type == "getShopList") {
            val result = JsonUtil.getStringData(data, "result")
            val listData = JsonUtil.getStringData(result, "records")
            // records can be null if "records" is missing or unparsable, and that case is checked
            // below.
            val records: ArrayList<TeamInfo>? = Gson().fromJson(listData, object : TypeToken<ArrayList<TeamInfo?>?>() {}.type)
            if (list == null) {
                list = ArrayList()
            }
            if (pageNo == 1) {
                list!!.clear()
            }
            if (records != null && records.size > 0) {
                list!!.addAll(records)
            }
            // The empty view also shows when a page-1 refresh returns no records, because the list
            // was cleared first.
            if (list!!.size > 0) {
                binding.springListView.notDataRelative.visibility = View.GONE
                binding.springListView.springview.visibility = View.VISIBLE
            } else {
                binding.springListView.notDataRelative.visibility = View.VISIBLE
                binding.springListView.springview.visibility = View.GONE
            }
            if (teamAdapter == null) {
                teamAdapter = TeamAdapter(this,list)
                teamAdapter!!.setOnItemClickListener(object :OnItemClickListener{
                    override fun onItemClick(view: View?, position: Int) {
                        val intent = Intent(this@HotActivity, ShopDetailsActivity::class.java)
                        // The position indexes the same list the adapter shows, and the item id is
                        // passed under the "data" extra.
                        intent.putExtra("data",list!![position].id)
                        this@HotActivity.startActivity(intent)
                    }
                })
                binding.springListView.recylerView.adapter = teamAdapter

            }else{
                teamAdapter!!.notifyDataSetChanged()
            }
        }
    }
    /**
     * Starts from the common field map from BasicNameValuePair.getFieldMap and adds paging with a
     * fixed page size of 20. The type argument goes under "state", while "type" is always 2.
     */
    private fun getShopList(search: String, pageNo: Int, type:String,stae:Int) {
        val map: MutableMap<String, Any> = BasicNameValuePair.getFieldMap(this)
        map["pageNo"] = pageNo
        map["pageSize"] = 20
        map["search"] = search
        map["state"] = type
        map["type"] = 2
        presenter.getShopList(this, map)
    }
    /**
     * Both states use the same white text, so only the size (20 versus 16) and the indicator
     * image's visibility mark the selected tab.
     */
    private fun updateTabShow(selected: Boolean, hintText: TextView, tabImage: ImageView) {
        if (selected) {
            hintText.textSize = 20f
            hintText.setTextColor(Color.parseColor("#ffffff"))
            tabImage.visibility = View.VISIBLE
        } else {
            hintText.textSize = 16f
            hintText.setTextColor(Color.parseColor("#ffffff"))
            tabImage.visibility = View.GONE
        }
    }
}
