/*
 * Shows one shop item's details. initView reads the item id from the launching intent's "data"
 * extra and sets up the WebView, and initData asks the presenter for the details. onSuccess turns
 * the "getShopDetails" reply into a TeamInfo that fills the title, prices, member avatars, image
 * banner, text sections and web description. The same reply sets the pay button state through
 * isPay. While the offer is running and the user has not joined, it also starts a one-second
 * CountDownTimer that onDestroy cancels. Two tabs switch between the web description and the
 * palyDeltail text, and the pay button passes the parsed TeamInfo on to PayActivity.
 */
package cpt.com.shop.details.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.MarginPageTransformer;

import com.google.gson.Gson;
import com.yalantis.ucrop.util.ScreenUtils;
import com.youth.banner.indicator.CircleIndicator;

import cpt.com.mvp.baseimp.BaseActivity;
import cpt.com.shop.R;
import cpt.com.shop.databinding.ActivityShopDetailsLayoutBinding;
import cpt.com.shop.details.adapter.UserHeadAdapter;
import cpt.com.shop.details.presenter.ShopDetailsPresenter;
import cpt.com.shop.main.adapter.MyBannerImageAdapter;
import cpt.com.shop.main.base.Banners;
import cpt.com.shop.pay.activity.PayActivity;
import cpt.com.shop.team.base.TeamInfo;
import cpt.com.util.AppDataUtils;
import cpt.com.util.JsonUtil;
import cpt.com.util.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ShopDetailsActivity extends BaseActivity<ShopDetailsPresenter> {
    /**
     * Holds the launching intent after initView; onClick replaces it with the PayActivity intent
     * when payment opens.
     */
    private Intent intent;
    private ActivityShopDetailsLayoutBinding binding;
    /**
     * Item id from the "data" extra. initData sends it to the presenter, so it is only set if
     * initView has run first.
     */
    private String id;
    private MyBannerImageAdapter myBannerImageAdapter;
    private ArrayList<Banners> adList;
    /**
     * Parsed from the reply's "goods" object; the same object goes to PayActivity under the "data"
     * extra.
     */
    private TeamInfo info;
    int isPay = 0;
    /**
     * Created only when the offer is running and the user has not joined; otherwise it stays null.
     */
    private CountDownTimer timer;

    @Override
    protected ShopDetailsPresenter createPresenter() {
        return new ShopDetailsPresenter(this);
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityShopDetailsLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        intent = getIntent();
        // Sets up the WebView's settings and clients before any reply can load HTML into it.
        initWeb();
        id = intent.getStringExtra("data");
        binding.userHeadRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void initData() {
        super.initData();
        presenter.getShopDetails(this, id);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int viewId = view.getId();
        // The first tab enlarges its title, shows the WebView with shopDeltail and hides
        // palyDeltailText; the second tab below does the reverse.
        if (viewId == R.id.tjLinear) {
            updateTabShow(true, binding.tjTitleText, binding.tjTabImage);
            updateTabShow(false, binding.shopTitleText, binding.shopTabImage);
            binding.mWebView.setVisibility(View.VISIBLE);
            binding.palyDeltailText.setVisibility(View.GONE);
        } else if (viewId == R.id.wliaLinear) {
            updateTabShow(false, binding.tjTitleText, binding.tjTabImage);
            updateTabShow(true, binding.shopTitleText, binding.shopTabImage);
            binding.mWebView.setVisibility(View.GONE);
            binding.palyDeltailText.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.payBu) {
            // info stays null until the details reply arrives, so taps before that are ignored.
            if(info==null){
                return;
            }
            // Only 0 opens payment; onSuccess sets 1 when already joined or not started, and 2
            // when ended or full.
            if(isPay!=0){
                return;
            }
            // Reuses the intent field, so the launching intent is no longer held after this.
            intent = new Intent(this, PayActivity.class);
            intent.putExtra("data",info);
            startActivity(intent);
        }
    }

    @Override
    public void onSuccess(String requestName, String data) {
        super.onSuccess(requestName, data);
        // Replies to any other request name are left to the base class only.
        if (requestName.equals("getShopDetails")) {
            // 设置标头
            String result = JsonUtil.getStringData(data, "result");
            Gson gson = new Gson();
            // The reply's "result" holds "goods" plus the startTime, endTime and date values read
            // further down.
            info = gson.fromJson(JsonUtil.getStringData(result, "goods"), TeamInfo.class);
            String tag;
            // Categories 1 to 3 get their own tag, and any other value falls to the last one.
            // Every tag is a space, three characters and a space: five characters in all.
            if (info.category == 1) {
                tag = " 推荐区 ";
            } else if (info.category == 2) {
                tag = " 购物区 ";
            } else if (info.category == 3) {
                tag = " 任务区 ";
            } else {
                tag = " 橙团区 ";
            }
            SpannableString chars = new SpannableString(tag + info.title);
            // The fixed indices rely on that five-character tag. The red background over 0..5
            // covers the whole tag, and the white text over 1..4 covers only its three characters,
            // so the title that follows stays unstyled.
            chars.setSpan(new BackgroundColorSpan(Color.RED), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            chars.setSpan(new ForegroundColorSpan(Color.WHITE), 1, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.shopNameText.append(chars);
            SpannableString money = new SpannableString("¥" + info.price);
            // Index 1 skips the ¥ sign, so only the number is drawn at 40 pixels. For price 9.9
            // the span covers "9.9".
            money.setSpan(new AbsoluteSizeSpan(40), 1, money.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            //同行人头像列表
            if (info.dbMemberHeadPics != null && info.dbMemberHeadPics.size() > 0) {
                binding.userHeadRecycler.setAdapter(new UserHeadAdapter(this, info.dbMemberHeadPics));
            } else {
                binding.sumRelatice.setVisibility(View.GONE);
            }

            binding.moneyText.setText(money);
            binding.coutText.setText(info.nowCollageNum + "人");
            binding.oldMoneyText.setText("¥" + info.originalPrice);
            binding.oldMoneyText.setPaintFlags(binding.oldMoneyText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
            binding.explainText.setText("商品介绍说明：\n" + Html.fromHtml(info.textDeltail));
            binding.palyDeltailText.setText(Html.fromHtml(info.palyDeltail));
            // Loads with a null base URL, using the HTML as rewritten by getNewData, so images are
            // sized for the screen before rendering.
            binding.mWebView.loadDataWithBaseURL(null, getNewData(info.shopDeltail), "text/html", "UTF-8", null);
            // The first tab starts styled as selected.
            updateTabShow(true, binding.tjTitleText, binding.tjTabImage);
            updateTabShow(false, binding.shopTitleText, binding.shopTabImage);
            if (info.picDetail != null) {
                // picDetail is a comma-separated list: "a.jpg,b.jpg" gives two Banners in that
                // order. When picDetail is null, the banner keeps whatever it had.
                String[] pics = info.picDetail.split(",");
                adList = new ArrayList<>();
                if (pics != null) {
                    for (int i = 0; i < pics.length; i++) {
                        Banners banners = new Banners();
                        banners.pic = pics[i];
                        adList.add(banners);
                    }
                }
                // The adapter is built and the banner configured only once; later replies only
                // swap its data.
                if (myBannerImageAdapter == null) {
                    myBannerImageAdapter = new MyBannerImageAdapter(this, adList);
                    binding.shopBanner.setAdapter(myBannerImageAdapter, false)
                            .addBannerLifecycleObserver(this)
                            .setIndicator(new CircleIndicator(this))
                            .isAutoLoop(true)
                            .addPageTransformer(new MarginPageTransformer(10));
                } else {
                    myBannerImageAdapter.setDatas(adList);
                }
            }
            // All three values come from the reply. The countdown below uses their difference
            // directly as milliseconds, so the device clock plays no part in choosing the state.
            long startTime = JsonUtil.getLongData(result, "startTime");
            long endTime = JsonUtil.getLongData(result, "endTime");
            long curTime = JsonUtil.getLongData(result, "date");
            // The user counts as joined when their USER_ID is one of the comma-joined collageId entries.
            if(info.collageId!=null&&Arrays.asList(info.collageId.split(",")).contains(AppDataUtils.getString(context,"USER_ID"))){
                //已参与
                isPay = 1;
                binding.dateLinear.setVisibility(View.GONE);
                binding.payBu.setText("已参与");
                binding.payBu.setBackgroundResource(R.drawable.shop_pay_type_shape);
            }else{
                LogUtil.logDubug("剩余时间：" + endTime);
                // Both the not-started and the ended cases hide the date row; only a running offer
                // keeps it and its countdown.
                if (curTime < startTime) {
                    //未开始
                    isPay = 1;
                    binding.dateLinear.setVisibility(View.GONE);
                    binding.payBu.setText("未开始");
                    binding.payBu.setBackgroundResource(R.drawable.shop_pay_type_shape);
                } else if (curTime >= endTime) {
                    //已结束
                    binding.dateLinear.setVisibility(View.GONE);

                    binding.payBu.setText("已结束");
                    binding.payBu.setBackgroundResource(R.drawable.shop_pay_type_shape);
                    isPay = 2;
                } else {
                    //可以支付
                    if (info.collageNum == info.nowCollageNum) {
                        binding.payBu.setText("已拼满");
                        binding.payBu.setBackgroundResource(R.drawable.shop_pay_type_shape);
                        isPay = 2;
                    }
                    // For example, endTime 100000 and date 10000 leave 90000 ms, which transfer
                    // shows as 00:01:30.
                    long remainingMillis = endTime - curTime;
                    LogUtil.logDubug("剩余时间：" + remainingMillis / 1000);
                    // Ticks once a second. When the time runs out, the whole pay area is hidden.
                    // onDestroy cancels it.
                    timer = new CountDownTimer(remainingMillis, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Integer division drops the partial second, so 1999 ms left shows as
                            // 00:00:01.
                            String time = transfer(millisUntilFinished / 1000);
                            binding.timeText.setText(time);
                        }   //millisUntilFinished 剩余毫秒数

                        @Override
                        public void onFinish() {
                            binding.payRelativer.setVisibility(View.GONE);
                        }
                    }.start();
                }
            }
        }
    }

    /**
     * time is in seconds. Whole days count in the hours, and only hours, minutes and seconds are
     * returned: 90061 gives "25:01:01".
     */
    public String transfer(long time) {
        //时转换
        long ss = time % 60;
        String sss = String.format("%02d", ss);
        long mm = time / 60 % 60;
        String mmm = String.format("%02d", mm);
        // Minutes and seconds wrap at 60, but hours never wrap, so %02d only pads. 360000 seconds
        // gives "100:00:00".
        long hh = time / 3600;
        String mhh = String.format("%02d", hh);
        return  mhh + ":" + mmm + ":" + sss;
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only for running offers, hence the null check. Cancelling stops ticks
        // and onFinish from touching the binding after the screen is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    //根据屏幕大小设置图片属性
    private String getNewData(String html){
        // Jsoup wraps the fragment in a full html, head and body document, and that full document
        // is what gets returned.
        Document document=Jsoup.parse(html);
        Elements nodes =document.select("p:has(img)");
        for (Element node : nodes){
            // Replaces any existing inline style on each paragraph holding an image with
            // centering. max-width and height are added as plain attributes, with the width set to
            // the screen width in pixels.
            node.attr("style","text-align:center");
            node.attr("max-width", ScreenUtils.getScreenWidth(this) + "px").attr("height", "auto");
        }
        nodes=document.select("img");
        for (Element node : nodes){
            node.attr("max-width", "100%").attr("height", "auto");
            // This inline style replaces any earlier style on the image, capping it at the page
            // width while height follows the aspect ratio.
            node.attr("style","max-width:100%;height:auto");
        }
        Log.i("newData:",document.toString());
        return document.toString();
    }

    /**
     * Selected: 20sp title with its indicator image shown. Unselected: 16sp title with the
     * indicator gone.
     */
    private void updateTabShow(boolean status, TextView titleTab, ImageView imageView) {
        if (status) {
            titleTab.setTextSize(20);
            imageView.setVisibility(View.VISIBLE);
        } else {
            titleTab.setTextSize(16);
            imageView.setVisibility(View.GONE);
        }
    }

    public void initWeb() {
        super.initView();
        binding.mWebView.getSettings().setJavaScriptEnabled(true);
        // Network images stay enabled. From API 21, the next line lets insecure content load
        // inside secure pages.
        binding.mWebView.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Single-column layout, with no wide viewport and no zoom, so the page is laid out at the
        // view's own width.
        binding.mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.mWebView.getSettings().setLoadWithOverviewMode(true);

        binding.mWebView.getSettings().setJavaScriptEnabled(true);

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

    public class WebViewClients extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("tel:")) {

            } else {

            }
            // Returning true for every url means the WebView itself never navigates when a link is
            // tapped, whatever the scheme.
            return true;
        }
    }
}
