/*
 * Base RxJava observer for API calls that reports to a BaseView. onStart shows loading when isOpen
 * is set. onNext reads the raw response body, parses its header with JsonUtil and routes it to
 * onSuccess or onFailing by code. onError maps exception types to messages shown on the view.
 * onComplete hides loading only when isOpen is set, while onError hides it regardless of the flag.
 */
package cpt.com.mvp.observer;

import com.google.gson.JsonParseException;

import cpt.com.mvp.base.Header;
import cpt.com.mvp.view.BaseView;
import cpt.com.util.JsonUtil;
import cpt.com.util.LogUtil;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 基类订阅者
 */

public abstract class BaseObserver<T> extends ResponseObserver<T> {


    public static final int PARSE_ERROR = 1001;//解析数据失败
    public static final int BAD_NETWORK = 1002;//网络问题
    public static final int CONNECT_ERROR = 1003;//连接错误
    public static final int CONNECT_TIMEOUT = 1004;//连接超时

    //View接口
    protected BaseView view;
    //是否显示进度条
    boolean isOpen = true;

    /**
     * @param view 接口回调
     */
    public BaseObserver(BaseView view) {
        this.view = view;

    }

    public BaseObserver(BaseView view, boolean isOpen) {
        this.view = view;
        this.isOpen = isOpen;

    }

    @Override
    protected void onStart() {
        if (!isOpen) {
            return;
        }
        if (view != null) {
            view.showLoading();
        }
    }


    @Override
    public void onNext(T responseBody) {

        try {
            // The item is cast to ResponseBody, so the stream must emit raw bodies. Any other type
            // throws, and the catch below sends that to onError. string() consumes the body, so it
            // can be read only once.
            String str = ((ResponseBody) responseBody).string();
            LogUtil.logDubug(str);
            Header header = JsonUtil.getReturnCode(str);

            // The codes "200", "0" and the next branch's "90001" all count as success and hand
            // header.data to onSuccess.
            if (header.code.equals("200") || header.code.equals("0")) {
                onSuccess(header.data);
            } else if (header.code.equals("90001")) {
                onSuccess(header.data);
            } else if (header.code.equals("-2")) {
                // Code "-2" goes to onFailing without showing anything on the view.
                onFailing(str);
            } else {
                // Any other code passes the whole response text to onFailing, then shows the
                // message through both showError overloads.
                onFailing(str);
                view.showError(header.message);
                view.showError(header.code, header.message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions thrown while reading or parsing go through the same type mapping as
            // network errors.
            onError(e);
        }

    }

    @Override
    public void onError(Throwable e) {


        if (view != null) {
            view.hideLoading();
        }

        // Retrofit's HttpException signals a non-2xx response and is reported as a network
        // problem.
        if (e instanceof HttpException) {
            onException(BAD_NETWORK);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            onException(CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {
            // A socket timeout is an InterruptedIOException, so timeouts land here.
            onException(CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            onException(PARSE_ERROR);
        } else {
            // Any unmapped exception is shown through its toString text.
            if (e != null) {
                view.showError(e.toString());
            } else {
                view.showError("未知错误");
            }

        }
    }

    /**
     * 自定义异常
     *
     */
    private void onException(int errorCode) {
        // Each known code shows a fixed message; the default branch shows nothing.
        switch (errorCode) {
            case CONNECT_ERROR:
                view.showError("连接错误");
                break;

            case CONNECT_TIMEOUT:
                view.showError("连接超时");
                break;

            case BAD_NETWORK:
                view.showError("网络问题");
                break;

            case PARSE_ERROR:

                view.showError("解析数据失败");
                break;

            default:
                break;
        }
    }

    @Override
    public void onComplete() {
        if (!isOpen) {
            return;
        }
        if (view != null) {
            view.hideLoading();
        }
    }

    @Override
    public void onFailing(String string) {

    }

    @Override
    public void onSuccess(String string) {

    }
}
