/*
 * Sends the create-order request for the payment screens. It logs the request fields without the
 * pay password and attaches the stored token. It runs the call on the io scheduler and delivers
 * the outcome on the main thread to the view as a "createOrder" success or failure.
 */
package cpt.com.shop.pay.presenter;

import android.content.Context;

import cpt.com.mvp.observer.BaseObserver;
import cpt.com.mvp.presenter.BasePresenter;
import cpt.com.mvp.view.BaseView;
import cpt.com.util.AppDataUtils;
import cpt.com.util.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class PayPresenter extends BasePresenter<BaseView> {
    public PayPresenter(BaseView baseView) {
        super(baseView);
    }

    public void createOrder(Context context, Map<String, Object> map) {
        // Keep the pay password out of the log
        Map<String, Object> logged = new HashMap<>(map);
        // The removal is done on a copy because the original map is the request body; removing the
        // key from it would send the wallet order without its password.
        logged.remove("payPassword");
        LogUtil.logMap(logged);
        String token = AppDataUtils.getString(context, "token");
        apiService.createOrder(token, map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView,true) {
                    @Override
                    public void onSuccess(String string) {
                        super.onSuccess(string);
                        // The "createOrder" tag lets a view that handles several requests, such as
                        // PayActivity, tell this response apart.
                        view.onSuccess("createOrder",string);
                    }

                    @Override
                    public void onFailing(String message) {
                        super.onFailing(message);
                        view.onFailing("createOrder",message);
                    }
                });
    }
}
