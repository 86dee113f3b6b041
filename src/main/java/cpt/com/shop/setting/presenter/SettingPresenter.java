/*
 * Sends one server request per public method and reports the outcome to the view. Each method
 * reads the saved token from app data, calls one apiService endpoint with it, and runs the call on
 * the IO scheduler. The result comes back on the main thread, and BaseObserver hands it to
 * onSuccess or onFailing. Each callback runs the base handling first and then calls the view with
 * a string tag equal to the method's name. The tag lets one view tell apart answers that may
 * arrive in any order. The methods share only the view and apiService from BasePresenter, and no
 * call order is required between them.
 */
package cpt.com.shop.setting.presenter;

import android.content.Context;

import cpt.com.mvp.model.BasicNameValuePair;
import cpt.com.mvp.observer.BaseObserver;
import cpt.com.mvp.presenter.BasePresenter;
import cpt.com.mvp.view.BaseView;
import cpt.com.util.AppDataUtils;
import cpt.com.util.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class SettingPresenter extends BasePresenter<BaseView> {
    public SettingPresenter(BaseView baseView) {
        super(baseView);
    }

    /**
     * Sends the caller's map unchanged, after logging it. Building the fields is left to the
     * caller.
     */
    public void saveAddress(Context context, Map<String, Object> params) {

        LogUtil.logMap(params);
        // The token is read again on every call, so a token saved after this presenter was built
        // is still used.
        String token = AppDataUtils.getString(context, "token");
        apiService.saveAddress(token, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {
                    @Override
                    public void onSuccess(String data) {
                        // Calling super first lets BaseObserver finish its own handling before the
                        // view reacts. The same order is used in every callback below.
                        super.onSuccess(data);
                        // The view is told with the tag "saveAddress". Whatever the view matches
                        // on must use this exact string.
                        view.onSuccess("saveAddress", data);
                    }

                    @Override
                    public void onFailing(String message) {
                        super.onFailing(message);
                        // Failures take the same tag as success, so the view routes both outcomes
                        // through one key.
                        view.onFailing("saveAddress", message);
                    }
                });
    }

    public void locdImage(Context context, String fileUrl) {
        String token = AppDataUtils.getString(context, "token");
        File file = new File(fileUrl);
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
        apiService.locdImage(token, photo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        view.onSuccess("locdImage", data);
                    }

                    @Override
                    public void onFailing(String message) {
                        super.onFailing(message);
                        view.onFailing("locdImage", message);
                    }
                });

    }

    /**
     * Same flow as saveAddress, but calls the edit endpoint and uses the tag "editAddress". The
     * map is sent as given.
     */
    public void editAddress(Context context, Map<String, Object> params) {
        LogUtil.logMap(params);
        String token = AppDataUtils.getString(context, "token");
        apiService.editAddress(token, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {
                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        view.onSuccess("editAddress", data);
                    }

                    @Override
                    public void onFailing(String message) {
                        super.onFailing(message);
                        view.onFailing("editAddress", message);
                    }
                });
    }

    /**
     * Sends the caller's map to the openBox endpoint and reports back under the tag "openBox".
     */
    public void openBox(Context context, Map<String, Object> params) {
        LogUtil.logMap(params);
        String token = AppDataUtils.getString(context, "token");
        apiService.openBox(token, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {

                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        view.onSuccess("openBox", data);
                    }

                    @Override
                    public void onFailing(String message) {
                        super.onFailing(message);
                        view.onFailing("openBox", message);
                    }
                });
    }

    /**
     * Passes the address id straight to the endpoint, with no map and no logging. The view hears
     * back under "delAddess", spelled as the method is.
     */
    public void delAddess(Context context, String id) {
        String token = AppDataUtils.getString(context, "token");
        apiService.delAddess(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {

                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        view.onSuccess("delAddess", data);
                    }

                    @Override
                    public void onFailing(String message) {
                        super.onFailing(message);
                        view.onFailing("delAddess", message);
                    }
                });
    }

    /**
     * Sends only the image URL string and no file data. A local file goes up through locdImage
     * instead.
     */
    public void updateUserPic(Context context, String imageUrl) {
        String token = AppDataUtils.getString(context, "token");
        apiService.updateUserPic(token, imageUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {

                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        view.onSuccess("updateUserPic", data);
                    }

                    @Override
                    public void onFailing(String message) {
                        super.onFailing(message);
                        view.onFailing("updateUserPic", message);
                    }
                });
    }

    /**
     * Sends only the token, with no parameters. The answer comes back under the tag "helpCenter".
     */
    public void helpCenter(Context context) {
        String token = AppDataUtils.getString(context, "token");
        apiService.helpCenter(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {

                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        view.onSuccess("helpCenter", data);
                    }

                    @Override
                    public void onFailing(String message) {
                        super.onFailing(message);
                        view.onFailing("helpCenter", message);
                    }
                });
    }

    /**
     * Sends only the token. Results are tagged "myService".
     */
    public void myService(Context context) {
        String token = AppDataUtils.getString(context, "token");
        apiService.myService(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {

                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        view.onSuccess("myService", data);
                    }

                    @Override
                    public void onFailing(String message) {
                        super.onFailing(message);
                        view.onFailing("myService", message);
                    }
                });
    }

    /**
     * Sends only the token. Results are tagged "getFriend".
     */
    public void getFriend(Context context) {
        String token = AppDataUtils.getString(context, "token");
        apiService.getFriend(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {

                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        view.onSuccess("getFriend", data);
                    }

                    @Override
                    public void onFailing(String message) {
                        super.onFailing(message);
                        view.onFailing("getFriend", message);
                    }
                });
    }

    /**
     * Calls apiService.feeback and tags results "feeback". This is a separate endpoint and tag
     * from feedback below, so the view must match the tag of whichever method was called.
     */
    public void feeback(Context context, Map<String, Object> params) {
        LogUtil.logMap(params);
        String token = AppDataUtils.getString(context, "token");
        apiService.feeback(token, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {

                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        view.onSuccess("feeback", data);
                    }

                    @Override
                    public void onFailing(String message) {
                        super.onFailing(message);
                        view.onFailing("feeback", message);
                    }
                });
    }

    /**
     * Sends the caller's map to the updateName endpoint. Results are tagged "updateName".
     */
    public void updateName(Context context, Map<String, Object> params) {
        LogUtil.logMap(params);
        String token = AppDataUtils.getString(context, "token");
        apiService.updateName(token, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {

                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        view.onSuccess("updateName", data);
                    }

                    @Override
                    public void onFailing(String message) {
                        super.onFailing(message);
                        view.onFailing("updateName", message);
                    }
                });
    }

    public void applyInfo(Context context,int type) {
        // Starts from the common field map built from the context, then adds "type". If that map
        // already has a "type" key, put overwrites it. For example, applyInfo(ctx, 2) sends the
        // base fields plus type=2.
        Map<String, Object> params = BasicNameValuePair.getFieldMap(context);
        params.put("type", type);
        // The map is logged after "type" is added, so the log shows exactly what is sent.
        LogUtil.logMap(params);
        String token = AppDataUtils.getString(context, "token");
        apiService.applyInfo(token, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {

                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        view.onSuccess("applyInfo", data);
                    }

                    @Override
                    public void onFailing(String message) {
                        super.onFailing(message);
                        view.onFailing("applyInfo", message);
                    }
                });
    }

    /**
     * Sends the caller's map as given to saveApply. Results are tagged "saveApply".
     */
    public void saveApply(Context context, Map<String, Object> params) {

        LogUtil.logMap(params);
        String token = AppDataUtils.getString(context, "token");
        apiService.saveApply(token, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {

                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        view.onSuccess("saveApply", data);
                    }

                    @Override
                    public void onFailing(String message) {
                        super.onFailing(message);
                        view.onFailing("saveApply", message);
                    }
                });
    }

    /**
     * Calls apiService.feedback and tags results "feedback", apart from the "feeback" call above.
     */
    public void feedback(Context context, Map<String, Object> params) {
        LogUtil.logMap(params);
        String token = AppDataUtils.getString(context, "token");
        apiService.feedback(token, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {

                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        view.onSuccess("feedback", data);
                    }

                    @Override
                    public void onFailing(String message) {
                        super.onFailing(message);
                        view.onFailing("feedback", message);
                    }
                });
    }

    /**
     * The Context parameter serves only for reading the token, as in the
     * other calls.
     */
    public void upUserData(Context context, Map<String, Object> params) {
        LogUtil.logMap(params);
        String token = AppDataUtils.getString(context, "token");
        // Sends the logged map to upUserData. Results are tagged "upUserData".
        apiService.upUserData(token, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView, true) {

                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        // As in every other callback, the String from BaseObserver goes to the
                        // view unparsed, so the view decodes the response.
                        view.onSuccess("upUserData", data);
                    }

                    @Override
                    public void onFailing(String message) {
                        super.onFailing(message);
                        view.onFailing("upUserData", message);
                    }
                });
    }
}
