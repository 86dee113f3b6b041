/*
 * Shows goods as a paged two-column grid with pull-to-refresh and load-more, and opens a web page
 * for a tapped item once the user has an address. initData requests the address list and the first
 * goods page, and onRestart requests the addresses again. Presenter replies come back through
 * onSuccess, keyed by a type string. A goods reply either appends to goodsList or replaces it when
 * pageNo is 1. The adapter is built once, and the tap handler reads the shared addressList and
 * goodsList.
 */
package cpt.com.shop.main.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.liaoinstan.springview.container.DefaultFooter
import com.liaoinstan.springview.container.DefaultHeader
import com.liaoinstan.springview.widget.SpringView

import cpt.com.mvp.baseimp.BaseActivity
import cpt.com.mvp.baseimp.OnItemClickListener
import cpt.com.mvp.model.BasicNameValuePair
import cpt.com.shop.databinding.ActivityMangListBinding
import cpt.com.shop.main.adapter.GoodsGridAdapter
import cpt.com.shop.main.base.Goods
import cpt.com.shop.main.presenter.MainPresenter
import cpt.com.shop.setting.activity.AddressActivity
import cpt.com.shop.setting.activity.InatentWebActiviy
import cpt.com.shop.setting.base.Address
import cpt.com.util.AppDataUtils
import cpt.com.util.JsonUtil
import cpt.com.util.ToastUtil

class MangListActivity:BaseActivity<MainPresenter>() {

    private lateinit var binding: ActivityMangListBinding
    override fun createPresenter(): MainPresenter {
        return MainPresenter(this)
    }

    override fun getLayoutView(): View {
        binding = ActivityMangListBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }

    var adapter: GoodsGridAdapter?=null

    override fun initData() {
        super.initData()
        presenter.getAddressList(this)
        getGoodsList()
    }

    override fun onRestart() {
        super.onRestart()
        presenter.getAddressList(this)
    }

    override fun initView() {

        // Vertical scrolling is turned off in this layout manager, so the grid itself never
        // scrolls vertically.
        val gridLayoutManager = object : GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }

        }
        binding.springListView.recylerView.layoutManager = gridLayoutManager

        binding.springListView.springview.give = SpringView.Give.BOTH
        binding.springListView.springview.setListener(object : SpringView.OnFreshListener {

            override fun onRefresh() {
                // The spring animation is ended at once, before the request returns.
                binding.springListView.springview.onFinishFreshAndLoad()
                // Resetting pageNo to 1 makes onSuccess clear goodsList before adding the fresh
                // page.
                pageNo = 1
                getGoodsList()
            }

            override fun onLoadmore() {
                binding.springListView.springview.onFinishFreshAndLoad()
                // pageNo goes up before the request. For example, after two load-mores it is 3,
                // which asks for the third block of 20.
                pageNo++
                getGoodsList()
            }
        })
        binding.springListView.springview.header = DefaultHeader(this)
        binding.springListView.springview.footer = DefaultFooter(this)

    }

    var goodsList: ArrayList<Goods>?=null
    var pageNo: Int = 1

    fun getGoodsList(){

        // The presenter's params start from the map BasicNameValuePair.getFieldMap builds, and
        // paging keys are added on top.
        val goodsMap: MutableMap<String, Any?> = BasicNameValuePair.getFieldMap(this)
        goodsMap["pageNo"]=pageNo
        goodsMap["pageSize"]=20
        presenter.getGoodsList(this,goodsMap)

    }


    var addressList: ArrayList<Address>?=null

    override fun onSuccess(type: String?, data: String?) {
        super.onSuccess(type, data)
        if(type.equals("getAddressList")){

            // The records array sits under result in the response JSON.
            var result=JsonUtil.getStringData(data,"result")
            var records=JsonUtil.getStringData(result,"records")

            // Each reply replaces addressList as a whole.
            addressList= Gson().fromJson(records, object : TypeToken<ArrayList<Address?>?>() {}.type)

        }else if(type.equals("getGoodsList")) {//商品列表

            var result=JsonUtil.getStringData(data,"result")
            var records=JsonUtil.getStringData(result,"records")

            var newGoods:ArrayList<Goods>?= Gson().fromJson(records, object : TypeToken<ArrayList<Goods?>?>() {}.type)

            if(goodsList==null){
                goodsList=ArrayList()
            }

            if(pageNo==1){
                goodsList!!.clear()
            }

            // A null or empty page leaves goodsList unchanged, so an empty load-more keeps the
            // earlier items.
            if(newGoods!=null&&newGoods.size>0){
                goodsList!!.addAll(newGoods)
            }

            // The same goodsList object is handed to the adapter once and then changed in place;
            // later replies only call notifyDataSetChanged.
            if(adapter==null){
                adapter=GoodsGridAdapter(this,goodsList)
                adapter!!.onItemClickListener= object : OnItemClickListener {
                    override fun onItemClick(v: View?, position: Int) {

                        // With no address, the user is sent to AddressActivity. When they come
                        // back, onRestart fetches the addresses again.
                        if(addressList==null||addressList!!.size<=0){
                            ToastUtil.showToast(this@MangListActivity,"请到 我的 添加收货地址")
                            startActivity(Intent(this@MangListActivity,AddressActivity::class.java))
                            return
                        }

                        // position indexes goodsList directly.
                        var id=goodsList!![position].id

                        var intent=Intent(this@MangListActivity,InatentWebActiviy::class.java)
                        intent.putExtra("title","盲盒抽奖")
                        // Only the first address's id is passed on, under the "data" key.
                        intent.putExtra("data",addressList!![0].id)
                        // The page URL carries the stored token and the tapped goods id as query
                        // parameters.
                        intent.putExtra("url",  "https://h5.mall.example/blind?token="+ AppDataUtils.getString(this@MangListActivity,"token")+"&shopId="+id)
                        startActivity(intent)

                    }

                }
                binding.springListView.recylerView.adapter=adapter
            }else{
                adapter!!.notifyDataSetChanged()
            }

        }
    }
}
