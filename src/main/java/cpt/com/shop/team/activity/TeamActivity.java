/*
 * Lists group-buy records under a summary header, filtered by the checked tab and loaded 20 at a
 * time. Tab changes, pull-to-refresh and initData all request page 1 through getMyTarm, while
 * load-more advances pageNo first. The presenter's reply comes back in onSuccess, which fills the
 * summary texts, replaces or extends teamList depending on pageNo, toggles the empty view and
 * refreshes the adapter. type and pageNo are shared state: each request reads them when it is
 * sent, and onSuccess reads pageNo to decide whether to clear the list.
 */
package cpt.com.shop.team.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import cpt.com.mvp.baseimp.BaseActivity;
import cpt.com.mvp.model.BasicNameValuePair;
import cpt.com.shop.R;
import cpt.com.shop.databinding.ActivityTeamLayoutBinding;
import cpt.com.shop.team.adapter.MyTeamAdapter;
import cpt.com.shop.team.base.TeamLogInfo;
import cpt.com.shop.team.presenter.TeamPresenter;
import cpt.com.util.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class TeamActivity extends BaseActivity<TeamPresenter> {

    private ActivityTeamLayoutBinding binding;
    /**
     * Page to request next; a value of 1 makes the reply replace the list instead of appending to
     * it.
     */
    private int pageNo =1;
    private MyTeamAdapter adapter;
    /**
     * Created lazily in onSuccess and handed to the adapter by reference, so later clear and
     * addAll calls show up after notifyDataSetChanged.
     */
    ArrayList<TeamLogInfo> teamList;
    /**
     * Filter code sent as the type field; it is set from the checked tab so that refresh and
     * load-more keep the same filter.
     */
    int type=0;

    @Override
    protected TeamPresenter createPresenter() {
        return new TeamPresenter(this);
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityTeamLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        binding.headView.headTitleText.setText("我的拼购");
        //设置按钮的点击事件监听
        binding.tabhosts.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each tab maps to a type code (allRadio 0, teamFeillRadio 3, teamLodeRadio 1,
                // teamSucceedRadio 2) and resets pageNo, so the new filter starts from an empty
                // list.
                switch (checkedId) {
                    case R.id.allRadio:
                        type=0;
                        pageNo=1;
                        getMyTarm(type);
                        break;
                    case R.id.teamFeillRadio:
                        type=3;
                        pageNo=1;
                        getMyTarm(type);
                        break;
                    case R.id.teamLodeRadio:
                        type=1;
                        pageNo=1;
                        getMyTarm(type);
                        break;
                    case R.id.teamSucceedRadio:
                        type=2;
                        pageNo=1;
                        getMyTarm(type);
                        break;
                }
            }
        });

        initDepartmentRecylerView(binding.springListView.recylerView,1,"#f2f2f2");
        binding.springListView.springview.setGive(SpringView.Give.BOTH);
        binding.springListView.springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The spring view is closed at once; the new data arrives later through onSuccess.
                binding.springListView.springview.onFinishFreshAndLoad();
                pageNo = 1;
                getMyTarm(type);
            }

            @Override
            public void onLoadmore() {
                binding.springListView.springview.onFinishFreshAndLoad();
                // Example: after page 1, load-more sets pageNo to 2, and onSuccess appends that
                // page's records to the 20 already shown.
                pageNo++;
                getMyTarm(type);
            }
        });
        binding.springListView.springview.setHeader(new DefaultHeader(this));
        binding.springListView.springview.setFooter(new DefaultFooter(this));
    }

    @Override
    public void initData() {
        super.initData();
        getMyTarm(type);
    }

    /**
     * Builds the request from the base field map plus type, the current pageNo and a fixed
     * pageSize of 20, then hands it to the presenter; the reply is handled in onSuccess under the
     * name getMyTarm.
     */
    private void getMyTarm(int type){
        HashMap<String,Object> fieldsMap = BasicNameValuePair.getFieldMap(this);
        fieldsMap.put("type",type);
        fieldsMap.put("pageNo",pageNo);
        fieldsMap.put("pageSize",20);
        presenter.getMyTarm(this,fieldsMap);
    }

    @Override
    public void onSuccess(String methodName, String result) {
        super.onSuccess(methodName, result);
        if(methodName.equals("getMyTarm")){
            String re = JsonUtil.getStringData(result,"result");
            binding.moneText.setText(JsonUtil.getStringData(re,"totalMoeny")+"元");
            binding.myMoneyText.setText("已入账："+JsonUtil.getStringData(re,"inMoney")+"元");
            binding.teamSumText.setText("参团次数："+JsonUtil.getStringData(re,"collageNum")+"次");
            binding.succeedSumText.setText("拼团成功次数："+JsonUtil.getStringData(re,"collageSuccessNum")+"次");
            binding.teamMoneyText.setText("拼团成功金额："+JsonUtil.getStringData(re,"money")+"元");
            binding.timesText.setText(JsonUtil.getStringData(re,"collageTotalNum")+"次");

            // Records sit under result.collagePage.records and are parsed with Gson into
            // TeamLogInfo objects; a missing or empty array adds nothing.
            String teamPage = JsonUtil.getStringData(re,"collagePage");
            String records = JsonUtil.getStringData(teamPage,"records");
            Gson gson = new Gson();
            ArrayList<TeamLogInfo> teamLogInfos = gson.fromJson(records, new TypeToken<ArrayList<TeamLogInfo>>() {}.getType());

            if(teamList == null){
                teamList = new ArrayList<>();
            }
            if(pageNo==1){
                teamList.clear();
            }
            if(teamLogInfos!=null&&teamLogInfos.size()>0){
                teamList.addAll(teamLogInfos);
            }
            // The empty view replaces the list only when no record has been gathered across all
            // loaded pages.
            if(teamList!=null&&teamList.size()>0){
                binding.springListView.notDataRelative.setVisibility(View.GONE);
                binding.springListView.springview.setVisibility(View.VISIBLE);
            }else {
                binding.springListView.notDataRelative.setVisibility(View.VISIBLE);
                binding.springListView.springview.setVisibility(View.GONE);
            }
            // The adapter is created once, on the first reply. Later replies reuse it because it
            // already holds teamList.
            if(adapter == null){

                adapter = new MyTeamAdapter(this,teamList);
                binding.springListView.recylerView.setAdapter(adapter);
            }else {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
