/*
 * Shows the user's profile from AppDataUtils and a dividend page filled by two MainPresenter
 * requests, "getbonusInfo" (prize pool amounts) and "getRedData" (status, rules, totals). Both are
 * sent on initView and again on onRestartFrament, and their results arrive in onSuccess. Two tabs
 * switch isOpen between today and tomorrow and redraw the pool amount from cached doubles. The
 * action button opens RedGetActivity on the today tab only when dateType is 3, or
 * GetIntegraActivity on the tomorrow tab, passing the stored getRedData JSON.
 */
package cpt.com.shop.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import cpt.com.mvp.baseimp.BaseFragment;
import cpt.com.shop.R;
import cpt.com.shop.databinding.RedFragmentLayoutBinding;
import cpt.com.shop.main.presenter.MainPresenter;
import cpt.com.shop.red.activity.GetIntegraActivity;
import cpt.com.shop.red.activity.RedGetActivity;
import cpt.com.util.AppDataUtils;
import cpt.com.util.JsonUtil;
import cpt.com.util.LogUtil;
import cpt.com.util.ToastUtil;

/**
 * 分红界面
 */
public class RedFragment extends BaseFragment<MainPresenter> {
    private RedFragmentLayoutBinding binding;

    /**
     * True while the today tab is selected; it chooses which pool amount is shown and which screen
     * the button opens.
     */
    boolean isOpen = true;
    /**
     * Raw "result" JSON of getRedData, passed on as the "data" extra; while it is null the button
     * does nothing.
     */
    String resultData = null;
    private Intent it;//activity中转

    int dateType = 0;//验证是否有分红资格  3:已达标

    double todayBonus = 0;//今日奖池
    double tomorrowBonus = 0;//明日奖池
    /**
     * These three amounts are cached from getbonusInfo so upViewData can redraw on a tab switch
     * without a request; they stay 0 until that response arrives.
     */
    double height = 0;//预计可获得分红

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        binding = RedFragmentLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        binding.fhRedText.setOnClickListener(this);//操作
        binding.type1Linear.setOnClickListener(this);//状态选择
        binding.type2Linear.setOnClickListener(this);

        Glide.with(getActivity()).load(AppDataUtils.getString(getActivity(), "headPic"))
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.head_not_icon).into(binding.userImage);//头像
        // Falls back to the stored phone when the nickname is empty.
        if (!AppDataUtils.getString(getActivity(), "nickname").equals("")) {
            binding.userNameText.setText(AppDataUtils.getString(getActivity(), "nickname"));//昵称
        } else {
            binding.userNameText.setText(AppDataUtils.getString(getActivity(), "phone"));//昵称
        }
        String vipData = AppDataUtils.getString(getActivity(), "vipDate");//会员到期时间
        // The VIP badge and expiry text are shown only when a vipDate is stored.
        if (!vipData.equals("")) {
            binding.vipImage.setImageResource(R.mipmap.yueka);
            binding.vipYetText.setText("会员" + vipData + " 到期");
            binding.vipImage.setVisibility(View.VISIBLE);
        } else {
            binding.vipYetText.setText("");
            binding.vipImage.setVisibility(View.GONE);
        }
        // The two responses can arrive in either order; each is told apart in onSuccess by its
        // type string.
        presenter.getbonusInfo(getActivity());//获取奖池
        presenter.getRedData(getActivity());//获取分红状态
    }

    @Override
    public void onRestartFrament(Activity activity) {
        super.onRestartFrament(activity);
        // Requests are resent only while the fragment is attached to an activity.
        if (getActivity() != null) {
            presenter.getbonusInfo(getActivity());//获取奖池
            presenter.getRedData(getActivity());//获取分红状态
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.type1Linear://今日
                isOpen = true;
                upView(true, binding.type1Text, binding.type1Image);
                upView(false, binding.type2Text, binding.type2Image);
                upViewData(true, binding.dateTypeText, binding.redMoneyText, binding.fhRedText);
                break;
            case R.id.type2Linear://明日
                isOpen = false;
                binding.fhRedText.setBackgroundResource(R.drawable.red_fenghong_shape);
                upView(false, binding.type1Text, binding.type1Image);
                upView(true, binding.type2Text, binding.type2Image);
                upViewData(false, binding.dateTypeText, binding.redMoneyText, binding.fhRedText);
                break;
            case R.id.fhRedText://分红
                if (resultData == null) return;
                if (isOpen) {//进入分红界面
                    // Only dateType 3 opens the dividend screen; any other value shows a toast
                    // instead.
                    if (dateType == 3) {
                        it = new Intent(getActivity(), RedGetActivity.class);
                        it.putExtra("data", resultData);
                        startActivity(it);
                    } else {
                        ToastUtil.showToast(getActivity(), "未达到分红资格");
                    }
                } else {//进入积分界面
                    it = new Intent(getActivity(), GetIntegraActivity.class);
                    it.putExtra("data", resultData);
                    startActivity(it);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String type, String result) {
        if (type.equals("getRedData")) {//分红数据
            String resultStr = JsonUtil.getStringData(result, "result");
            dateType = JsonUtil.getIntData(resultStr, "type");
            binding.fhRedText.setBackgroundResource(R.drawable.red_fenghong_shape);
            resultData = resultStr;
            String account = JsonUtil.getStringData(resultStr, "account");
            binding.guizeText.setText(JsonUtil.getStringData(resultStr, "rule"));
            String dayBonus = "¥" + JsonUtil.getStringData(resultStr, "dayBonus");
            SpannableString notJianString = new SpannableString(dayBonus);
            // Example "¥12.5": the span starts at index 1, so "¥" keeps the default size and
            // "12.5" is drawn at 40px.
            notJianString.setSpan(new AbsoluteSizeSpan(40), 1, notJianString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.jrRedText.setText(notJianString);

            String sumBonus = "¥" + JsonUtil.getStringData(resultStr, "sumBonus");
            SpannableString jianString = new SpannableString(sumBonus);
            jianString.setSpan(new AbsoluteSizeSpan(40), 1, jianString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.ljRedText.setText(jianString);
            binding.sumText.setText(JsonUtil.getStringData(resultStr, "msg"));
            // account is a nested object read as a string, then queried again for its fields.
            binding.jifengText.setText("我的积分：" + JsonUtil.getStringData(account, "payIntegral"));
            binding.fenghongjuanText.setText("我的分红劵：" + JsonUtil.getStringData(account, "couponMoney"));
        } else if (type.equals("getbonusInfo")) {//获取奖池数据
            String resultStr = JsonUtil.getStringData(result, "result");
            // redMoneyText shows the pool of the selected tab: today's or tomorrow's.
            todayBonus = JsonUtil.getDoubleData(resultStr, "tomorrowVip");
            tomorrowBonus = JsonUtil.getDoubleData(resultStr, "tomorrowBonus");
            height = JsonUtil.getDoubleData(resultStr, "height");
            SpannableString notJianString = new SpannableString("¥ " + (isOpen ? todayBonus : tomorrowBonus));//奖池
            // The span from index 1 covers the space and digits. Example: tomorrowBonus 8.0 gives
            // "¥ 8.0", with " 8.0" at 60px; a double always prints with a decimal part.
            notJianString.setSpan(new AbsoluteSizeSpan(60), 1, notJianString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.redMoneyText.setText(notJianString);
        }
    }

    /***
     * 更新
     */
    private void upView(boolean is, TextView text, ImageView view) {
        // The selected tab gets dark text and a visible marker; the other gets grey text and a
        // GONE marker.
        if (is) {
            text.setTextColor(Color.parseColor("#333333"));
            view.setVisibility(View.VISIBLE);
        } else {
            text.setTextColor(Color.parseColor("#808080"));
            view.setVisibility(View.GONE);
        }
    }

    /**
     * true fills the title, amount and button label for the today tab, false for the tomorrow tab.
     */
    private void upViewData(boolean is, TextView titleText, TextView amountText, TextView buttonText) {
        if (is) {
            titleText.setText("今日分红");//标题
            LogUtil.logDubug(todayBonus + "------");
            // Uses the cached todayBonus, so the value shown is the one from the last getbonusInfo
            // response.
            String notJian = "¥ " + todayBonus;
            SpannableString notJianString = new SpannableString(notJian);
            notJianString.setSpan(new AbsoluteSizeSpan(60), 1, notJianString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            amountText.setText(notJianString);
            binding.maxText.setVisibility(View.GONE);
            buttonText.setText("我要分红");
        } else {
            titleText.setText("明日奖池预计");//标题
            String jian = "¥ " + tomorrowBonus;
            SpannableString jianString = new SpannableString(jian);
            jianString.setSpan(new AbsoluteSizeSpan(60), 1, jianString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            amountText.setText(jianString);
            binding.maxText.setVisibility(View.VISIBLE);
            // Example: height 3.5 gives "预计可获得分红：3.5元"; maxText is hidden again on the today tab.
            binding.maxText.setText("预计可获得分红：" + height + "元");
            buttonText.setText("获取分红资格");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            // Drops the view binding after destroy.
            binding = null;
        }
    }

}
