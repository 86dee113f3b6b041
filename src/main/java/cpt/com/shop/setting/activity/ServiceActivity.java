/*
 * Shows help-center entries as a list of expandable items. initData requests helpCenter, and
 * onSuccess parses the response's "result" array into DataInfo items, with each title in code and
 * each content in message, then creates the adapter on the first response. Tapping an item flips
 * its open flag and redraws the list.
 */
package cpt.com.shop.setting.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cpt.com.mvp.base.DataInfo;
import cpt.com.mvp.baseimp.BaseActivity;
import cpt.com.mvp.baseimp.MyItemDecoration;
import cpt.com.mvp.baseimp.OnItemClickListener;
import cpt.com.shop.databinding.ActivityServiceLayoutBinding;
import cpt.com.shop.setting.adapter.SericeAdapter;
import cpt.com.shop.setting.presenter.SettingPresenter;
import cpt.com.util.JsonUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceActivity extends BaseActivity<SettingPresenter> {
    ActivityServiceLayoutBinding binding;

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityServiceLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        binding.headView.headTitleText.setText("服务中心");
        // The layout manager and divider are set here, before any data arrives; the adapter is
        // attached later in onSuccess.
        initDepartmentRecylerView();
    }

    @Override
    public void initData() {
        super.initData();
        presenter.helpCenter(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    private ArrayList<DataInfo> dataList;

    @Override
    public void onSuccess(String flag, String data) {
        super.onSuccess(flag, data);
        // Only results tagged "helpCenter" are handled here.
        if (flag.equals("helpCenter")) {
            String result = JsonUtil.getStringData(data, "result");
            // A new list is built on every response.
            dataList = new ArrayList<>();
            try {
                JSONArray array = new JSONArray(result);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject optJSONObject = array.optJSONObject(i);
                    dataList.add(getData(optJSONObject.getString("title"), optJSONObject.getString("content")));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The adapter and its click listener are created only once, on the first response;
            // later responses only notify.
            if (serviceAdapter == null) {
                serviceAdapter = new SericeAdapter(this, dataList);
                serviceAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        DataInfo dataInfo = dataList.get(position);
                        // Toggles the tapped entry, for example an open entry becomes closed.
                        if (dataInfo.open) {
                            dataInfo.open = false;
                        } else {
                            dataInfo.open = true;
                        }
                        // notifyDataSetChanged redraws every row so the new open state shows.
                        serviceAdapter.notifyDataSetChanged();
                    }
                });
                binding.recylerView.setAdapter(serviceAdapter);
            } else {
                serviceAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Maps title to code and content to message, the fields the adapter is given.
     */
    private DataInfo getData(String title, String content) {
        DataInfo dataInfo = new DataInfo();
        dataInfo.code = title;
        dataInfo.message = content;
        return dataInfo;
    }

    private SericeAdapter serviceAdapter;

    private void initDepartmentRecylerView() {

        binding.recylerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recylerView.addItemDecoration(new MyItemDecoration(1));

    }
}
