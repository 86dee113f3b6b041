/*
 * Shows the signed-in user's income records for one month as a paged list, headed by profit totals
 * from intent extras and profile values read through AppDataUtils. initView fills the header, sets
 * the month to the current one and wires pull-to-refresh and load-more; initData then requests
 * page 1. Each request goes through WalletPresenter, whose reply comes back in onSuccess under the
 * type "getFundLog". The fields date and pageNo are shared by every request path and are also read
 * when the reply is parsed: page 1 replaces the list, higher pages append to it.
 */
package cpt.com.shop.benefit.activity

import android.app.DatePickerDialog
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.liaoinstan.springview.container.DefaultFooter
import com.liaoinstan.springview.container.DefaultHeader
import com.liaoinstan.springview.widget.SpringView
import cpt.com.mvp.baseimp.BaseActivity
import cpt.com.mvp.model.BasicNameValuePair
import cpt.com.shop.R
import cpt.com.shop.databinding.ActivityFundBinding
import cpt.com.shop.wallet.adapter.WalletLogAdapter
import cpt.com.shop.wallet.base.WalletLog
import cpt.com.shop.wallet.presenter.WalletPresenter
import cpt.com.util.AppDataUtils
import cpt.com.util.DateUtil
import cpt.com.util.JsonUtil
import cpt.com.util.LogUtil
import java.util.Calendar

/**
 * @description:资金明细页面
 */
class FundActivity : BaseActivity<WalletPresenter>() {
    /**
     * The same list object is handed to the adapter, so changes to it become visible after
     * notifyDataSetChanged; it is created on the first reply.
     */
    var logList: ArrayList<WalletLog>? = null
    var walletLogAdapter: WalletLogAdapter? = null
    /**
     * Month sent to the server in yyyy-MM form; set in initView and replaced by the date picker.
     */
    var date = ""
    private lateinit var binding: ActivityFundBinding
    /**
     * onSuccess reads this field, not the requested value, to choose between clearing and
     * appending, so it must be set before each request.
     */
    var pageNo = 1;
    override fun createPresenter(): WalletPresenter {
        return WalletPresenter(this)
    }

    override fun getLayoutView(): View {
        binding = ActivityFundBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.monthProfitText.setText("￥"+intent.getStringExtra("monthProfit"))
        binding.totalProfitText.setText("￥"+intent.getStringExtra("totalProfit"))
        binding.headView.headTitleText.setText("收益明细")
        Glide.with(this)
            .load(AppDataUtils.getString(this, "headPic"))
            .error(R.mipmap.head_not_icon)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))//圆形裁剪
            .into(binding.userImage)
        // An empty nickname falls back to the stored phone number.
        if(AppDataUtils.getString(this, "nickname") != ""){
            binding.userNameText.setText( AppDataUtils.getString(this, "nickname"))
        }else{
            binding.userNameText.setText( AppDataUtils.getString(this, "phone"))
        }
        //vip日期赋值
        val vipDate = AppDataUtils.getString(this, "vipDate");
        LogUtil.logDubug("VIP日期" + vipDate);
        if (vipDate != "") {
            binding.vipText.setText("您的VIP身份" + vipDate + " 到期")
        }else{
            binding.vipText.setText("")
        }
        //初始化列表数据
        binding.dateText.setText(DateUtil.getStringFromLong(System.currentTimeMillis(), "yyyy年MM月"))
        // Built from the same timestamp as the label above, so the request month matches the shown
        // month.
        date = DateUtil.getStringFromLong(System.currentTimeMillis(), "yyyy-MM")
        initDepartmentRecylerView(binding.springListView.recylerView, 1, "#f2f2f2")
        binding.springListView.springview.setGive(SpringView.Give.BOTH)
        binding.springListView.springview.setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() {
                // The refresh indicator is closed straight away rather than when the reply
                // arrives.
                binding.springListView.springview.onFinishFreshAndLoad()
                pageNo = 1;
                getFundLog(date, pageNo);
            }

            override fun onLoadmore() {
                binding.springListView.springview.onFinishFreshAndLoad()
                // The reply for a page above 1 is appended to logList.
                pageNo++;
                getFundLog(date, pageNo);
            }
        })
        //加载头部和底部
        binding.springListView.springview.setHeader(DefaultHeader(this))
        binding.springListView.springview.setFooter(DefaultFooter(this))
    }

    override fun initData() {
        super.initData()
        getFundLog(date, pageNo);
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view!!.id) {
            R.id.dateText -> {
                showDateDialog()
            }
        }
    }

    override fun onSuccess(type: String?, data: String?) {
        super.onSuccess(type, data)
        when (type) {
            "getFundLog" -> {
                val result = JsonUtil.getStringData(data, "result");
                binding.sienText.setText("收入¥" + JsonUtil.getStringData(result, "income"))
                val pages = JsonUtil.getStringData(result, "pages");
                val records = Gson().fromJson<ArrayList<WalletLog>>(
                    JsonUtil.getStringData(pages, "records"),
                    object : TypeToken<ArrayList<WalletLog>?>() {}.type
                )
                if (logList == null) {
                    logList = ArrayList()
                }
                // Page 1 clears the list, so a refresh or month change replaces the old rows; an
                // empty or missing records array then leaves the list empty.
                if (pageNo == 1) {
                    logList!!.clear()
                }
                // On later pages an empty result adds nothing, and the list keeps its rows.
                if (records != null && records.size > 0) {
                    logList!!.addAll(records)
                }
                // The adapter is built once and bound to logList; later replies only notify it.
                if (walletLogAdapter == null) {
                    walletLogAdapter = WalletLogAdapter()
                    walletLogAdapter!!.context = this
                    walletLogAdapter!!.data = logList!!
                    binding.springListView.recylerView.setAdapter(walletLogAdapter)
                } else {
                    walletLogAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * With pageSize fixed at 20, page 3 asks for records 41 to 60 of the chosen month.
     */
    fun getFundLog(date: String, pageNo: Int) {
        val fieldMap = BasicNameValuePair.getFieldMap(this)
        fieldMap["pageNo"] = pageNo
        fieldMap["pageSize"] = 20
        fieldMap["type"] = 0
        fieldMap["date"] = date
        presenter.getFundLog(this, fieldMap)
    }

    fun showDateDialog() {
        val c = Calendar.getInstance()
        // The picker opens on today's date, and only its year and month are used.
        val dialog = DatePickerDialog(
            this,
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                // month从0开始，补齐两位与yyyy-MM格式一致
                val monthText = (month + 1).toString().padStart(2, '0')
                // The month from the listener starts at 0, so picking the fifth month gives 4,
                // padded to "05", and date becomes the year followed by "-05".
                date = "" + year + "-" + monthText
                binding.dateText.setText("" + year + "年" + monthText + "月")
                // Resetting to page 1 makes the reply replace the previous month's rows.
                pageNo = 1;
                getFundLog(date, pageNo);
            },
            c[Calendar.YEAR],
            c[Calendar.MONTH],
            c[Calendar.DAY_OF_MONTH]
        )
        // 显示dialog
        dialog.show()
    }
}
