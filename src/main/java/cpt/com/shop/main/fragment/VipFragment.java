/*
 * Shows the user's profile header and VIP status, loads three VIP plans into tiles, and drives the
 * purchase. initView fills the header from AppDataUtils and asks MainPresenter for the plan
 * config, and onSuccess routes each reply by its tag string. Tapping a tile stores its plan in
 * vipItemInfo. The pay button opens PayTypeDialog, whose choice reaches handler, which submits
 * commitVipPay. The payType kept by handler then decides in onSuccess whether the result goes to
 * one of two MainActivity payment calls or triggers a user-info reload.
 */
package cpt.com.shop.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import cpt.com.mvp.baseimp.BaseFragment;
import cpt.com.mvp.model.BasicNameValuePair;
import cpt.com.shop.R;
import cpt.com.shop.databinding.VipFragmentLayoutBinding;
import cpt.com.shop.main.activity.MainActivity;
import cpt.com.shop.main.base.VipItemInfo;
import cpt.com.shop.main.presenter.MainPresenter;
import cpt.com.shop.pay.view.PayTypeDialog;
import cpt.com.shop.setting.activity.MyWebActiviy;
import cpt.com.shop.user.activity.SetPayPasswordActivity;
import cpt.com.shop.view.PayDialog;
import cpt.com.util.AppDataUtils;
import cpt.com.util.JsonUtil;
import cpt.com.util.LogUtil;
import cpt.com.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class VipFragment extends BaseFragment<MainPresenter> {
	/**
	 * Set in getLayoutView and cleared in onDestroy, so views are reachable only between those two
	 * calls.
	 */
	private VipFragmentLayoutBinding binding;

	/**
	 * The selected plan. It stays null until a tile tap runs upView with isCheck true, and the pay
	 * button will not proceed while it is null.
	 */
	private VipItemInfo vipItemInfo = null;

	/**
	 * Parsed plan list from getVipConfig. Indices 0, 1 and 2 back the three tiles in that order.
	 */
	ArrayList<VipItemInfo> list = null;

    /**
     * Written by handler before each submit and read again when commitVipPay succeeds, so the
     * response branch matches the chosen method.
     */
    int payType = 0;

	// Receives the pay type chosen in PayTypeDialog: 0/1 pay directly, 2 needs the pay password
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
            // Kept in the field rather than a local because the commitVipPay reply arrives later
            // in onSuccess and needs the same value.
            payType = msg.arg1;
			switch (msg.arg1) {
				case 0:
				case 1:
					// getFieldMap supplies the base request fields, and vipId and type are added
					// on top of them.
					HashMap<String, Object> map = BasicNameValuePair.getFieldMap(getActivity());
					map.put("vipId", vipItemInfo.id);
					map.put("type", payType);
					presenter.commitVipPay(getActivity(), map);
					break;
				case 2:
					// A stored IS_PAY_PASS of 0 sends the user to set a password and submits
					// nothing, so they must tap pay again afterwards.
					if (AppDataUtils.getInt(getActivity(), "IS_PAY_PASS") == 0) {
						ToastUtil.showToast(getActivity(), "请设置支付密码");
						startActivity(new Intent(getActivity(), SetPayPasswordActivity.class));
					} else {
						new PayDialog(getActivity(), "", new Handler() {
							@Override
							public void handleMessage(Message msg) {
								super.handleMessage(msg);
								// Only the confirm button (arg1 2) submits, with msg.obj as the
								// password text. Closing the dialog sends nothing.
								if (msg.arg1 == 2) {
									HashMap<String, Object> map = BasicNameValuePair.getFieldMap(getActivity());
									map.put("vipId", vipItemInfo.id);
									map.put("type", payType);
									map.put("payPassword", msg.obj.toString());
									presenter.commitVipPay(getActivity(),map);
								}
							}
						});
					}
					break;
			}
		}
	};

	@Override
	protected MainPresenter createPresenter() {
		return new MainPresenter(this);
	}

	@Override
	protected View getLayoutView(LayoutInflater inflater, ViewGroup container) {
		binding = VipFragmentLayoutBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void initView(View view) {
		super.initView(view);
		// The avatar falls back to head_not_icon when loading fails and is cropped to a circle.
		Glide.with(getActivity())
				.load(AppDataUtils.getString(getActivity(), "headPic"))
				.error(R.mipmap.head_not_icon)
				.apply(RequestOptions.bitmapTransform(new CircleCrop()))
				.into(binding.userImage);

		// The nickname wins, and an empty nickname falls back to the stored phone.
		if (!AppDataUtils.getString(getActivity(), "nickname").equals("")) {
			binding.userNameText.setText(AppDataUtils.getString(getActivity(), "nickname"));
		} else {
			binding.userNameText.setText(AppDataUtils.getString(getActivity(), "phone"));
		}
		setGrade();
		String  vipDate = AppDataUtils.getString(getActivity(), "vipDate");
        LogUtil.logDubug("VIP日期"+vipDate);

		// An empty vipDate counts as no membership: the hint and badge are hidden and the expiry
		// label is cleared.
		if(!vipDate.equals("")) {
			binding.vipHintText.setVisibility(View.VISIBLE);
			binding.vipImage.setVisibility(View.VISIBLE);
			binding.vipImage.setImageResource(R.mipmap.yueka);
			binding.vipYetText.setText("您的VIP身份" + vipDate + " 到期");
		} else {
			binding.vipHintText.setVisibility(View.GONE);
			binding.vipImage.setVisibility(View.GONE);
			binding.vipYetText.setText("");
		}
		// Every click goes to onClick, which dispatches on the view id.
		binding.vipRelatice1.setOnClickListener(this);
		binding.vipRelatice2.setOnClickListener(this);
		binding.vipRelatice3.setOnClickListener(this);
		binding.commitPayText.setOnClickListener(this);
		binding.vipxyText.setOnClickListener(this);

		// The reply arrives in onSuccess under "getVipConfig" and fills the tiles.
		presenter.getVipConfig(getActivity());
	}

	@Override
	public void onRestartFrament(Activity activity) {
		super.onRestartFrament(activity);
		// Repeats the header refresh from initView so stored profile changes show on return.
		// Listeners and the plan list from the first load are kept, and the config is not fetched
		// again.
		Glide.with(getActivity())
				.load(AppDataUtils.getString(getActivity(), "headPic"))
				.error(R.mipmap.head_not_icon)
				.apply(RequestOptions.bitmapTransform(new CircleCrop()))
				.into(binding.userImage);

		if (!AppDataUtils.getString(getActivity(), "nickname").equals("")) {
			binding.userNameText.setText(AppDataUtils.getString(getActivity(), "nickname"));
		} else {
			binding.userNameText.setText(AppDataUtils.getString(getActivity(), "phone"));
		}
		setGrade();
		String  vipDate = AppDataUtils.getString(getActivity(), "vipDate");
		LogUtil.logDubug("VIP日期"+vipDate);

		if(!vipDate.equals("")) {
			binding.vipHintText.setVisibility(View.VISIBLE);
			binding.vipImage.setVisibility(View.VISIBLE);
			binding.vipImage.setImageResource(R.mipmap.yueka);
			binding.vipYetText.setText("您的VIP身份" + vipDate + " 到期");
		} else {
			binding.vipHintText.setVisibility(View.GONE);
			binding.vipImage.setVisibility(View.GONE);
			binding.vipYetText.setText("");
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {

			case R.id.commitPayText:
				// The agreement is checked first, then a selected plan, and the dialog opens only
				// when both pass.
				if(!binding.check.isChecked()) {
					ToastUtil.showToast(getActivity(),"请同意会员协议");
					return;
				}

				if (vipItemInfo == null) {
					ToastUtil.showToast(getActivity(), "请选择VIP套餐");
					return;
				}
				// PayTypeDialog reports the chosen method through handler, which does the submit.
				new PayTypeDialog(getActivity(), handler);
				break;
			case R.id.vipRelatice1:
				// The three tiles map to list indices 0, 1 and 2. A tap does nothing until
				// getVipConfig has returned the list, which must hold at least three entries.
				if (list == null) break;
				// Only the tapped tile gets vip1_shape and becomes the selection, while the other
				// two are reset to vip2_shape.
				upView(list.get(0), true, binding.vipRelatice1);
				upView(list.get(1), false, binding.vipRelatice2);
				upView(list.get(2), false, binding.vipRelatice3);
				break;
			case R.id.vipRelatice2:
				if (list == null) break;
				upView(list.get(0), false, binding.vipRelatice1);
				upView(list.get(1), true, binding.vipRelatice2);
				upView(list.get(2), false, binding.vipRelatice3);
				break;
			case R.id.vipRelatice3:
				if (list == null) break;
				upView(list.get(0), false, binding.vipRelatice1);
				upView(list.get(1), false, binding.vipRelatice2);
				upView(list.get(2), true, binding.vipRelatice3);
				break;

			case R.id.vipxyText:
				// Opens the membership agreement in the in-app web screen with a fixed page and
				// title.
				Intent intent = new Intent(getActivity(), MyWebActiviy.class);
				intent.putExtra("url","http://h5.shop.example/member-agreement.html");
				intent.putExtra("title","会员协议");
				startActivity(intent);

				break;

		}
	}


	private void setGrade() {
		// Grades 0 to 3 each pick a badge, and any other value leaves userLeveImage as it was.
		int grade = AppDataUtils.getInt(getActivity(), "grade");
		switch (grade) {
			case 0:
				binding.userLeveImage.setImageResource(R.mipmap.baiyin); //白银等级
				break;
			case 1:
				binding.userLeveImage.setImageResource(R.mipmap.huangjin); //黄金等级
				break;
			case 2:
				binding.userLeveImage.setImageResource(R.mipmap.bojin); //铂金等级
				break;
			case 3:
				binding.userLeveImage.setImageResource(R.mipmap.zuanshi);//钻石
				break;
		}
	}
	@Override
	public void onSuccess(String type, String json) {
		if (type.equals("getVipConfig")) {
			// The reply nests twice, for example {"result":{"detail":[...]}}, so result is
			// unwrapped first and the plan array is then read from detail.
			json = JsonUtil.getStringData(json,"result");
			list = new Gson().fromJson(JsonUtil.getStringData(json, "detail"), new TypeToken<ArrayList<VipItemInfo>>() {
			}.getType());

			// A null list leaves the tiles with their layout text.
			if (list != null) {
				setVipItemInfo(list.get(0), binding.njneText, binding.moneText, binding.deyText);
				setVipItemInfo(list.get(1), binding.njne2Text, binding.mone2Text, binding.deyText2);
				setVipItemInfo(list.get(2), binding.njne3Text, binding.mone3Text, binding.deyText3);
			}
		} else if (type.equals("commitVipPay")) {
			// The cast requires the fragment to be hosted by MainActivity.
			MainActivity  mainActivity = (MainActivity)getActivity();
		// Methods 0 and 1 pass the result string to a MainActivity payment call. Method 2 has no
		// client step here, so user info is reloaded to pick up the new expiry.
		if(payType==0) {
			 mainActivity.openWxPayReq(JsonUtil.getStringData(json,"result"));
		}else if(payType==1){
			mainActivity.alipay(JsonUtil.getStringData(json,"result"),1);
		}else if(payType==2) {
			presenter.getUserInfo(getActivity());
		}
		} else if (type.equals("getUserInfo")) {
			// vipDate is read back from AppDataUtils after setUserInfo, so the label shows
			// whatever that call stored. Unlike initView, this text has no prefix, and the hint
			// and badge visibility is left unchanged.
			json = JsonUtil.getStringData(json, "result");
			setUserInfo(getActivity(),json);
			String vipDate = AppDataUtils.getString(getActivity(), "vipDate");
			if(!vipDate.equals("")) {
				binding.vipYetText.setText(vipDate + " 到期");
			}else {
				binding.vipYetText.setText("");
			}
		}
	}

	/**
	 * A null plan leaves the three labels untouched. For example, price 30 and vaildDate 30 show
	 * "¥ 30" and a 30-day term.
	 */
	private void setVipItemInfo(VipItemInfo vipItemInfo, TextView nText, TextView mText, TextView dText) {
		if (vipItemInfo != null) {
			nText.setText(vipItemInfo.name);
			mText.setText("¥ " + vipItemInfo.price);
			dText.setText("会员期限" + vipItemInfo.vaildDate + "天");
		}
	}

	/**
	 * Only the checked tile updates this.vipItemInfo, and only with a non-null plan, so a null
	 * entry keeps the previous selection while its tile is still highlighted.
	 */
	private void upView(VipItemInfo vipItemInfo, boolean isCheck, RelativeLayout tile) {
		if (isCheck) {
			if (vipItemInfo != null) {
				this.vipItemInfo = vipItemInfo;
			}
			tile.setBackgroundResource(R.drawable.vip1_shape);
		} else {
			tile.setBackgroundResource(R.drawable.vip2_shape);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Drops the view binding so the fragment holds no views after destruction.
		binding = null;
	}
}
