/*
 * Main screen that keeps five tab fragments in a map keyed by the PAGE_ constants and shows one at
 * a time inside mainFrameView by hiding the current fragment and showing the chosen one. The
 * RadioGroup listener and upTabView both end in changeTab, and currentTab records which fragment
 * is showing. The presenter fetches user info and a start image. Replies come back through
 * onSuccess keyed by request name, and a user info reply refreshes the VIP tab when that tab is
 * visible.
 */
package cpt.com.shop.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cpt.com.mvp.baseimp.BaseActivity;
import cpt.com.shop.R;
import cpt.com.shop.databinding.ActivityMainBinding;
import cpt.com.shop.main.fragment.MainFragment;
import cpt.com.shop.main.fragment.MyFragment;
import cpt.com.shop.main.fragment.PintuanFragment;
import cpt.com.shop.main.fragment.RedFragment;
import cpt.com.shop.main.fragment.VipFragment;
import cpt.com.shop.main.presenter.MainPresenter;
import cpt.com.util.AppDataUtils;
import cpt.com.util.JsonUtil;

import java.util.HashMap;

public class MainActivity extends BaseActivity<MainPresenter> {
    private ActivityMainBinding binding;
    /**
     * These constants are both keys of the fragments map and values of currentTab.
     */
    public static final int PAGE_COMMON = 0;//普通主页
    public static final int PAGE_PINTUAN = 1;
    public static final int PAGE_VIP = 2;
    public static final int PAGE_RED = 3;
    public static final int PAGE_MY = 4;//我的


    /**
     * The keys run from PAGE_COMMON to PAGE_MY with no gaps, which lets initFrag loop over them by
     * index.
     */
    private HashMap<Integer, Fragment> fragments = new HashMap<Integer, Fragment>();
    private int fragmentContentId = R.id.mainFrameView;
    /**
     * Starts at 0, which is PAGE_COMMON, and is kept in step with the fragment that is shown.
     * onRestart and onSuccess read it to decide which tab to refresh.
     */
    private int currentTab = 0;
    public static BaseActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaced by each new MainActivity in onCreate, so it points to the most recently created
        // one.
        instance = this;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityMainBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        // The map must be filled before defaultFragment and changeTab read from it.
        initFrag();
        defaultFragment(PAGE_COMMON);
        // The receiver registered here is released by unregisterReceiver in onDestroy.
        initPayReceiver();
        binding.tabhosts.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.mainRadio:
                        changeTab(PAGE_COMMON);
                        break;
                    case R.id.ptRadio:
                        changeTab(PAGE_PINTUAN);
                        break;
                    case R.id.vipRadio:
                        changeTab(PAGE_VIP);
                        break;
                    case R.id.redRadio:
                        changeTab(PAGE_RED);
                        break;
                    case R.id.myRadio:
                        changeTab(PAGE_MY);
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        presenter.startImage(this);
        presenter.getUserInfo(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A fragment that stays shown gets no show or hide call when the activity comes back, so
        // the My tab is told to reload directly.
        presenter.getUserInfo(this);
        if (currentTab == PAGE_MY) {
            MyFragment fragment = (MyFragment) fragments.get(PAGE_MY);
            fragment.onRestartFrament(this);
        }
    }

    private void initFrag() {
        fragments.put(PAGE_COMMON, new MainFragment());
        fragments.put(PAGE_PINTUAN, new PintuanFragment());
        fragments.put(PAGE_VIP, new VipFragment());
        fragments.put(PAGE_RED, new RedFragment());
        fragments.put(PAGE_MY, new MyFragment());
        // After a recreate the fragment manager has brought back the tabs that were added: those
        // are used, so no second copy is added over them.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            // The five tab classes all differ, so each restored fragment replaces at most the one
            // slot whose class matches it.
            for (int i = PAGE_COMMON; i <= PAGE_MY; i++) {
                if (fragments.get(i).getClass() == restored.getClass()) fragments.put(i, restored);
            }
        }
    }

    /**
     * Only the pintuan, VIP and red tabs respond here; any other index does nothing. Checking a
     * radio button fires the RadioGroup listener, which then calls changeTab.
     */
    public void upTabView(int index) {
        if (index == PAGE_PINTUAN) {
            binding.ptRadio.setChecked(true);
        } else if (index == PAGE_VIP) {
            binding.vipRadio.setChecked(true);
        } else if (index == PAGE_RED) {
            binding.redRadio.setChecked(true);
        }
    }

    private void defaultFragment(int index) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // A fragment restored by the fragment manager is already added, so it is not added a
        // second time.
        if (!fragments.get(index).isAdded()) {
            fragmentTransaction.add(fragmentContentId, fragments.get(index));
        }
        currentTab = index;
        fragmentTransaction.commit();
    }

    public void changeTab(int index) {
        // Returning here keeps a repeated tap from hiding and then showing the same fragment.
        if (currentTab == index) return;

        Fragment toFragment = fragments.get(index);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (!toFragment.isAdded()) {
            fragmentTransaction.add(fragmentContentId, toFragment);
        } else {
            // Only My and Red are told to reload on a later visit; on a first visit the fragment's
            // own creation loads its data.
            if (index == PAGE_MY) {
                MyFragment fragment = (MyFragment) fragments.get(PAGE_MY);
                fragment.onRestartFrament(this);
            } else if (index == PAGE_RED) {
                RedFragment fragment = (RedFragment) fragments.get(PAGE_RED);
                fragment.onRestartFrament(this);
            }
        }
        // This must run before currentTab is reassigned so that the outgoing fragment is the one
        // hidden. For example, going from 0 to 4 hides fragments[0], shows fragments[4], and then
        // sets currentTab to 4.
        fragmentTransaction.hide(fragments.get(currentTab));
        fragmentTransaction.show(fragments.get(index));

        currentTab = index;
        //Activity 未结束时才提交，允许状态丢失
        if (!isFinishing()) {
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onSuccess(String key, String result) {
        super.onSuccess(key, result);
        if (key.equals("getUserInfo")) {
            // The "result" field of the reply is stored as the user info, and the VIP tab reloads
            // if it is the one showing.
            String data = JsonUtil.getStringData(result, "result");
            setUserInfo(this, data);
            if (currentTab == PAGE_VIP) {
                VipFragment fragment = (VipFragment) fragments.get(PAGE_VIP);
                fragment.onRestartFrament(this);
            }
        } else if (key.equals("startImage")) {
            String data = JsonUtil.getStringData(result, "result");
            // The start image URL is only saved under "start_image_url" for later reads; nothing
            // is shown here.
            AppDataUtils.putString(MainActivity.this, "start_image_url", data);
        }
    }

    @Override
    public void onPaySuccess(String msg) {
        super.onPaySuccess(msg);
        // After a payment, user info is fetched again so that screens depending on it get fresh
        // values.
        presenter.getUserInfo(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver();
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
    }
}
