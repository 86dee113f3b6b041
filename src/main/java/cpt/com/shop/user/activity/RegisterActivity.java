/*
 * Collects phone, password and an optional invitation code for registration, validates them, and
 * hands everything to VerifyCodeActivity together with the "type" and "data" extras this screen
 * received. Separately, once location permissions are granted, it asks the Tencent location SDK
 * for one fresh fix and stores the resulting address in addr, which is forwarded as "address".
 * Because the fix arrives asynchronously, pressing next before it lands forwards the empty initial
 * address.
 */
package cpt.com.shop.user.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import cpt.com.mvp.baseimp.BaseActivity;
import cpt.com.shop.R;
import cpt.com.shop.databinding.ActivityRegisterLayoutBinding;
import cpt.com.shop.user.presenter.UserPresenter;
import cpt.com.util.LogUtil;
import cpt.com.util.Permission;
import cpt.com.util.PhoneUtil;
import cpt.com.util.ToastUtil;

public class RegisterActivity extends BaseActivity<UserPresenter> implements TencentLocationListener {
    private ActivityRegisterLayoutBinding binding;
    private int type = 0;
    private Intent intent;
    /**
     * WeChat profile JSON from LoginActivity; null when the screen was opened from the register
     * link.
     */
    private String data;

    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;
    private TencentLocation tencentLocation;
    double lat = 0.0, lng = 0.0;
    /**
     * Filled only by a successful location callback with a non-null result; stays empty otherwise.
     */
    String addr = "";

    @Override
    protected UserPresenter createPresenter() {
        return new UserPresenter(this);
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityRegisterLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        intent = getIntent();
        data = intent.getStringExtra("data");
        // Defaults to 0 when the extra is absent; LoginActivity sends 0 or 1 after a login reply,
        // and 3 from the register link.
        type = intent.getIntExtra("type", 0);
        LogUtil.logDubug("type:" + type);
        // The location lookup starts only if the permissions are granted; without them addr stays
        // empty.
        requestRunTimePermission(new String[]{Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION}, new Permission() {
            @Override
            public void onGranted() {
                initLocationData(); //定位数据
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.nestText:
                String phone = binding.userPhoneEdit.getText().toString();
                String password = binding.passwordEdit.getText().toString();
                String invitedCode = binding.codeEdit.getText().toString();

                if (!PhoneUtil.isCellphone(phone)) {
                    ToastUtil.showToast(this, "手机号码不合格,请重新输入");
                    return;
                }
                if (password.trim().length() == 0) {
                    ToastUtil.showToast(this, "请输入密码");
                    return;
                }
                // Requires 6 to 16 letters or digits, not all digits and not all letters: "abc123"
                // passes, "123456" and "abcdef" fail, and "abc12" is too short.
                if (!password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$")) {
                    Toast.makeText(this, "请使用字母加数字作为密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                LogUtil.logDubug("type:" + type);
                Intent intent = new Intent(this, VerifyCodeActivity.class);
                intent.putExtra("phone", phone);
                intent.putExtra("password", password);
                intent.putExtra("invitedCode", invitedCode);
                intent.putExtra("data", data);
                intent.putExtra("type", type);
                intent.putExtra("address", addr);
                startActivity(intent);
                break;
        }
    }

    /**
     * Called only from the permission grant callback; the single fresh request delivers its result
     * on the main looper, so addr is written on the UI thread.
     */
    void initLocationData() {
        locationManager = TencentLocationManager.getInstance(this);
        // 创建定位请求
        locationRequest = TencentLocationRequest.create();
        // 修改定位周期
        locationRequest.setInterval(1000);
        // 设置定位level
        locationRequest.setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA);
        // 设置是否允许使用GPS
        locationRequest.setAllowGPS(true);
        // 设置是否需要室内定位模式
        locationRequest.setIndoorLocationMode(true);
        // 开始定位
        locationManager.requestSingleFreshLocation(locationRequest, this, Looper.getMainLooper());
    }


    /**
     * 定位结果回调
     *
     * @param tencentLocation 位置结果
     * @param error           错误码
     * @param reason          错误原因
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // A nonzero error code is only logged, and addr keeps whatever value it already had.
        if (TencentLocation.ERROR_OK == error) {
            // 定位成功
            if (tencentLocation != null) {
                addr = tencentLocation.getAddress();
                LogUtil.logDubug(addr);
            }
        } else {
            // 定位失败
            LogUtil.logDubug("定位失败" + error);
        }
    }

    /**
     * 状态变化回调
     *
     * @param name   状态提供者
     * @param status 状态
     * @param desc   描述
     */
    @Override
    public void onStatusUpdate(String name, int status, String desc) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationManager != null) {
            // Unregisters this listener so that a late location callback is not delivered to a
            // destroyed activity.
            locationManager.removeUpdates(this);
        }
    }
}
