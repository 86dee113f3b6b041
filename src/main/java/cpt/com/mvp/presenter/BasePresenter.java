/*
 * Wraps a handful of REST calls from APIService so that a screen's view receives each reply as a
 * string tagged with the name of the method that made it. Every request method follows one
 * pipeline. It reads the stored token from AppDataUtils under the key "token" and calls the
 * matching APIService method. The network work runs on the RxJava io scheduler, then switches back
 * to the Android main thread and reaches an anonymous BaseObserver. Each callback first runs the
 * BaseObserver behaviour, then forwards to view.onSuccess or view.onFailing with the tag, so one
 * view can serve several requests by switching on it.
 */
package cpt.com.mvp.presenter;

import android.content.Context;

import cpt.com.mvp.observer.BaseObserver;
import cpt.com.mvp.retrofit.APIRetrofit;
import cpt.com.mvp.service.APIService;
import cpt.com.mvp.view.BaseView;
import cpt.com.util.AppDataUtils;
import cpt.com.util.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class BasePresenter<V extends BaseView> {

    /**
     * Public and mutable: the constructor sets it, detachView nulls it, and each request method
     * passes its current value into a new observer, so a request started after detachView hands
     * that observer null.
     */
    public V baseView;
    /**
     * Fetched from the APIRetrofit singleton once per presenter, when field initializers run just
     * before the constructor body.
     */
    protected APIService apiService = APIRetrofit.getInstance().getApiService();

    public BasePresenter(V baseView) {
        this.baseView = baseView;
    }

    public void detachView() {
        // Only this field is cleared; observers built earlier already received the reference as a
        // constructor argument, so this assignment does not change the value they were given.
        baseView = null;
    }

    public V getBaseView() {
        return baseView;
    }

    public RequestBody toRequestBody(String value) {
        // Wraps a plain string as a request body typed multipart/form-data, the shape needed for
        // the RequestBody values of a @PartMap such as the one APIService.mypic takes.
        return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }

    /**
     * 地址列表
     */
    public void getAddressList(Context context) {
        // The token is read again on every call rather than cached here, so a token stored after
        // login is used by the next request; APIService sends it as the X-Access-Token header.
        String token = AppDataUtils.getString(context, "token");
        // Retrofit's Observable is cold, so the HTTP call only starts at subscribe below;
        // subscribeOn(io) keeps it off the main thread and observeOn(mainThread) delivers both
        // callbacks there, letting the view touch its widgets directly.
        apiService.getAddressList(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {
                    @Override
                    public void onSuccess(String result) {
                        // The base observer's handling runs before the view sees the result, so
                        // anything it does to the result or the view happens first.
                        super.onSuccess(result);
                        // The tag string equals the method name; a view that switches on tags
                        // stops recognising this reply if either side is renamed alone.
                        view.onSuccess("getAddressList", result);
                    }

                    @Override
                    public void onFailing(String msg) {
                        super.onFailing(msg);
                        // Failures reach the view under the same tag as successes, so one switch
                        // in the view handles both outcomes for a request.
                        view.onFailing("getAddressList", msg);

                    }
                });
    }

    /**
     * 鸿利值配置
     */
    public void getRedConfig(Context context, int type) {
        String token = AppDataUtils.getString(context, "token");
        // The int type goes into the query string, for example getRedConfig(context, 2) requests
        // revenue/rule/conf?type=2.
        apiService.getRedConfig(token, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        view.onSuccess("getRedConfig", result);
                    }

                    @Override
                    public void onFailing(String msg) {
                        super.onFailing(msg);
                        view.onFailing("getRedConfig", msg);

                    }
                });
    }


    /**
     * 商品列表
     */
    public void getShopList(Context context, Map<String, Object> map) {
        // The map is logged, then sent as form fields of a POST to index/goods/list, so every key
        // and value must be non-null or Retrofit rejects the call.
        LogUtil.logMap(map);
        String token = AppDataUtils.getString(context, "token");
        apiService.getShopList(token, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        view.onSuccess("getShopList", result);
                    }

                    @Override
                    public void onFailing(String msg) {
                        super.onFailing(msg);
                        view.onFailing("getShopList", msg);

                    }
                });
    }

    /**
     * Same pipeline with only the token; the reply body is passed to the view under the tag
     * "getUserInfo" without being parsed in this class.
     */
    public void getUserInfo(Context context) {
        String token = AppDataUtils.getString(context, "token");
        apiService.getUserInfo(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        view.onSuccess("getUserInfo", result);
                    }

                    @Override
                    public void onFailing(String msg) {
                        super.onFailing(msg);
                        view.onFailing("getUserInfo", msg);
                    }
                });
    }

    public void startImage(Context context) {
        String token = AppDataUtils.getString(context, "token");
        apiService.startImage(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        view.onSuccess("startImage", result);
                    }

                    @Override
                    public void onFailing(String msg) {
                        super.onFailing(msg);
                        view.onFailing("startImage", msg);
                    }
                });
    }

    public void getShopDetails(Context context,String id) {
        String token = AppDataUtils.getString(context, "token");
        // The id goes into the query string: getShopDetails(context, "42") requests
        // index/goods/id?id=42.
        apiService.getShopDetails(token,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        view.onSuccess("getShopDetails", result);
                    }

                    @Override
                    public void onFailing(String msg) {
                        super.onFailing(msg);
                        view.onFailing("getShopDetails", msg);
                    }
                });
    }
    public void getBank(Context context) {
        String token = AppDataUtils.getString(context, "token");
        // Uses getBank, which hits the same index/bank path as APIService.getBankInfo.
        apiService.getBank(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        view.onSuccess("getBank", result);
                    }

                    @Override
                    public void onFailing(String msg) {
                        super.onFailing(msg);
                        view.onFailing("getBank", msg);
                    }
                });
    }

    public void collage(Context context) {
        String token = AppDataUtils.getString(context, "token");
        // A POST carrying only the token header and no body fields.
        apiService.collage(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        view.onSuccess("collage", result);
                    }

                    @Override
                    public void onFailing(String msg) {
                        super.onFailing(msg);
                        view.onFailing("collage", msg);
                    }
                });
    }

    public void getLog(Context context, Map<String,Object> map) {
        // Unlike getShopList, this map becomes query parameters of a GET on info/fund/log, for
        // example a map holding page=1 gives info/fund/log?page=1.
        LogUtil.logMap(map);
        String token = AppDataUtils.getString(context, "token");
        apiService.getLog(token,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        view.onSuccess("getLog", result);
                    }

                    @Override
                    public void onFailing(String msg) {
                        super.onFailing(msg);
                        view.onFailing("getLog", msg);
                    }
                });
    }

    public void share(Context context) {
        String token = AppDataUtils.getString(context, "token");
        // A GET on bonus/share with only the token; the view receives the raw reply under the tag
        // "share".
        apiService.share(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        view.onSuccess("share", result);
                    }

                    @Override
                    public void onFailing(String msg) {
                        super.onFailing(msg);
                        view.onFailing("share", msg);
                    }
                });
    }
}
