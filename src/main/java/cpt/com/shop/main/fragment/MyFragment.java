/*
 * Fills the profile tab from values read through AppDataUtils and sends taps to other screens.
 * initView registers the click listeners and calls setUserData, and onRestartFrament calls
 * setUserData again when the fragment comes back. setUserData rebuilds itemList in getItemData,
 * then attaches or refreshes the grid adapter in initItem, then styles the header from the stored
 * role. For role 2 to 4 the header gets the agent style; any other role gets the grade art and the
 * VIP expiry text. onClick and the grid item listener choose which Activity to start from the view
 * id, the role, or the item's code.
 */
package cpt.com.shop.main.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import cpt.com.mvp.base.DataInfo;
import cpt.com.mvp.baseimp.BaseFragment;
import cpt.com.mvp.baseimp.OnItemClickListener;
import cpt.com.shop.R;
import cpt.com.shop.benefit.activity.BenefitActivity;
import cpt.com.shop.databinding.MyFragmentLayoutBinding;
import cpt.com.shop.main.activity.MainActivity;
import cpt.com.shop.main.activity.MaterialActivity;
import cpt.com.shop.main.adapter.MyGridAdapter;
import cpt.com.shop.main.presenter.MainPresenter;
import cpt.com.shop.setting.activity.AboutAppActivity;
import cpt.com.shop.setting.activity.AddressActivity;
import cpt.com.shop.setting.activity.AgentApplyForActivity;
import cpt.com.shop.setting.activity.CallCenterActivity;
import cpt.com.shop.setting.activity.FeedbackActivity;
import cpt.com.shop.setting.activity.InviteActivity;
import cpt.com.shop.setting.activity.MyWebActiviy;
import cpt.com.shop.setting.activity.ServiceActivity;
import cpt.com.shop.setting.activity.SettionActivity;
import cpt.com.shop.setting.activity.SupplierApplyForActivity;
import cpt.com.shop.team.activity.TeamLiftLogActivity;
import cpt.com.shop.team.activity.TeamLogActivity;
import cpt.com.shop.wallet.ativity.WalletActivity;
import cpt.com.util.AppDataUtils;
import cpt.com.util.LogUtil;

import java.util.ArrayList;

public class MyFragment extends BaseFragment<MainPresenter> {
    /**
     * Created in getLayoutView and cleared in onDestroy, so views can only be reached between
     * those two calls.
     */
    private MyFragmentLayoutBinding binding;

    /**
     * Built on the first initItem call only; later calls reuse it and just ask it to redraw.
     */
    private MyGridAdapter myGridAdapter = null;
    /**
     * The same list object is kept for the fragment's life and refilled in place, so the adapter
     * that holds it sees new contents after notifyDataSetChanged.
     */
    private ArrayList<DataInfo> itemList;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so inflation does not add the view to container; the root is
        // returned instead.
        binding = MyFragmentLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Fills the header and grid before the listeners are set; setUserData does not depend on
        // them.
        setUserData();
        binding.walletLnear.setOnClickListener(this);
        binding.myTeamLinear.setOnClickListener(this);
        binding.benefitLinear.setOnClickListener(this);
        binding.settionImage.setOnClickListener(this);
        binding.toVipRelative.setOnClickListener(this);
        binding.copyImage.setOnClickListener(this);
        binding.shareText.setOnClickListener(this);
        binding.forenText.setOnClickListener(this);

    }

    @Override
    public void onRestartFrament(Activity activity) {
        super.onRestartFrament(activity);
        // Reads the stored values again, so changes saved while the user was on another screen
        // appear on return.
        setUserData();
    }

    /**
     * Order matters here: getItemData must fill itemList before initItem hands the list to the
     * adapter or refreshes it.
     */
    private void setUserData() {
        getItemData();
        initItem();
        //设置用户头像
        Glide.with(getActivity()).load(AppDataUtils.getString(getActivity(), "headPic")).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(R.mipmap.head_not_icon)
                .into(binding.userImage);
        //设置昵称
        if (!AppDataUtils.getString(getActivity(), "nickname").equals("")) {
            // Falls back to the stored phone when the nickname is empty.
            binding.userNameText.setText(AppDataUtils.getString(getActivity(), "nickname"));
        } else {
            binding.userNameText.setText(AppDataUtils.getString(getActivity(), "phone"));
        }
        //设置邀请码
        binding.vipCodeText.setText("邀请码：" + AppDataUtils.getString(getActivity(), "invitedCode"));
        // Only role 2, 3 or 4 takes the agent style; for example role 1 or role 5 goes to the else
        // branch.
        if(AppDataUtils.getInt(getActivity(),"role")>1 && AppDataUtils.getInt(getActivity(),"role")<5)
        {
            binding.userLeveConstraint.setBackgroundResource(R.mipmap.daili_image);
            binding.userNameText.setTextColor(Color.parseColor("#ffffff"));
            binding.vipYetText.setTextColor(Color.parseColor("#ffffff"));
            binding.vipCodeText.setTextColor(Color.parseColor("#ffffff"));
            binding.vipCodeText.setBackgroundResource(R.drawable.dilishang_shape);
            binding.vipYetText.setText(AppDataUtils.getString(getActivity(), "roleName"));//设置角色名称
            // Hiding the VIP entry also means its toVipRelative click can no longer happen for
            // these roles.
            binding.toVipRelative.setVisibility(View.GONE);
            binding.shouyiText.setText("团队收益");
            binding.userLeveImage.setVisibility(View.GONE);
            binding.vipImage.setVisibility(View.GONE);
        }else {
            binding.vipImage.setVisibility(View.VISIBLE);
            // Sets the grade background and badge. The agent branch skips this call and uses its
            // own background instead.
            setGrade();
            binding.shouyiText.setText("好友收益");
            String  vipTime = AppDataUtils.getString(getActivity(), "vipDate");
            // An empty vipDate hides the icon and clears the text; otherwise the text shows the
            // stored date as stored.
            if(!vipTime.equals(""))
            {
                binding.vipImage.setVisibility(View.VISIBLE);
                binding.vipYetText.setText("您的VIP身份" + vipTime + " 到期");//设置VIP到期
                binding.vipImage.setImageResource(R.mipmap.yueka);
            }else {
                binding.vipImage.setVisibility(View.GONE);
                binding.vipYetText.setText("");
                binding.vipImage.setImageResource(R.mipmap.yueka2);
            }

        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the ids registered in initView reach this switch; any other id does nothing here.
        switch (v.getId()) {
            case R.id.copyImage://复制
                // The toast shows after the clipboard call returns and does not check the copied
                // value.
                copy(AppDataUtils.getString(getActivity(), "invitedCode"));
                Toast.makeText(getActivity(), "复制成功", Toast.LENGTH_SHORT).show();

                break;
            case R.id.shareText://邀请好友
                startActivity(new Intent(getActivity(), InviteActivity.class));
                break;
            case R.id.benefitLinear://收益
                // Uses the same role range as setUserData, so the label set there ("团队收益" or
                // "好友收益") matches the screen opened here.
                if(AppDataUtils.getInt(getActivity(),"role")>1 && AppDataUtils.getInt(getActivity(),"role")<5)
                {
                    startActivity(new Intent(getActivity(), TeamLiftLogActivity.class));
                }else {
                    startActivity(new Intent(getActivity(), BenefitActivity.class));
                }
                break;
            case R.id.walletLnear://钱包
                startActivity(new Intent(getActivity(), WalletActivity.class));
                break;
            case R.id.myTeamLinear://我的团队
                startActivity(new Intent(getActivity(), TeamLogActivity.class));
                break;
            case R.id.settionImage://设置
                startActivity(new Intent(getActivity(),SettionActivity.class));
                break;
            case R.id.forenText:
                startActivity(new Intent(getActivity(),MaterialActivity.class));
                break;
            case R.id.toVipRelative://VIP权益
                // The cast needs the host to be MainActivity. changeTab and then upTabView both
                // get PAGE_VIP.
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.changeTab(MainActivity.PAGE_VIP);
                mainActivity.upTabView(MainActivity.PAGE_VIP);
                break;
        }
    }
    //复制邀请码
    private void copy(String copy) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is null and the content is the invite code as plain text.
        cmb.setPrimaryClip(ClipData.newPlainText(null, copy));
    }


    /**
     * Only grades 0 to 3 have art. Any other grade leaves the background and badge images as they
     * were.
     */
    private void setGrade() {
        int grade = AppDataUtils.getInt(getActivity(), "grade");
        switch (grade) {
            case 0:
                binding.userLeveConstraint.setBackgroundResource(R.mipmap.baiying_image);
                binding.userLeveImage.setImageResource(R.mipmap.baiyin);
                break;
            case 1:
                binding.userLeveImage.setImageResource(R.mipmap.huangjin);
                binding.userLeveConstraint.setBackgroundResource(R.mipmap.huangjing_image);
                break;
            case 2:
                binding.userLeveImage.setImageResource(R.mipmap.bojin);
                binding.userLeveConstraint.setBackgroundResource(R.mipmap.bojin_image);
                break;
            case 3:
                binding.userLeveImage.setImageResource(R.mipmap.zuanshi);
                binding.userLeveConstraint.setBackgroundResource(R.mipmap.zhuanshi_image);
                break;
            default:
                break;
        }
    }

    /**
     * Nothing is done with presenter results; this screen uses only stored values.
     */
    @Override
    public void onSuccess(String type, String result) {

    }
    private void initItem() {
        // Four columns in vertical order. canScrollVertically returns false, so the grid never
        // scrolls by itself.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {//是否支持滚动,默认true
                return false;
            }
        };
        // The layout manager is replaced on every call, even when the adapter is reused.
        binding.recylerView.setLayoutManager(gridLayoutManager);
        if (myGridAdapter == null) {
            myGridAdapter = new MyGridAdapter(getActivity(), itemList);
            myGridAdapter.onItemClickListener = new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Switches on the item's code, not on the adapter index. Codes 2 and 3 are
                    // missing for some roles, so with role 3, index 1 holds code 4 (address
                    // management).
                    switch ( itemList.get(position).position) {
                        case 1://收益规则
                            Intent intent =new Intent(getActivity(),MyWebActiviy.class);
                            intent.putExtra("title","收益规则");
                            // The stored token is added to the page address as a query value.
                            intent.putExtra("url","https://h5.shop.example/rule?token=" + AppDataUtils.getString(getActivity(), "token"));
                            startActivity(intent);
                            break;
                        case 2:
                            startActivity(new Intent(getActivity(), AgentApplyForActivity.class));
                            break;
                        case 3:
                            startActivity(new Intent(getActivity(), SupplierApplyForActivity.class));
                            break;
                        case 4:
                            startActivity(new Intent(getActivity(), AddressActivity.class));
                            break;
                        case 5:
                            startActivity(new Intent(getActivity(), ServiceActivity.class));
                            break;
                        case 6:
                            startActivity(new Intent(getActivity(), FeedbackActivity.class));
                            break;
                        case 7:
                            startActivity(new Intent(getActivity(), AboutAppActivity.class));
                            break;
                        case 8:
                            startActivity(new Intent(getActivity(), CallCenterActivity.class));
                            break;
                        default:
                            break;
                    }
                }
            };
            // The adapter is set only once; on later calls the else branch refreshes the list that
            // is already bound.
            binding.recylerView.setAdapter(myGridAdapter);
        } else {
            myGridAdapter.notifyDataSetChanged();
        }

    }

    private void getItemData() {
        // The list is created on first use and cleared after that, so repeated refreshes never
        // pile up duplicate entries.
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        itemList.clear();
        itemList.add(getItem(1, "收益规则", R.mipmap.icon_syj));
        // Writes the stored role to the debug log before it is used to choose the grid items.
        LogUtil.logDubug("/*/-/-*" + AppDataUtils.getInt(getActivity(), "role"));
        // Codes 2 and 3 are added only for role ≤1 or role 5. Role 0 gives eight items; role 3
        // gives six (codes 1, 4, 5, 6, 7, 8).
        if (AppDataUtils.getInt(getActivity(), "role") <= 1 || AppDataUtils.getInt(getActivity(), "role") == 5) {
            itemList.add(getItem(2, "申请代理", R.mipmap.icon_sqdl));
            itemList.add(getItem(3, "申请供应商", R.mipmap.icon_dls));
        }
        itemList.add(getItem(4, "地址管理", R.mipmap.icon_dz));
        itemList.add(getItem(5, "帮助中心", R.mipmap.icon_bz));
        itemList.add(getItem(6, "意见反馈", R.mipmap.icon_yj));
        itemList.add(getItem(7, "关于我们", R.mipmap.icon_gy));
        itemList.add(getItem(8, "我的客服", R.mipmap.icon_kf));
    }

    /**
     * position holds the code that the grid click switch reads; Id holds the icon resource.
     */
    private DataInfo getItem(int postion, String name, Integer id) {
        DataInfo dataInfo = new DataInfo();
        dataInfo.position = postion;
        dataInfo.name = name;
        dataInfo.Id = id;
        return dataInfo;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding so the fragment no longer holds its views once destroyed.
        binding = null;
    }
}
