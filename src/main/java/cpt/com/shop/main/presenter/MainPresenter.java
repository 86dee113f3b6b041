/*
 * Wraps the shop's network endpoints for the main screens. Each method reads the saved token from
 * AppDataUtils, subscribes to the matching apiService call on the io scheduler, and observes on
 * the Android main thread. It then passes the outcome to the view's onSuccess or onFailing with a
 * fixed tag string, after first running the BaseObserver super method. Views tell replies apart
 * only by that tag, so a renamed tag must also change in every view that checks it, such as
 * VipFragment's "getVipConfig" and "commitVipPay".
 */
package cpt.com.shop.main.presenter;

import android.content.Context;

import cpt.com.mvp.observer.BaseObserver;
import cpt.com.mvp.presenter.BasePresenter;
import cpt.com.mvp.view.BaseView;
import cpt.com.util.AppDataUtils;
import cpt.com.util.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.ResponseBody;

public class MainPresenter extends BasePresenter<BaseView> {

	/**
	 * The view passed here receives every tagged callback.
	 */
	public MainPresenter(BaseView baseView) {
		super(baseView);
	}

	/**
	 * Here fieldsMap is a String passed straight to the banner endpoint, unlike the Map taken by
	 * the goods and pay calls.
	 */
	public void getBannerList(Context context, String fieldsMap) {
		String token = AppDataUtils.getString(context, "token");
		apiService.banner(token, fieldsMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
				.mainThread()).subscribe(new BaseObserver<ResponseBody>(baseView, true) {

			@Override
			public void onSuccess(String value) {
				super.onSuccess(value);
				view.onSuccess("getBannerList", value);
			}

			@Override
			public void onFailing(String message) {
				super.onFailing(message);
				view.onFailing("getBannerList", message);
			}
		});
	}

	/**
	 * Same pattern as getBannerList under its own tag, with fieldsMap again a String.
	 */
	public void getNoticeList(Context context, String fieldsMap) {
		String token = AppDataUtils.getString(context, "token");
		apiService.getNoticeList(token, fieldsMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
				.mainThread())
				.subscribe(new BaseObserver<ResponseBody>(baseView, true) {

					@Override
					public void onSuccess(String value) {
						super.onSuccess(value);
						view.onSuccess("getNoticeList", value);
					}

					@Override
					public void onFailing(String message) {
						super.onFailing(message);
						view.onFailing("getNoticeList", message);
					}
				});
	}

	/**
	 * Sends only the token, and VipFragment reads result.detail from the reply.
	 */
	public void getVipConfig(Context context) {
		String token = AppDataUtils.getString(context, "token");
		apiService.getVipConfig(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
				.mainThread()).subscribe(new BaseObserver<ResponseBody>(baseView, true) {


			@Override
			public void onSuccess(String value) {
				super.onSuccess(value);
				view.onSuccess("getVipConfig", value);
			}

			@Override
			public void onFailing(String message) {
				super.onFailing(message);
				view.onFailing("getVipConfig", message);
			}
		});
	}

	/**
	 * A token-only request, tagged "getGoodsClass".
	 */
	public void getGoodsClass(Context context) {
		String token = AppDataUtils.getString(context, "token");
		apiService.getGoodsClass(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
				.mainThread()).subscribe(new BaseObserver<ResponseBody>(baseView, true) {

			@Override
			public void onSuccess(String value) {
				super.onSuccess(value);
				view.onSuccess("getGoodsClass", value);
			}

			@Override
			public void onFailing(String message) {
				super.onFailing(message);
				view.onFailing("getGoodsClass", message);
			}
		});
	}

	/**
	 * fieldsMap carries the base fields plus vipId and type, and for type 2 also payPassword, as
	 * built in VipFragment's handler.
	 */
	public void commitVipPay(Context context, Map<String,Object> fieldsMap) {
		String token = AppDataUtils.getString(context, "token");
		apiService.commitVipPay(token, fieldsMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseObserver<ResponseBody>(baseView, true) {

					@Override
					public void onSuccess(String value) {
						super.onSuccess(value);
						view.onSuccess("commitVipPay", value);
					}

					@Override
					public void onFailing(String message) {
						super.onFailing(message);
						view.onFailing("commitVipPay", message);
					}
				});
	}

	public void getGoodsList(Context context, Map<String,Object> fieldsMap) {
		// Logs the request map through LogUtil.logMap before sending it.
		LogUtil.logMap(fieldsMap);
		String token = AppDataUtils.getString(context, "token");
		apiService.getGoodsList(token, fieldsMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseObserver<ResponseBody>(baseView, true) {

					@Override
					public void onSuccess(String value) {
						super.onSuccess(value);
						view.onSuccess("getGoodsList", value);
					}

					@Override
					public void onFailing(String message) {
						super.onFailing(message);
						view.onFailing("getGoodsList", message);
					}
				});
	}

	/**
	 * A token-only request, tagged "getRedData".
	 */
	public void getRedData(Context context) {
		String token = AppDataUtils.getString(context, "token");
		apiService.getRedData(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseObserver<ResponseBody>(baseView, true) {

					@Override
					public void onSuccess(String value) {
						super.onSuccess(value);
						view.onSuccess("getRedData", value);
					}

					@Override
					public void onFailing(String message) {
						super.onFailing(message);
						view.onFailing("getRedData", message);
					}
				});
	}

	/**
	 * A token-only request, tagged "getbonusInfo". The tag keeps the method's lowercase b, so
	 * views must match that spelling.
	 */
	public void getbonusInfo(Context context) {
		String token = AppDataUtils.getString(context, "token");
		apiService.getbonusInfo(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseObserver<ResponseBody>(baseView, true) {

					@Override
					public void onSuccess(String value) {
						super.onSuccess(value);
						view.onSuccess("getbonusInfo", value);
					}

					@Override
					public void onFailing(String message) {
						super.onFailing(message);
						view.onFailing("getbonusInfo", message);
					}
				});
	}
}
