/*
 * Hosts a web page that can call into the activity through a script bridge named "cpt" to buy an
 * item. openShop stores the item id and shows a payment-type dialog whose choice arrives in
 * handler, which builds an openBox request, going through a pay-password dialog first for choice
 * 2. The "openBox" success is routed by the remembered payType either to openWxPayReq, to alipay,
 * or straight to the team log screen. onPaySuccess lands on the same team log screen and closes
 * this activity, and the receiver set up in initView is released in onDestroy.
 */
package cpt.com.shop.setting.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cpt.com.mvp.baseimp.BaseActivity;
import cpt.com.mvp.model.BasicNameValuePair;
import cpt.com.shop.databinding.WebLayoutBinding;
import cpt.com.shop.pay.view.PayTypeDialog;
import cpt.com.shop.setting.presenter.SettingPresenter;
import cpt.com.shop.team.activity.TeamLogActivity;
import cpt.com.shop.user.activity.SetPayPasswordActivity;
import cpt.com.shop.view.PayDialog;
import cpt.com.util.AppDataUtils;
import cpt.com.util.JsonUtil;
import cpt.com.util.LogUtil;
import cpt.com.util.ToastUtil;

import java.util.Map;

public class InatentWebActiviy extends BaseActivity<SettingPresenter> {

    WebLayoutBinding binding;

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected View getLayoutView() {
        binding = WebLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    /**
     * Set by openShop and read when the request is built; it stays empty until the page has called
     * openShop.
     */
    private String shopId = "";

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // The "data" extra is the address id sent as addressId with every openBox request.
        address = intent.getStringExtra("data");
        url = intent.getStringExtra("url");
        if (url != null) {
            if (url.startsWith("http")) {
                LogUtil.logDubug("----" + url);
                binding.mWebView.loadUrl(url);
            } else {
                LogUtil.logDubug(url);
                binding.mWebView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
            }
        } else {
            // Nothing is loaded when no url was passed, so the loading indicator is hidden here.
            hideLoading();
        }

        binding.headView.headTitleText.setText(title);
    }


    /**
     * The annotation makes this method callable from page script as cpt.openShop(id), on a thread
     * other than the UI thread.
     */
    @JavascriptInterface
    public void openShop(String data) {
        LogUtil.logDubug("商品ID" + data);
        shopId = data;
        // The page calls this on the WebView's bridge thread; the dialog needs the UI thread.
        runOnUiThread(() -> new PayTypeDialog(InatentWebActiviy.this, true, handler));

    }

    /**
     * Remembers the last dialog choice; onSuccess reads it to pick the payment path, and the
     * handler sets it before any openBox request is sent.
     */
    int payType = 0;
    String url = "";
    String address = "";

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            payType = msg.arg1;
            // A negative arg1 sends nothing.
            if (msg.arg1 > -1) {
                if (payType != 2) {
                    Map<String, Object> json = BasicNameValuePair.getFieldMap(InatentWebActiviy.this);
                    json.put("id", shopId);
                    // Inside this branch arg1 0 sends type 1 and other values, such as 1, send
                    // type 2.
                    if (msg.arg1 == 2) {
                        json.put("type", 0);
                    } else if (msg.arg1 == 0) {
                        json.put("type", 1);
                    } else {
                        json.put("type", 2);
                    }
                    json.put("addressId", address);
                    presenter.openBox(InatentWebActiviy.this, json);
                } else {
                    // Choice 2 needs a pay password; when IS_PAY_PASS is 0 the user is sent to set
                    // one and no request is made.
                    int payPasswordStatus = AppDataUtils.getInt(InatentWebActiviy.this, "IS_PAY_PASS");
                    if (payPasswordStatus == 0) {
                        ToastUtil.showToast(InatentWebActiviy.this, "请设置支付密码");
                        startActivity(new Intent(InatentWebActiviy.this, SetPayPasswordActivity.class));
                        return;
                    }
                    // PayDialog reports arg1 2 with the entered password in obj, and only then is
                    // the request sent with type 0 and that password.
                    new PayDialog(InatentWebActiviy.this, "", new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            if (msg.arg1 == 2) {
                                Map<String, Object> json = BasicNameValuePair.getFieldMap(InatentWebActiviy.this);
                                json.put("id", shopId);
                                json.put("type", 0);
                                json.put("payPassword", msg.obj.toString());
                                json.put("addressId", address);
                                presenter.openBox(InatentWebActiviy.this, json);
                            }
                        }
                    });
                }
            }
        }
    };

    /**
     * Ends like the password path in onSuccess: open the team log screen on its type 2 tab, show
     * the prize toast and close this page.
     */
    @Override
    public void onPaySuccess(String resultCode) {
        super.onPaySuccess(resultCode);

        Intent intent = new Intent(InatentWebActiviy.this, TeamLogActivity.class);
        intent.putExtra("type", 2);
        startActivity(intent);
        ToastUtil.showToast(InatentWebActiviy.this, "恭喜您 抽中神秘盲盒一份！");
        finish();
    }

    @Override
    public void onSuccess(String flag, String data) {
        super.onSuccess(flag, data);
        // Only results tagged "openBox" are handled here.
        if (flag.equals("openBox")) {
            // For example, payType 0 passes the response's "result" string to openWxPayReq, 1
            // passes it to alipay with 1, and 2 needs no outside payment, so it finishes at once.
            if (payType == 0) {
                openWxPayReq(JsonUtil.getStringData(data, "result"));
            } else if (payType == 1) {
                alipay(JsonUtil.getStringData(data, "result"), 1);
            } else {
                Intent intent = new Intent(InatentWebActiviy.this, TeamLogActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                ToastUtil.showToast(InatentWebActiviy.this, "恭喜您 抽中神秘盲盒一份！");
                finish();
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Paired with unregisterReceiver in onDestroy.
        initPayReceiver();
        binding.mWebView.getSettings().setJavaScriptEnabled(true);
        binding.mWebView.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // MIXED_CONTENT_NEVER_ALLOW blocks http sub-resources inside https pages.
            binding.mWebView.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        binding.mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.mWebView.getSettings().setLoadWithOverviewMode(true);
        binding.mWebView.getSettings().setJavaScriptEnabled(true);
        // Exposes this activity's @JavascriptInterface methods to page script under the name
        // "cpt"; in this class that is only openShop.
        binding.mWebView.addJavascriptInterface(this, "cpt");
        binding.mWebView.getSettings().setSupportZoom(false);
        binding.mWebView.getSettings().setUseWideViewPort(false);
        binding.mWebView.getSettings().setBuiltInZoomControls(false);
        binding.mWebView.setWebViewClient(new WebViewClients());

        binding.mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver();
    }

    public class WebViewClients extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // tel: links go to the system through ACTION_VIEW and all other links load in this
            // same WebView; returning true means the WebView does not also load the url itself.
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } else {
                view.loadUrl(url);
            }
            return true;
        }
    }
}
