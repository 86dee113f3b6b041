/*
 * Shows a titled web page from the "url" and "title" intent extras: an address beginning with
 * "http" is loaded as a page, any other string is rendered as inline HTML, and tel: links are
 * handed to the system. Unlike InatentWebActiviy it adds no script bridge and registers no
 * receiver.
 */
package cpt.com.shop.setting.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cpt.com.mvp.baseimp.BaseActivity;
import cpt.com.shop.databinding.WebLayoutBinding;
import cpt.com.shop.setting.presenter.SettingPresenter;
import cpt.com.util.LogUtil;

public class MyWebActiviy extends BaseActivity<SettingPresenter> {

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

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // The url may be absent, in which case nothing is loaded and only the loading indicator is
        // hidden.
        String url = intent.getStringExtra("url");
        if (url != null) {
            if (url.startsWith("http")) {
                LogUtil.logDubug("----" + url);
                binding.mWebView.loadUrl(url);
            } else {
                LogUtil.logDubug(url);
                // A null base URL and null history URL render the string as a standalone UTF-8
                // HTML document.
                binding.mWebView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
            }
        } else {
            hideLoading();
        }
        // The title is set whether or not a url was given, so a missing "title" extra leaves the
        // header empty.
        binding.headView.headTitleText.setText(title);
    }

    @Override
    public void initView() {
        super.initView();
        binding.mWebView.getSettings().setJavaScriptEnabled(true);
        binding.mWebView.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.mWebView.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        binding.mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.mWebView.getSettings().setLoadWithOverviewMode(true);
        binding.mWebView.getSettings().setJavaScriptEnabled(true);
        binding.mWebView.getSettings().setSupportZoom(false);
        binding.mWebView.getSettings().setUseWideViewPort(false);
        binding.mWebView.getSettings().setBuiltInZoomControls(false);
        binding.mWebView.setWebViewClient(new WebViewClients());

        // The progress callback only defers to the default behaviour.
        binding.mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

            }
        });
    }

    public class WebViewClients extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // tel: links open through ACTION_VIEW and every other link is reloaded in this
            // WebView; returning true stops the WebView from also loading it.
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
