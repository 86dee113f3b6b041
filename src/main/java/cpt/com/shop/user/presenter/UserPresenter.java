/*
 * Sends user account requests to apiService: registration, login, password reset, verification
 * codes, and three token-authenticated calls for mass pay and the pay password. Each method logs
 * the request map and runs the call on an IO thread. It delivers the outcome on the Android main
 * thread through a BaseObserver built with the view and true. Both the success and the failure
 * paths reach the same view's onSuccess/onFailing pair, tagged with a string that names the
 * operation. That tag is the only thing that tells the view which request finished, so concurrent
 * requests can share one view.
 */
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

public class UserPresenter extends BasePresenter<BaseView> {
    public UserPresenter(BaseView baseView) {
        super(baseView);
    }


    /**
     * The map is passed to apiService unchanged, so the caller must supply every field the
     * register endpoint expects.
     */
    public void register(Map<String, Object> map) {
        LogUtil.logMap(map);
        apiService.register(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {
                    @Override
                    public void onSuccess(String result) {
                        // Calling super first keeps BaseObserver's shared success handling ahead
                        // of the view callback in every method here.
                        super.onSuccess(result);
                        // Every method here calls the same view methods, so this "register" tag is
                        // what routes the reply; renaming it means the view's matching string must
                        // change too.
                        view.onSuccess("register", result);
                    }

                    @Override
                    public void onFailing(String msg) {
                        // The superclass handles the failure first, and only then does the view
                        // receive the message under the same tag.
                        super.onFailing(msg);
                        view.onFailing("register", msg);
                    }
                });
    }

    /**
     * This follows the same flow as register; only the endpoint and the "login" tag differ.
     */
    public void login(Map<String, Object> map) {
        LogUtil.logMap(map);
        apiService.login(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        view.onSuccess("login", result);
                    }

                    @Override
                    public void onFailing(String msg) {
                        super.onFailing(msg);
                        view.onFailing("login", msg);
                    }
                });
    }

    /**
     * The password-reset request is sent without a token and is reported under "forget".
     */
    public void forget(Map<String, Object> map) {
        LogUtil.logMap(map);
        apiService.forget(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        view.onSuccess("forget", result);
                    }

                    @Override
                    public void onFailing(String msg) {
                        super.onFailing(msg);
                        view.onFailing("forget", msg);
                    }
                });
    }

    /**
     * This requests a verification code without a token, and both outcomes arrive tagged
     * "getCode".
     */
    public void getCode(Map<String, Object> map) {
        LogUtil.logMap(map);
        apiService.getCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        view.onSuccess("getCode", result);
                    }

                    @Override
                    public void onFailing(String msg) {
                        super.onFailing(msg);
                        view.onFailing("getCode", msg);
                    }
                });
    }

    /**
     * The token is read from preferences on every call, so a token saved by a later login is used
     * without recreating the presenter.
     */
    public void sendMassPay(Context context, Map<String, Object> map) {
        LogUtil.logMap(map);
        String token = AppDataUtils.getString(context, "token");
        // The token goes to apiService as a separate argument beside the map, not inside it.
        apiService.sendMassPay(token, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        view.onSuccess("sendMassPay", result);
                    }

                    @Override
                    public void onFailing(String msg) {
                        super.onFailing(msg);
                        view.onFailing("sendMassPay", msg);
                    }
                });
    }

    /**
     * This reads the token the same way as sendMassPay and reports under "upPayPass".
     */
    public void upPayPass(Context context, Map<String, Object> map) {
        LogUtil.logMap(map);
        String token = AppDataUtils.getString(context, "token");
        apiService.upPayPass(token, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        view.onSuccess("upPayPass", result);
                    }

                    @Override
                    public void onFailing(String msg) {
                        super.onFailing(msg);
                        view.onFailing("upPayPass", msg);
                    }
                });
    }

    /**
     * This is identical to upPayPass apart from the endpoint and the "setPayPass" tag.
     */
    public void setPayPass(Context context, Map<String, Object> map) {
        LogUtil.logMap(map);
        String token = AppDataUtils.getString(context, "token");
        apiService.setPayPass(token, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        view.onSuccess("setPayPass", result);
                    }

                    @Override
                    public void onFailing(String msg) {
                        super.onFailing(msg);
                        view.onFailing("setPayPass", msg);
                    }
                });
    }
}
