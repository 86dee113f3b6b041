/*
 * Shows a team earnings summary with a paged member list, fetched again whenever a radio choice, a
 * pull-to-refresh or a load-more gesture changes the query. The fields condition, sort and pageNo
 * hold the query state; each trigger updates them and calls teamProfit, which sends them with a
 * fixed page size of 20. onSuccess fills the summary texts and then either replaces or extends
 * teamList, depending on whether pageNo is 1. So pageNo must be set before the request goes out
 * and must still hold that value when the reply arrives.
 */
package cpt.com.shop.team.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.liaoinstan.springview.container.DefaultFooter
import com.liaoinstan.springview.container.DefaultHeader
import com.liaoinstan.springview.widget.SpringView

import cpt.com.mvp.baseimp.BaseActivity
import cpt.com.mvp.model.BasicNameValuePair
import cpt.com.shop.R
import cpt.com.shop.benefit.activity.BenefitActivity
import cpt.com.shop.databinding.ActivityTeamLiftLogBinding
import cpt.com.shop.team.adapter.TeamLiftAdapter
import cpt.com.shop.team.base.TeamLiftInfo
import cpt.com.shop.team.presenter.TeamPresenter
import cpt.com.util.JsonUtil

class TeamLiftLogActivity : BaseActivity<TeamPresenter>() {
    lateinit  var binding:ActivityTeamLiftLogBinding;

    /**
     * Filter sent as "condition": 1 when secondRadio is checked, 0 (the starting value) when
     * fastRadio is checked.
     */
    var condition = 0;
    /**
     * Order sent as "sort": 0 for countRadio (the starting value), 1 for dateRadio.
     */
    var sort = 0;
    /**
     * Page index starting at 1; a reply to page 1 replaces the list, and a reply to any higher
     * page is appended to it.
     */
    var pageNo = 1;

    var adapter : TeamLiftAdapter? = null;

    /**
     * Members gathered across pages; it is created lazily in onSuccess and handed to the adapter
     * when the adapter is first built, and later pages then change it in place.
     */
    var teamList: ArrayList<TeamLiftInfo>? =null;

    override fun createPresenter(): TeamPresenter? {
        return TeamPresenter(this);
    }

    override fun getLayoutView(): View? {
        binding = ActivityTeamLiftLogBinding.inflate(LayoutInflater.from(this));
        return binding.root;
    }

    override fun initData() {
        super.initData();
        teamProfit();
    }

    override fun initView() {
        super.initView();
        // A change in either radio group restarts paging at page 1, so the new sort or filter
        // replaces the whole list instead of being appended to it.
        binding.grpeGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when(checkedId){
                    R.id.countRadio->{
                        sort = 0
                        pageNo = 1
                        teamProfit();
                    }
                    R.id.dateRadio->{
                        sort = 1
                        pageNo = 1
                        teamProfit();
                    }
                }
            }

        })

        binding.countGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when(checkedId){
                    R.id.secondRadio->{
                        condition = 1
                        pageNo = 1
                        teamProfit();
                    }
                    R.id.fastRadio->{
                        condition = 0
                        pageNo = 1
                        teamProfit();
                    }
                }
            }

        })

        initDepartmentRecylerView(binding.springListView.recylerView,10,null);
        binding.springListView.springview.setGive(SpringView.Give.BOTH);
        // The spinner is closed before the request is sent, so it does not wait for the reply.
        // Example: after two load-more gestures starting from page 1, pageNo is 3, and with 20 per
        // page that reply is added after up to 40 earlier members.
        binding.springListView.springview.setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() {
                binding.springListView.springview.onFinishFreshAndLoad();
                pageNo = 1;
                teamProfit();
            }

            override fun onLoadmore() {
                binding.springListView.springview.onFinishFreshAndLoad();
                pageNo += 1;
                teamProfit();
            }

        })
        binding.springListView.springview.setHeader(DefaultHeader(this))
        binding.springListView.springview.setFooter(DefaultFooter(this))

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // v!! throws if a null view is passed; only earningsLogText is handled here, and other ids
        // do nothing beyond the base call.
        when(v!!.id){
            R.id.earningsLogText->{
                startActivity( Intent(this,BenefitActivity::class.java));
            }
        }
    }


    override fun onSuccess(type: String?, data: String?) {
        super.onSuccess(type, data)
        if (type.equals("teamProfit")){
            var result = JsonUtil.getStringData(data,"result")
            binding.teamSumText.setText(JsonUtil.getStringData(result,"teamTotalPeople"));
            binding.fastSumText.setText(JsonUtil.getStringData(result,"directMember"));
            binding.secondSumText.setText(JsonUtil.getStringData(result,"indirectMember"));
            binding.countText.setText(JsonUtil.getStringData(result,"todayAddPeople"));
            binding.teamCountText.setText(JsonUtil.getStringData(result,"todayAddCollage"));
            binding.activityText.setText(JsonUtil.getStringData(result,"totalActiveMember"));
            binding.dEarningsText.setText(JsonUtil.getStringData(result,"monthProfit"));
            binding.countEarningsTextText.setText(JsonUtil.getStringData(result,"totalProfit"));

            val gson = Gson()
            val listType = object : TypeToken<ArrayList<TeamLiftInfo>>() {}.type
            var members: ArrayList<TeamLiftInfo>? = gson.fromJson(JsonUtil.getStringData(result, "list"), listType)

            if (teamList==null){
                teamList = ArrayList();
            }
            // Page 1 clears the list before adding, so refreshes and radio changes replace the old
            // members; an empty or null members list on page 1 leaves the list empty.
            if (pageNo == 1){
                teamList!!.clear()
            }
            if (members!=null && members.size>0){
                teamList!!.addAll(members)
            }

            // The adapter is built once and bound to the recycler view; later replies reuse it and
            // only notify it that the shared list changed.
            if (adapter==null){
                adapter = TeamLiftAdapter(this,teamList);
                binding.springListView.recylerView.adapter = adapter;
            }else{
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Starts from the base map that BasicNameValuePair.getFieldMap returns and adds the current
     * page, the page size, the filter and the sort order before handing the map to the presenter.
     */
    fun  teamProfit() {
        var data = BasicNameValuePair.getFieldMap(this);
        data.put("pageNo",pageNo)
        data.put("pageSize",20)
        data.put("condition",condition)
        data.put("sort",sort)
        presenter.teamProfit(this,data);
    }

}
