package cpt.com.shop.user.presenter;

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

/**
 * Presenter for account and pay-password requests. Each call runs on the io scheduler, delivers on
 * the main thread, and reports to the view with a tag equal to its method name. That tag is the
 * only thing telling the view which request a result belongs to.
 */
public class UserPresenter extends BasePresenter<BaseView> {
    public UserPresenter(BaseView baseView) {
        super(baseView);
    }


    /**
     * Unlike the pay-password calls, the account calls send the map without a stored token.
     */
    public void register(Map<String, Object> map) {
        LogUtil.logMap(map);
        apiService.register(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {
                    @Override
                    public void onSuccess(String s) {
                        // The base observer's handling runs before the view gets the result. The
                        // "register" tag must stay in step with whatever the view checks for.
                        super.onSuccess(s);
                        view.onSuccess("register", s);
                    }

                    @Override
                    public void onFailing(String s) {
                        super.onFailing(s);
                        // Failures carry the same tag as successes, so one view can serve several
                        // requests.
                        view.onFailing("register", s);
                    }
                });
    }

    public void login(Map<String, Object> map) {
        LogUtil.logMap(map);
        apiService.login(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        // Tag is "login"; renaming it changes what the view receives.
                        view.onSuccess("login", s);
                    }

                    @Override
                    public void onFailing(String s) {
                        super.onFailing(s);
                        view.onFailing("login", s);
                    }
                });
    }

    public void forget(Map<String, Object> map) {
        LogUtil.logMap(map);
        apiService.forget(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        view.onSuccess("forget", s);
                    }

                    @Override
                    public void onFailing(String s) {
                        super.onFailing(s);
                        view.onFailing("forget", s);
                    }
                });
    }

    public void getCode(Map<String, Object> map) {
        LogUtil.logMap(map);
        apiService.getCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        // Tag is "getCode", distinct from "forget", so code requests and resets
                        // are not confused.
                        view.onSuccess("getCode", s);
                    }

                    @Override
                    public void onFailing(String s) {
                        super.onFailing(s);
                        view.onFailing("getCode", s);
                    }
                });
    }

    /**
     * Token-bearing calls read the token from stored app data on every call. A token saved after
     * login is picked up without rebuilding the presenter.
     */
    public void sendMassPay(Context context, Map<String, Object> map) {
        LogUtil.logMap(map);
        String token = AppDataUtils.getString(context, "token");
        // The token goes as its own first argument, separate from the request map.
        apiService.sendMassPay(token, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        view.onSuccess("sendMassPay", s);
                    }

                    @Override
                    public void onFailing(String s) {
                        super.onFailing(s);
                        view.onFailing("sendMassPay", s);
                    }
                });
    }

    /**
     * Same flow as sendMassPay; results are tagged "upPayPass".
     */
    public void upPayPass(Context context, Map<String, Object> map) {
        LogUtil.logMap(map);
        String token = AppDataUtils.getString(context, "token");
        apiService.upPayPass(token, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        view.onSuccess("upPayPass", s);
                    }

                    @Override
                    public void onFailing(String s) {
                        super.onFailing(s);
                        view.onFailing("upPayPass", s);
                    }
                });
    }

    /**
     * Same flow as sendMassPay; results are tagged "setPayPass".
     */
    public void setPayPass(Context context, Map<String, Object> map) {
        LogUtil.logMap(map);
        String token = AppDataUtils.getString(context, "token");
        apiService.setPayPass(token, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        view.onSuccess("setPayPass", s);
                    }

                    @Override
                    public void onFailing(String s) {
                        super.onFailing(s);
                        view.onFailing("setPayPass", s);
                    }
                });
    }
}
