/*
 * Common base for the app's screens. onCreate registers the activity with ScreenManager and
 * initialises APIRetrofit. It then builds the presenter and calls setContentView, initView and
 * initData in that fixed order, so initView and initData can already use both the views and the
 * presenter. Most BaseView callbacks are empty hooks for subclasses, while showLoading and
 * hideLoading drive one lazily built dialog that cannot be cancelled. Every payment outcome ends
 * in onPaySuccess, or in payFailing, which shows a toast and then calls onPayFailing. A runtime
 * permission request keeps its Permission callback in a field until the system answers.
 */
package cpt.com.mvp.baseimp;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cpt.com.mvp.presenter.BasePresenter;
import cpt.com.mvp.retrofit.APIRetrofit;
import cpt.com.mvp.view.BaseView;
import cpt.com.shop.R;
import cpt.com.shop.user.util.UserUtil;
import cpt.com.util.JsonUtil;
import cpt.com.util.Permission;
import cpt.com.util.ScreenManager;
import cpt.com.util.ToastUtil;

/**
 * Base activity: creates its presenter, sets the view from getLayoutView, then runs initView and
 * initData. Layout views call onClick through android:onClick; the head view's back image closes
 * the screen here. Also holds the pay hand-off (WeChat Pay, Alipay) and its result receiver.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView, View.OnClickListener {

    /**
     * Broadcast carrying a WeChat Pay result; EXTRA_PAY_CODE is the SDK's errCode (0 paid,
     * -2 cancelled, anything else failed).
     */
    public static final String ACTION_PAY_RESULT = "cpt.com.shop.PAY_RESULT";
    public static final String EXTRA_PAY_CODE = "errCode";
    /**
     * Request code that onRequestPermissionsResult matches, so permission results started
     * elsewhere are ignored.
     */
    private static final int PERMISSION_REQUEST_CODE = 100;

    /**
     * Built by createPresenter before the layout is set, and detached in onDestroy.
     */
    protected P presenter;
    /**
     * Same object as this activity, kept in a field for subclasses that need a Context.
     */
    protected Context context;
    /**
     * Created on the first showLoading and reused for the life of the activity.
     */
    private Dialog dialog;
    /**
     * Non-null only while registered, so initPayReceiver and unregisterReceiver can both tell
     * whether a receiver is active.
     */
    private BroadcastReceiver payReceiver;
    /**
     * Callback of the latest requestRunTimePermission call; a newer call replaces it, so only the
     * last request's callback can run.
     */
    private Permission permission;


    /**
     * Called in onCreate before the content view exists, so it must not look up views.
     */
    protected abstract P createPresenter();

    /**
     * Called once in onCreate after createPresenter; initView runs only after the returned view
     * has been set as content.
     */
    protected abstract View getLayoutView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Added here and removed in onDestroy, which keeps ScreenManager's stack in step with the
        // screens that are alive.
        ScreenManager.getAppManager().addActivity(this);
        // APIRetrofit.getInstance throws until init has run, so calling init in every onCreate
        // makes any later getInstance call find a context; repeat calls only store the application
        // context again.
        APIRetrofit.init(getApplicationContext());
        // The presenter exists before the layout and before initView, so view setup may already
        // call it.
        presenter = createPresenter();
        setContentView(getLayoutView());
        initView();
        initData();
    }

    //适配RecylerView
    public void initDepartmentRecylerView(RecyclerView recyclerView, int space, String colorStr) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A null colour keeps the decoration's transparent default. Otherwise the string must be a
        // format Color.parseColor accepts.
        if (colorStr == null) {
            recyclerView.addItemDecoration(new MyItemDecoration(space));
        } else {
            recyclerView.addItemDecoration(new MyItemDecoration(space, colorStr));
        }

    }

    /**
     * 初始化控件
     */
    public void initView() {

    }

    /**
     * 初始化数据
     */
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a subclass whose createPresenter returns null.
        if (presenter != null) {
            presenter.detachView();
        }
        // Dismisses a loading dialog that is still showing, so it is not left attached to a
        // finished window.
        closeLoadingDialog();
        ScreenManager.getAppManager().removeActivity(this);
    }

    /**
     * 显示加载框
     */
    private void showLoadingDialog() {
        // Built once and reused, so later calls only show the same dialog again.
        if (dialog == null) {
            dialog = new Dialog(this, R.style.dialog);
            View layout = LayoutInflater.from(this).inflate(R.layout.lodin_dialog, null);
            dialog.setContentView(layout);
        }
        dialog.setCancelable(false); //返回键不关闭dialog
        dialog.setCanceledOnTouchOutside(false); //触摸屏幕外部不关闭dialog
        dialog.show();
    }

    /**
     * 关闭加载框
     */
    private void closeLoadingDialog() {
        // The isShowing check makes hideLoading harmless when no dialog was built or it is already
        // closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        closeLoadingDialog();
    }

    /**
     * Single-message errors are shown as a short toast.
     */
    @Override
    public void showError(String msg) {
        ToastUtil.showToast(this, msg);
    }

    /**
     * This overload and the result, pay and picture callbacks below do nothing here; subclasses
     * override the ones they need.
     */
    @Override
    public void showError(String code, String msg) {

    }

    @Override
    public void onSuccess(String type, String result) {

    }

    @Override
    public void onFailing(String type, String msg) {

    }

    /**
     * End point of openWxPayReq, alipay and the pay receiver when a payment succeeds.
     */
    @Override
    public void onPaySuccess(String result) {

    }

    @Override
    public void onPayFailing(String msg) {

    }

    @Override
    public void resultCamera(Bitmap bitmap, Uri fullPath, String shortenPath) {

    }

    @Override
    public void resultPhotoAlbum(Bitmap bitmap, Uri fullPath, String shortenPath) {

    }

    @Override
    public void startIntent(int requestCode) {

    }

    /**
     * A subclass that overrides onClick must call super.onClick, or the back image stops closing
     * the screen.
     */
    @Override
    public void onClick(View view) {
        if (view != null && view.getId() == R.id.backImage) {
            finish();
        }
    }

    /**
     * 保存登录返回的用户信息
     */
    public void setUserInfo(Context context, String json) {
        UserUtil.saveUserInfo(context, json);
    }

    /**
     * 注册支付结果广播: ACTION_PAY_RESULT with EXTRA_PAY_CODE 0 calls onPaySuccess, any other code
     * onPayFailing. Paired with unregisterReceiver() in onDestroy.
     */
    public void initPayReceiver() {
        // A second call returns here, so the same screen never registers two receivers.
        if (payReceiver != null) {
            return;
        }
        payReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A broadcast without the extra reads as -1 and is reported as a failure.
                int code = intent.getIntExtra(EXTRA_PAY_CODE, -1);
                if (code == 0) {
                    onPaySuccess(String.valueOf(code));
                } else {
                    // -2 is shown as cancelled; every other nonzero code, including -1, is shown
                    // as failed.
                    payFailing(code == -2 ? "支付已取消" : "支付失败");
                }
            }
        };
        IntentFilter filter = new IntentFilter(ACTION_PAY_RESULT);
        // From API 33 an export flag can be passed; RECEIVER_NOT_EXPORTED keeps other apps from
        // delivering this action to the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(payReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(payReceiver, filter);
        }
    }

    /**
     * 注销支付结果广播; does nothing when none is registered.
     */
    public void unregisterReceiver() {
        if (payReceiver != null) {
            // The receiver argument selects Context.unregisterReceiver rather than this method;
            // clearing the field lets initPayReceiver register again.
            unregisterReceiver(payReceiver);
            payReceiver = null;
        }
    }

    /**
     * Shared failure path: the toast comes first and the subclass hook second, so a failure is
     * shown even when the hook is empty.
     */
    private void payFailing(String msg) {
        ToastUtil.showToast(this, msg);
        onPayFailing(msg);
    }

    /**
     * 微信支付: hands the server's pay parameters to the WeChat SDK. The result comes back through
     * the pay receiver. When WeChat cannot take the request, the payment fails at once.
     */
    public void openWxPayReq(String resultJson) {
        // Each field is read through JsonUtil, so a missing key gives an empty string rather than
        // null.
        String appId = JsonUtil.getStringData(resultJson, "appid");
        IWXAPI api = WXAPIFactory.createWXAPI(this, appId);
        // The app id from the server response is registered with the SDK before the request is
        // sent.
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = JsonUtil.getStringData(resultJson, "partnerid");
        req.prepayId = JsonUtil.getStringData(resultJson, "prepayid");
        req.packageValue = JsonUtil.getStringData(resultJson, "package");
        req.nonceStr = JsonUtil.getStringData(resultJson, "noncestr");
        req.timeStamp = JsonUtil.getStringData(resultJson, "timestamp");
        req.sign = JsonUtil.getStringData(resultJson, "sign");
        // Only a false from sendReq is handled here; after a true result the outcome waits for the
        // pay broadcast.
        if (!api.sendReq(req)) {
            payFailing("未安装微信");
        }
    }

    /**
     * 支付宝支付: PayTask blocks, so it runs on a worker thread; the result is handled on the main
     * thread. resultStatus "9000" means paid.
     */
    public void alipay(final String orderInfo, int type) {
        // The worker thread keeps a reference to this activity until payV2 returns.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The second argument asks the Alipay SDK to show its own loading view while
                // paying.
                final Map<String, String> result = new PayTask(BaseActivity.this).payV2(orderInfo, true);
                // The result is switched back to the main thread because the hooks and the toast
                // touch the UI.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null result map or a missing resultStatus leaves status null, which
                        // counts as a failure.
                        String status = result != null ? result.get("resultStatus") : null;
                        if ("9000".equals(status)) {
                            onPaySuccess(status);
                        } else {
                            // 6001 is shown as cancelled; any other status, including null, is
                            // shown as failed.
                            payFailing("6001".equals(status) ? "支付已取消" : "支付失败");
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 选择图片并裁剪; the result arrives in onActivityResult with PictureConfig.CHOOSE_REQUEST.
     */
    public void openPictureSelector(int maxSelectNum) {
        // Every call shares the single GlideEngine instance as its image loader.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.INSTANCE)
                .selectionMode(PictureConfig.SINGLE)
                .maxSelectNum(maxSelectNum)
                .isEnableCrop(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 请求运行时权限: onGranted runs at once when all are held, otherwise after the user grants
     * them all.
     */
    public void requestRunTimePermission(String[] permissions, Permission permission) {
        // Must be non-null, because it is called directly when nothing is denied.
        this.permission = permission;
        // Only missing permissions are requested; for example, with the camera already granted and
        // storage missing, the system dialog asks for storage alone.
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                denied.add(p);
            }
        }
        if (denied.isEmpty()) {
            permission.onGranted();
        } else {
            ActivityCompat.requestPermissions(this, denied.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Empty grantResults means the request was interrupted, and it is treated like a denial,
        // so onGranted is not called.
        if (requestCode != PERMISSION_REQUEST_CODE || permission == null || grantResults.length == 0) {
            return;
        }
        // One denial ends the method without a callback, and nothing reports the denial.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        permission.onGranted();
    }

    /**
     * 版本名
     */
    public String getVersion() {
        try {
            // Only the NameNotFoundException case returns an empty string instead of a version
            // name.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Glide loader for the picture selector's grid, folders and preview.
     */
    private static class GlideEngine implements ImageEngine {
        /**
         * The loader keeps no state, so one shared instance serves every selector.
         */
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // Preview images load into imageView the same way as in the three-argument form.
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            // centerCrop fills the whole thumbnail, cutting off edges instead of leaving gaps.
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    }
}
