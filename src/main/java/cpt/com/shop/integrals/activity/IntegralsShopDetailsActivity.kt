/*
 * Shows a product that is redeemed with points and lets the user redeem it. initView reads the
 * product id from the launching intent, and initData asks the presenter for both the saved
 * addresses and the product details. The presenter reports back through onSuccess, which branches
 * on the request type string: it stores the address list, fills the views from the details, or,
 * after a redemption, opens TeamLogActivity and closes this screen. The pay button needs the
 * details loaded and at least one address, otherwise it sends the user to AddressActivity. Two
 * tabs switch between the HTML detail page in the WebView and the purchase-notes text.
 */
package cpt.com.shop.integrals.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.yalantis.ucrop.util.ScreenUtils
import com.youth.banner.indicator.CircleIndicator
import androidx.viewpager2.widget.MarginPageTransformer

import cpt.com.mvp.baseimp.BaseActivity
import cpt.com.mvp.view.BaseView
import cpt.com.shop.R
import cpt.com.shop.databinding.ActivityIntegralsShopDetailsBinding
import cpt.com.shop.integrals.base.Shop
import cpt.com.shop.integrals.presenter.IntegralsPresenter
import cpt.com.shop.main.adapter.MyBannerImageAdapter
import cpt.com.shop.main.base.Banners
import cpt.com.shop.setting.activity.AddressActivity
import cpt.com.shop.setting.base.Address
import cpt.com.shop.team.activity.TeamLogActivity
import cpt.com.util.JsonUtil
import cpt.com.util.ToastUtil

import org.jsoup.Jsoup

class IntegralsShopDetailsActivity : BaseActivity<IntegralsPresenter>() {
    private lateinit var binding: ActivityIntegralsShopDetailsBinding
    /**
     * Null until the details response arrives, and replaced by each later one; the pay button
     * reads its id.
     */
    private var info: Shop? = null
    var intentData: Intent? = null
    var id: String? = null
    var shopId: String? = null
    /**
     * Refreshed on start and on each restart; a null list is treated the same as an empty one when
     * paying.
     */
    var addressList: ArrayList<Address>? = null
    private var myBannerImageAdapter: MyBannerImageAdapter? = null
    /**
     * Rebuilt from scratch for each details response, one Banners entry per image URL.
     */
    private var adList: ArrayList<Banners>? = null
    override fun createPresenter(): IntegralsPresenter = IntegralsPresenter(this)
    override fun getLayoutView(): View {
        binding = ActivityIntegralsShopDetailsBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }

    override fun initView() {
        super.initView()
        intentData = intent
        // The "data" extra is the product id sent with the details request; getStringExtra gives
        // null when it is missing.
        id = intentData!!.getStringExtra("data")
        shopId = intentData!!.getStringExtra("shopId")
    }

    override fun initData() {
        super.initData()
        presenter.getAddressList(this)
        presenter.getIntegerShopDetails(this, id)
    }

    /**
     * Runs when the user comes back after this screen was stopped, for example from
     * AddressActivity, so a newly added address can be used. The details are not fetched again.
     */
    override fun onRestart() {
        super.onRestart()
        presenter.getAddressList(this)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.payBu -> {
                when{
                    addressList != null ->{
                        if (addressList!!.size>0){
                            // The first saved address is always used. A tap before the details
                            // response has set info does nothing.
                            presenter.getIntegerSubmit(this, addressList!![0].id, info?.id ?: return)
                        }else{
                            ToastUtil.showToast(this, "请到 我的 添加收货地址")
                            val intent = Intent(this, AddressActivity::class.java)
                            startActivity(intent)
                        }
                    }else ->{
                        ToastUtil.showToast(this, "请到 我的 添加收货地址")
                        val intent = Intent(this, AddressActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
            // Each tab marks its own title as selected and shows only its own content view.
            R.id.tjLinear -> {
                updateTabShow(true, binding.tjTitleText, binding.tjTabImage)
                updateTabShow(false, binding.shopTitleText, binding.shopTabImage)
                binding.mWebView.visibility = View.VISIBLE
                binding.palyDeltailText.visibility = View.GONE
            }
            R.id.wliaLinear -> {
                updateTabShow(false, binding.tjTitleText, binding.tjTabImage)
                updateTabShow(true, binding.shopTitleText, binding.shopTabImage)
                binding.mWebView.visibility = View.GONE
                binding.palyDeltailText.visibility = View.VISIBLE
            }
        }
    }


    override fun onSuccess(type: String, data: String?) {
        super.onSuccess(type, data)
        // This check is separate from the chain below, so an address response falls through both
        // of the later branches.
        if (type == "getAddressList") {
            val result = JsonUtil.getStringData(data, "result")
            val records = JsonUtil.getStringData(result, "records")
            val gson = Gson()
            addressList = gson.fromJson(records, object : TypeToken<ArrayList<Address>>() {}.type)
        }
        if (type == "getIntegerShopDetails") {
            val result = JsonUtil.getStringData(data, "result")
            val gson = Gson()
            info = gson.fromJson(result, Shop::class.java)
            val nameStr = info!!.title

            // The text is a space, a three-character tag, a space and then the title. Red
            // background spans indexes 0 to 4, covering the tag and both spaces. White text spans
            // 1 to 3, the tag alone. For a title "Cup", the red block is " xxx " and "Cup" keeps
            // the default style.
            val text = " 积分区 $nameStr"
            val sp = SpannableString(text)
            sp.setSpan(BackgroundColorSpan(Color.RED), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sp.setSpan(ForegroundColorSpan(Color.WHITE), 1, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.shopNameText.append(sp)
            binding.shopNameText.text = sp
            binding.moneyText.text = info!!.price+"积分"
            if (null != info!!.textDeltail) {
                // The label and the converted HTML text start on two lines at column 0.
                binding.explainText.setText("商品介绍说明：\n${Html.fromHtml(info!!.textDeltail)}")
            }
            if (null != info!!.palyDeltail) {
                binding.palyDeltailText.setText(Html.fromHtml(info!!.palyDeltail))
            }
            if (null != info!!.shopDeltail) {
                // The detail HTML is rewritten so its images fit the screen, then loaded with no
                // base URL.
                binding.mWebView.loadDataWithBaseURL(null, getNewData(info!!.shopDeltail), "text/html", "UTF-8", null)
            }
            // After a load, the first tab is marked as selected.
            updateTabShow(true, binding.tjTitleText, binding.tjTabImage)
            updateTabShow(false, binding.shopTitleText, binding.shopTabImage)

            // The icon field is a comma-separated list of image URLs. "a.jpg,b.jpg" gives two
            // banner pages.
            val strSplit: Array<String> = info!!.icon.split(",".toRegex())
                .toTypedArray()
            val stringList: MutableList<String> = ArrayList(listOf(*strSplit))
            adList = ArrayList()
            for (pic in stringList) {
                val banner = Banners()
                banner.pic = pic
                adList!!.add(banner)
            }
            // The adapter, indicator, auto loop and 10 px page margin are set up only on the first
            // response. Later responses just hand the new list to the existing adapter.
            if (null == myBannerImageAdapter) {
                myBannerImageAdapter = MyBannerImageAdapter(this, adList!!)
                binding.shopBanner.setAdapter(myBannerImageAdapter, false)
                    .addBannerLifecycleObserver(this).setIndicator(CircleIndicator(this))
                binding.shopBanner.apply {
                    isAutoLoop(true)
                    addPageTransformer(MarginPageTransformer(10))
                }
            } else {
                myBannerImageAdapter!!.data = adList!!
            }
        } else if (type == "getIntegerSubmit") {
            ToastUtil.showToast(this, "兑换成功")
            val intent = Intent(this, TeamLogActivity::class.java);
            intent.putExtra("type", 3)
            startActivity(intent);
            // Finishing removes the details screen, so Back from the log screen does not return to
            // an already redeemed item.
            finish()
        }
    }

    /**
     * Uses Jsoup to parse the HTML and writes it back out with layout attributes added.
     */
    private fun getNewData(htmlData: String?): String {
        val document = Jsoup.parse(htmlData)
        val elements = document.select("p:has(img)");
        // Each paragraph that contains an image is centered. The style attribute is overwritten,
        // so any style it had before is lost. The paragraph also gets max-width and height
        // attributes based on the device screen width in pixels.
        for (e in elements) {
            e.attr("style", "text-align:center")
            e.attr("max-width", ScreenUtils.getScreenWidth(this).toString() + "px").attr("height", "auto")
        }
        val images = document.select("img")
        // Every image gets an inline style that caps it at the WebView width and scales its height
        // to keep the aspect ratio.
        for (e in images) {
            e.attr("max-width", "100%").attr("height", "auto")
            e.attr("style", "max-width:100%;height:auto")
        }
        val html = document.toString()
        // The whole rewritten page is logged at info level.
        Log.i("newData:", html)
        return html
    }

    /**
     * The selected tab gets a 20sp title and a visible indicator image. An unselected tab gets
     * 16sp and has its image removed from the layout.
     */
    private fun updateTabShow(isopen: Boolean, titleText: TextView, tabImage: ImageView) {
        if (isopen) {
            titleText.textSize = 20f
            tabImage.visibility = View.VISIBLE
        } else {
            titleText.textSize = 16f
            tabImage.visibility = View.GONE
        }
    }

    class WebViewClients : WebViewClient() {
        /**
         * Returning true tells the WebView the app has handled the URL, so no link is ever loaded
         * inside the view.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            url.startsWith("tel:")
            return true
        }
    }

    fun initWeb() {
        super.initView()
        binding.mWebView.settings.javaScriptEnabled = true
        binding.mWebView.settings.blockNetworkImage = false
        // The mixed-content setting exists only from Lollipop on, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.mWebView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        // A single-column layout with overview mode fits the content to the view width. Zoom is
        // turned off, matching the width caps that getNewData adds.
        binding.mWebView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        binding.mWebView.settings.loadWithOverviewMode = true
        binding.mWebView.settings.javaScriptEnabled = true
        binding.mWebView.settings.setSupportZoom(false)
        binding.mWebView.settings.useWideViewPort = false
        binding.mWebView.settings.builtInZoomControls = false
        binding.mWebView.webViewClient = WebViewClients()
        binding.mWebView.webChromeClient = object : WebChromeClient() {}
    }

}
