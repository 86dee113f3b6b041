/*
 * Shows a paged list of order records of one of three kinds, picked by the "type" intent extra or
 * a header picker, and narrowed by six status tabs. Each trigger (first load, pull to refresh,
 * load more, tab click, picker choice, order confirmation) sets pageNo and the filter string, then
 * calls one of three request builders. Each builder puts pageNo, a page size of 20 and the filter
 * into a field map and hands it to the presenter. Replies come back through onSuccess, which
 * parses result.records into the shared logList and creates the list adapter on the first reply.
 * tabType, type and pageNo must be set before a request goes out, because onSuccess reads pageNo
 * when the reply arrives.
 */
package cpt.com.shop.team.activity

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
import cpt.com.shop.databinding.ActivityTeamLogBinding
import cpt.com.shop.main.adapter.SortAdapter
import cpt.com.shop.main.base.SortItem
import cpt.com.shop.team.adapter.TeamLogAdapter
import cpt.com.shop.team.base.TeamLog
import cpt.com.shop.wallet.presenter.WalletPresenter
import cpt.com.util.JsonUtil
import cpt.com.util.ToastUtil

class TeamLogActivity : BaseActivity<WalletPresenter>() {
    //订单列表
    var logList: ArrayList<TeamLog>? = null
    /**
     * Stays null until the first list reply arrives, so code that runs earlier must use a safe
     * call on it.
     */
    var adapter: TeamLogAdapter? = null
    private lateinit var binding: ActivityTeamLogBinding
    /**
     * One-based page number. onSuccess clears logList only while this is 1, so each reload path
     * resets it before requesting.
     */
    var pageNo = 1

    /**
     * Filter code sent with the request. Kind 1 starts at "0". Kinds 2 and 3 start at "", which
     * getboxOrder leaves out of the map and getIntegerOrder sends as is.
     */
    var type = "0"
    //订单种类 1-拼团 2-盲盒 3-积分
    var tabType = 1
    override fun createPresenter(): WalletPresenter {
        return WalletPresenter(this)
    }

    override fun getLayoutView(): View {
        binding = ActivityTeamLogBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }
    override fun initView() {
        super.initView()
        infoListView()
        // Read after infoListView, so the picker still starts with kind 1 marked open whatever
        // this extra holds. initData branches on this value.
        tabType = intent.getIntExtra("type", 1)
        // The title is fixed to kind 1 here. initData overwrites it for kinds 2 and 3.
        binding.headView.headTitleText.text = "拼团订单 ▼"
        binding.headView.headTitleText.setOnClickListener(this)

        initDepartmentRecylerView(binding.sortRecycler, 1, "#ffffff")
        initDepartmentRecylerView(binding.springListView.recylerView, 1, "#f2f2f2")
        // BOTH turns on pull-down refresh and pull-up load more.
        binding.springListView. springview.setGive(SpringView.Give.BOTH)
        binding.springListView.springview.listener = (object :
            SpringView.OnFreshListener {
            override fun onRefresh() {
                // Ends the spring animation right away instead of waiting for the reply.
                binding.springListView.springview.onFinishFreshAndLoad()
                // Going back to page 1 makes onSuccess replace the list instead of appending to
                // it.
                pageNo = 1
                if(tabType==1){
                    myOrder(type, pageNo)
                }else if(tabType==2){
                    getboxOrder(type, pageNo)
                }else if(tabType==3){
                    getIntegerOrder(type, pageNo)
                }

            }

            override fun onLoadmore() {
                binding.springListView.springview.onFinishFreshAndLoad()
                // Advanced before the request. With pageNo 2 and a page size of 20, the reply
                // holds records 21 to 40 and is appended, because pageNo is no longer 1.
                pageNo++
                if(tabType==1){
                    myOrder(type, pageNo)
                }else if(tabType==2){
                    getboxOrder(type, pageNo)
                }else if(tabType==3){
                    getIntegerOrder(type, pageNo)
                }
            }
        })
        binding.springListView.springview.header=(DefaultHeader(this))
        binding.springListView.springview.footer=(DefaultFooter(this))
    }

    override fun initData() {
        super.initData()
       // First load uses the initial pageNo of 1 with the default filter for the kind.
       if(tabType==1){
           type = "0"
           myOrder(type, pageNo)
       }else if(tabType==2){
           type = ""
           binding.headView.headTitleText.text = "盲盒订单 ▼"
           getboxOrder(type, pageNo)

       }else if(tabType==3){
           type = ""
           binding.headView.headTitleText.text = "积分订单 ▼"
           getIntegerOrder(type, pageNo)


        }
    }





    /**
     * Each status tab resets to page 1, sends its filter for the current kind and highlights only
     * itself. Tab 1 sends "0" for kind 1 but "" for kinds 2 and 3. For example, tab 4 sends "3"
     * under kind 1 and "2" under kinds 2 and 3.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.type1Linear -> {
                pageNo = 1
                if(tabType==1){
                    type = "0"
                    myOrder(type, pageNo)
                }else if(tabType==2){
                    type = ""
                    getboxOrder(type, 1)
                }else if(tabType==3){
                    type = ""
                    getIntegerOrder(type, 1)
                }
                updateView(true, binding.type1Text, binding.type1Image)
                updateView(false, binding.type2Text, binding.type2Image)
                updateView(false, binding.type3Text, binding.type3Image)
                updateView(false, binding.type4Text, binding.type4Image)
                updateView(false, binding.type5Text, binding.type5Image)
                updateView(false, binding.type6Text, binding.type6Image)
            }

            R.id.type2Linear -> {
                pageNo = 1
                if(tabType==1){
                    type = "1"
                    myOrder(type, 1)
                }else if(tabType==2){
                    type = "0"
                    getboxOrder(type, 1)
                }else if(tabType==3){
                    type = "0"
                    getIntegerOrder(type, 1)
                }
                updateView(false, binding.type1Text, binding.type1Image)
                updateView(true, binding.type2Text, binding.type2Image)
                updateView(false, binding.type3Text, binding.type3Image)
                updateView(false, binding.type4Text, binding.type4Image)
                updateView(false, binding.type5Text, binding.type5Image)
                updateView(false, binding.type6Text, binding.type6Image)
            }

            R.id.type3Linear -> {
                pageNo = 1
               if(tabType==1){
                   // Filter codes differ by kind. For kind 1, tabs 2 to 6 send "1" to "5". For
                   // kinds 2 and 3 they send "0" to "4".
                   type = "2"
                   myOrder(type, 1)
               }else if(tabType==2){
                   type = "1"
                   getboxOrder(type, 1)
               }else if(tabType==3){
                   type = "1"
                   getIntegerOrder(type, 1)
               }

                updateView(false, binding.type1Text, binding.type1Image)
                updateView(false, binding.type2Text, binding.type2Image)
                updateView(true, binding.type3Text, binding.type3Image)
                updateView(false, binding.type4Text, binding.type4Image)
                updateView(false, binding.type5Text, binding.type5Image)
                updateView(false, binding.type6Text, binding.type6Image)
            }

            R.id.type4Linear -> {
                pageNo = 1
                if(tabType==1){
                    type = "3"
                    myOrder(type, 1)
                }else if(tabType==2){
                    type = "2"
                    getboxOrder(type, 1)
                }else if(tabType==3){
                    type = "2"
                    getIntegerOrder(type, 1)
                }
                updateView(false, binding.type1Text, binding.type1Image)
                updateView(false, binding.type2Text, binding.type2Image)
                updateView(false, binding.type3Text, binding.type3Image)
                updateView(true, binding.type4Text, binding.type4Image)
                updateView(false, binding.type5Text, binding.type5Image)
                updateView(false, binding.type6Text, binding.type6Image)
            }

            R.id.type5Linear -> {
                pageNo = 1
                if(tabType==1){
                    type = "4"
                    myOrder(type, 1)
                }else if(tabType==2){
                    type = "3"
                    getboxOrder(type, 1)
                }else if(tabType==3){
                    type = "3"
                    getIntegerOrder(type, 1)
                }
                updateView(false, binding.type1Text, binding.type1Image)
                updateView(false, binding.type2Text, binding.type2Image)
                updateView(false, binding.type3Text, binding.type3Image)
                updateView(false, binding.type4Text, binding.type4Image)
                updateView(true, binding.type5Text, binding.type5Image)
                updateView(false, binding.type6Text, binding.type6Image)
            }

            R.id.type6Linear -> {
                pageNo = 1
                if(tabType==1){
                    type = "5"
                    myOrder(type, 1)
                }else if(tabType==2){
                    type = "4"
                    getboxOrder(type, 1)
                }else if(tabType==3){
                    type = "4"
                    getIntegerOrder(type, 1)
                }
                updateView(false, binding.type1Text, binding.type1Image)
                updateView(false, binding.type2Text, binding.type2Image)
                updateView(false, binding.type3Text, binding.type3Image)
                updateView(false, binding.type4Text, binding.type4Image)
                updateView(false, binding.type5Text, binding.type5Image)
                updateView(true, binding.type6Text, binding.type6Image)
            }
            // The header title opens the picker. A choice in the picker hides it again with GONE.
            R.id.headTitleText -> binding.sortLinear.visibility = View.VISIBLE

        }
    }

    /**
     * The selected tab gets red text and a visible marker. The others get grey text and an
     * INVISIBLE marker, which keeps its layout space so the tabs do not shift.
     */
    fun updateView(selected: Boolean, textView: TextView, imageView: ImageView) {
        if (selected) {
            textView.setTextColor(Color.parseColor("#ffe26060"))
            imageView.visibility = View.VISIBLE
        } else {
            textView.setTextColor(Color.parseColor("#999999"))
            imageView.visibility = View.INVISIBLE
        }
    }

    override fun onSuccess(method: String?, result: String?) {
        super.onSuccess(method, result)
        // All three kinds share one reply shape, so they are parsed the same way. Replies do not
        // say which kind they belong to.
        if (method == "myOrder" || method == "getboxOrder"  || method == "getIntegerOrder" ) {
            // The list sits at result.records. TypeToken keeps the generic element type so that
            // Gson builds TeamLog objects.
            val resultStr = JsonUtil.getStringData(result, "result")

            val responseInfoList: ArrayList<TeamLog>? = Gson().fromJson<ArrayList<TeamLog>>(
                JsonUtil.getStringData(
                    resultStr, "records"
                ), object :
                    TypeToken<ArrayList<TeamLog>>() {}.type
            )
            if (logList == null) {
                logList = ArrayList()
            }
            // This uses pageNo as it is when the reply arrives. A page 1 reply clears the old
            // rows, and later pages append to them.
            if (pageNo == 1) {
                logList!!.clear()
            }
            // A null or empty records array adds nothing. On page 1 that leaves the list empty
            // after the clear above.
            if (responseInfoList != null && responseInfoList.size > 0) {
                logList!!.addAll(responseInfoList)
            }
            // The adapter is built once around the logList reference. Later replies change that
            // same list and only notify the adapter.
            if (adapter == null) {
                adapter = TeamLogAdapter(this, logList)
                // Copied only at creation. The picker updates it on later kind changes.
                adapter!!.orderType = tabType
                adapter!!.setOnBuClickListener(object: TeamLogAdapter.OnBuClickListener{
                    override fun onTixing(position: Int) {
                        // The position indexes logList, the same list the adapter displays.
                        presenter.remind(this@TeamLogActivity, logList!!.get(position).id)
                    }

                    override fun onCommit(position: Int) {
                        presenter.commitOrder(this@TeamLogActivity, logList!!.get(position).id)
                    }

                })
                adapter!!.onItemClickListener = object: OnItemClickListener{
                    override fun onItemClick(v: View?, position: Int) {
                        val logItem = logList!![position]
                        // Only records with a logistics id open FromActivity, which gets the
                        // record id under "data".
                        if (!logItem.logisticsId.isNullOrEmpty()) {
                            val intent = Intent(this@TeamLogActivity, FromActivity::class.java)
                            intent.putExtra("data", logItem.id)
                            startActivity(intent)
                        }
                    }
                }
                binding.springListView.recylerView.adapter = adapter
            } else {
                adapter!!.notifyDataSetChanged()
            }
        }else if(method == "remind"){
            ToastUtil.showToast(this@TeamLogActivity, "提醒成功")
        }else if(method == "commitOrder"){
            pageNo = 1
            if(tabType==1){
                type = "0"
                myOrder(type, 1)
            }else if(tabType==2){
                type = ""
                getboxOrder("", 1)
            }else if(tabType==3){
                type = ""
                getIntegerOrder("", 1)
            }
        }

    }

    /**
     * Always sends the type key, for example pageNo=1, pageSize=20, type="0".
     */
    fun myOrder(type: String, pageNo: Int) {
        val map = BasicNameValuePair.getFieldMap(this)
        map["pageNo"] = pageNo
        map["pageSize"] = 20
        map["type"] = type
        presenter.myOrder(this@TeamLogActivity, map)
    }
    /**
     * For type "" the map holds only pageNo and pageSize. Any other code is added as type.
     */
    fun getboxOrder(type: String, pageNo: Int) {
        val map = BasicNameValuePair.getFieldMap(this)
        map["pageNo"] = pageNo
        map["pageSize"] = 20
        if(type!="") {
            map["type"] = type
        }
        presenter.getboxOrder(this@TeamLogActivity, map)
    }
    /**
     * Unlike getboxOrder, this sends the type key even when it is "".
     */
    fun getIntegerOrder(type: String, pageNo: Int) {
        val map = BasicNameValuePair.getFieldMap(this)
        map["pageNo"] = pageNo
        map["pageSize"] = 20
        map["type"] = type
        presenter.getIntegerOrder(this@TeamLogActivity, map)
    }

    var sortAdapter: SortAdapter? = null
    /**
     * sorc becomes tabType when the entry is picked, so 1, 2 and 3 must match the branches used
     * throughout.
     */
    private fun getSortItem(sorc: Int, title: String, isOpen: Boolean): SortItem {
        val sortItem = SortItem()
        sortItem.sorc = sorc
        sortItem.title = title
        sortItem.isOpen = isOpen
        return sortItem
    }

    private fun infoListView() {
        val sortItemList: ArrayList<SortItem> = ArrayList<SortItem>()
        sortItemList.add(getSortItem(1, "拼团订单", true))
        sortItemList.add(getSortItem(2, "盲盒订单", false))
        sortItemList.add(getSortItem(3, "积分订单", false))

        // The picker adapter is created once. Its listener keeps using this local sortItemList.
        if (sortAdapter == null) {
            sortAdapter = SortAdapter(this@TeamLogActivity, sortItemList)
            sortAdapter!!.setOnItemClickListener(object : OnItemClickListener{
                override fun onItemClick(v: View?, position: Int) {
                    // Marks only the entry whose title matches the pick as open. Titles are
                    // unique, so exactly one entry stays open.
                    val picked = sortItemList[position]
                    for (item in sortItemList) {
                        if (picked.title == item.title) {
                            item.isOpen = true
                        } else item.isOpen = false
                    }
                    binding.headView.headTitleText.text = picked.title+" ▼"
                    sortAdapter!!.notifyDataSetChanged()
                    binding.sortLinear.visibility = View.GONE

                    // Switching kinds changes which request builder every later refresh, load more
                    // and tab click calls.
                    tabType = picked.sorc
                    // Safe call, because the adapter may not exist yet if no list reply has
                    // arrived.
                    adapter?.orderType = picked.sorc
                    // Each kind starts again at page 1 with its default filter, so the new reply
                    // replaces the rows of the previous kind.
                    pageNo = 1
                    if(tabType==1){
                        type = "0"
                        myOrder(type, pageNo)
                    }else if(tabType==2){
                        type = ""
                        getboxOrder(type, pageNo)
                    }else if(tabType==3){
                        type = ""
                        getIntegerOrder(type, pageNo)
                    }
                }

            })
            binding.sortRecycler.adapter = sortAdapter
        } else {
            sortAdapter!!.notifyDataSetChanged()
        }
    }

}
