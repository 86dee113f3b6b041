/*
 * Screen that shows the signed-in user's avatar, name, VIP expiry and two account figures, then
 * loads a task list into a RecyclerView. Profile values come from AppDataUtils storage and the
 * account figures from the JSON in the "data" extra. The task list comes from
 * presenter.getRedTaskList, whose response arrives in onSuccess tagged with that method name.
 * Tapping any task sends the user to the main screen's PAGE_PINTUAN tab and finishes this
 * activity.
 */
package cpt.com.shop.red.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import cpt.com.mvp.baseimp.BaseActivity;
import cpt.com.mvp.baseimp.OnItemClickListener;
import cpt.com.shop.R;
import cpt.com.shop.databinding.ActivityRedGetIntegraLayoutBinding;
import cpt.com.shop.main.activity.MainActivity;
import cpt.com.shop.main.base.TaskInfo;
import cpt.com.shop.red.adapter.TackAdapter;
import cpt.com.shop.red.presenter.RedPresenter;
import cpt.com.util.AppDataUtils;
import cpt.com.util.JsonUtil;

import java.util.ArrayList;

public class GetIntegraActivity extends BaseActivity<RedPresenter> {
    private ActivityRedGetIntegraLayoutBinding binding;
    Intent intent;
    String data;
    @Override
    protected RedPresenter createPresenter() {
        return new RedPresenter(this);
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityRedGetIntegraLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();

        intent = getIntent();
        // The "data" extra is a JSON string whose "account" object supplies the couponMoney and
        // payIntegral values shown below.
        data = intent.getStringExtra("data");

        binding.headView.headTitleText.setText("获取分红资格");
        Glide.with(this).load(AppDataUtils.getString(this, "headPic"))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(R.mipmap.head_not_icon).into(binding.userImage);
        // An empty nickname falls back to the stored phone; equals is called on the returned
        // value, so getString must return a non-null string.
        if (!AppDataUtils.getString(this, "nickname").equals("")) {
            binding.userNameText.setText(AppDataUtils.getString(this, "nickname"));
        } else {
            binding.userNameText.setText(AppDataUtils.getString(this, "phone"));
        }
        String date = AppDataUtils.getString(this, "vipDate");
        // With no stored date the VIP line is cleared rather than showing the sentence with a
        // blank date.
        if (!date.equals("")) {
            binding.vipText.setText("您的VIP身份" + date + " 到期");
        } else {
            binding.vipText.setText("");
        }

        // Two-step lookup: first the account object is taken as a string, then each field is read
        // from it.
        String account = JsonUtil.getStringData(data, "account");
        binding.myFhText.setText(JsonUtil.getStringData(account, "couponMoney"));
        binding.myJfText.setText(JsonUtil.getStringData(account, "payIntegral"));

        initDepartmentRecylerView(binding.showRecyclerView, 1, null);
        // The request runs asynchronously; its reply reaches onSuccess below, where the adapter is
        // attached.
        presenter.getRedTaskList(this);
    }

    TackAdapter adapter = null;
    public void onSuccess(String method, String value) {
        super.onSuccess(method, value);
        // Replies from every presenter call pass through here; only the one tagged
        // "getRedTaskList" is handled.
        if (method.equals("getRedTaskList")) {
            // The list sits two levels deep, at value.result.result.list, and each level is taken
            // out as a JSON string before the next lookup.
            String result = JsonUtil.getStringData(value, "result");
            result = JsonUtil.getStringData(result, "result");

            Gson gson = new Gson();
            String jsonArray = JsonUtil.getStringData(result, "list");
            ArrayList<TaskInfo> all = gson.fromJson(jsonArray,
                    new TypeToken<ArrayList<TaskInfo>>() {}.getType());
            // Gson returns null for null or empty JSON input; in that case no adapter is set and
            // the RecyclerView stays empty.
            if (all == null) return;
            // Each reply builds a new adapter that replaces any earlier one.
            adapter = new TackAdapter(this, all);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // Every task item does the same thing: it switches the main screen to tab 1
                    // and closes this one. MainActivity.instance must hold a live MainActivity.
                    MainActivity activity = (MainActivity) MainActivity.instance;
                    activity.changeTab(MainActivity.PAGE_PINTUAN);//页面滚动到的按钮
                    activity.upTabView(MainActivity.PAGE_PINTUAN);//页面滚动到的按钮
                    finish();
                }
            });
            binding.showRecyclerView.setAdapter(adapter);
        }
    }
}
