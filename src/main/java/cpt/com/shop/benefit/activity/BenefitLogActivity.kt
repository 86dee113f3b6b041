/*
 * Lists the user's friends in a RecyclerView inside a pull-to-refresh container. initData asks
 * WalletPresenter for the list one time. onSuccess unwraps result, then friendList, then records,
 * and parses those records with Gson into Friend objects. The parsed items are added to dataList,
 * and that same list is handed to the adapter.
 */
package cpt.com.shop.benefit.activity

import android.view.LayoutInflater
import android.view.View

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.liaoinstan.springview.container.DefaultFooter
import com.liaoinstan.springview.container.DefaultHeader
import com.liaoinstan.springview.widget.SpringView

import cpt.com.mvp.baseimp.BaseActivity
import cpt.com.shop.benefit.adapter.FriendListAdapter
import cpt.com.shop.benefit.base.Friend
import cpt.com.shop.databinding.ActivityBenefitLogBinding
import cpt.com.shop.wallet.presenter.WalletPresenter
import cpt.com.util.JsonUtil

class BenefitLogActivity : BaseActivity<WalletPresenter>() {
    private lateinit var binding: ActivityBenefitLogBinding
    var dataList: ArrayList<Friend>? = null
    var adapter: FriendListAdapter? = null
    override fun createPresenter(): WalletPresenter {
        return WalletPresenter(this)
    }

    override fun getLayoutView(): View {
        binding = ActivityBenefitLogBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.headView.headTitleText.text = "好友列表"

        initDepartmentRecylerView(binding.springListView.recylerView, 0, null)
        binding.springListView.springview.setGive(SpringView.Give.BOTH)
        binding.springListView.springview.setListener(object : SpringView.OnFreshListener {
            // Refresh and load-more only stop the pull animation; neither gesture sends a new
            // request.
            override fun onRefresh() {
                binding.springListView.springview.onFinishFreshAndLoad()
            }

            override fun onLoadmore() {
                binding.springListView.springview.onFinishFreshAndLoad()
            }

        })
        binding.springListView.springview.setHeader(DefaultHeader(this))
        binding.springListView.springview.setFooter(DefaultFooter(this))
    }

    override fun initData() {
        super.initData()
        presenter.getFriendList(this)
    }

    override fun onSuccess(type: String?, data: String?) {
        super.onSuccess(type, data)
        when (type) {
            "getFriendList" -> {
                var resultData = JsonUtil.getStringData(data, "result")

                var friendList = JsonUtil.getStringData(resultData, "friendList")
                // The TypeToken keeps the generic element type, so Gson builds Friend objects
                // rather than untyped maps.
                var list: ArrayList<Friend>? = Gson().fromJson(
                    JsonUtil.getStringData(friendList, "records"),
                    object :
                        TypeToken<ArrayList<Friend>>() {}.type
                )
                // dataList is created once, so every later getFriendList reply adds to the same
                // list.
                if (dataList == null) {
                    dataList = ArrayList()
                }
                // A null or empty parse result leaves dataList unchanged; for example, records of
                // "[]" adds nothing.
                if (list != null) {
                    if (list.size > 0) {
                        dataList!!.addAll(list)
                    }
                }
                // The adapter is built only on the first reply and is given dataList itself, along
                // with this activity as its context.
                if (adapter == null) {
                    adapter = FriendListAdapter()
                    adapter!!.context = this
                    adapter!!.data = dataList!!
                    binding.springListView.recylerView.adapter = adapter
                }
            }
        }
    }
}
