/*
 * Each of the four public methods reads the saved "token", passes it with its arguments to the
 * matching apiService call, and runs that request on the io scheduler with delivery on the Android
 * main thread. A BaseObserver built with the presenter's baseView receives the response. On
 * success or failure the observer first runs the base handling through super, then forwards the
 * result to the view with a key equal to the method name. The view picks out which request
 * answered by that key.
 */
package cpt.com.shop.integrals.presenter;

import android.content.Context;

import cpt.com.mvp.observer.BaseObserver;
import cpt.com.mvp.presenter.BasePresenter;
import cpt.com.mvp.view.BaseView;
import cpt.com.util.AppDataUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.ResponseBody;

public class IntegralsPresenter extends BasePresenter<BaseView> {

    public IntegralsPresenter(BaseView baseView) {
        super(baseView);
    }

    public void exchangePay(Context context, String id) {
        // The token is read again on each call, so a token saved after login is used by the next
        // request without recreating the presenter.
        String token = AppDataUtils.getString(context, "token");
        apiService.exchangePay(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        // The view tells replies apart by this exact string, so renaming it here
                        // means renaming it wherever the view compares keys.
                        view.onSuccess("exchangePay", result);
                    }

                    @Override
                    public void onFailing(String msg) {
                        super.onFailing(msg);
                        view.onFailing("exchangePay", msg);
                    }
                });
    }

    /**
     * The map is passed to apiService unchanged, so the caller builds all of the request's
     * parameters.
     */
    public void getIntegerShop(Context context, Map<String, Object> map) {
        String token = AppDataUtils.getString(context, "token");
        apiService.getIntegerShop(token, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        view.onSuccess("getIntegerShop", result);
                    }

                    @Override
                    public void onFailing(String msg) {
                        super.onFailing(msg);
                        view.onFailing("getIntegerShop", msg);
                    }
                });
    }

    public void getIntegerShopDetails(Context context, String id) {
        String token = AppDataUtils.getString(context, "token");
        apiService.getIntegerShopDetails(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        view.onSuccess("getIntegerShopDetails", result);
                    }

                    @Override
                    public void onFailing(String msg) {
                        super.onFailing(msg);
                        view.onFailing("getIntegerShopDetails", msg);
                    }
                });
    }

    /**
     * The address id and good id go to apiService in this order, after the token.
     */
    public void getIntegerSubmit(Context context, String address_id, String good_id) {
        String token = AppDataUtils.getString(context, "token");
        apiService.getIntegerSubmit(token, address_id, good_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        view.onSuccess("getIntegerSubmit", result);
                    }

                    @Override
                    public void onFailing(String msg) {
                        super.onFailing(msg);
                        view.onFailing("getIntegerSubmit", msg);
                    }
                });
    }
}
