/*
 * Sends red-related requests to the API service with the stored login token, running each call on
 * an IO thread and delivering the result on the main thread. Each method wraps the response in a
 * BaseObserver and forwards success or failure to the view, tagged with the method's own name, so
 * one view callback can tell which request finished.
 */
package cpt.com.shop.red.presenter;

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

public class RedPresenter extends BasePresenter<BaseView> {
    public RedPresenter(BaseView baseView) {
        super(baseView);
    }

    public void saveRed(Context context, Map<String, Object> json) {
        LogUtil.logMap(json);
        // The token is read from app storage under the key "token" and sent with the request body.
        String token = AppDataUtils.getString(context, "token");
        // observeOn(mainThread) is needed because the view callbacks below update UI.
        apiService.saveRed(token,json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ResponseBody>(baseView,true) {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                // The "saveRed" tag is what the view matches in its onSuccess to pick this result.
                view.onSuccess("saveRed", data);
            }

            @Override
            public void onFailing(String message) {
                super.onFailing(message);
                view.onFailing("saveRed", message);
            }
        });
    }

    /**
     * Same flow as saveRed but with no request body; results arrive tagged "getRedTaskList".
     */
    public void getRedTaskList(Context context) {
        String token = AppDataUtils.getString(context, "token");
        apiService.getRedTaskList(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ResponseBody>(baseView,true) {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                view.onSuccess("getRedTaskList", data);
            }

            @Override
            public void onFailing(String message) {
                super.onFailing(message);
                view.onFailing("getRedTaskList", message);
            }
        });
    }
}
