/*
 * Lists paged wallet log entries of request type 2 for one month, with pull-to-refresh, load-more
 * and a month picker. initView sets the current month and attaches the SpringView listeners, and
 * initData sends the first request. Each request passes the shared date and pageNo fields through
 * getFundLog. onSuccess then either replaces or extends logList and binds or notifies the adapter.
 * It decides between replace and append from pageNo as it stands when the reply arrives, so every
 * caller sets pageNo before calling getFundLog.
 */
package cpt.com.shop.wallet.ativity

import android.app.DatePickerDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.liaoinstan.springview.container.DefaultFooter
import com.liaoinstan.springview.container.DefaultHeader
import com.liaoinstan.springview.widget.SpringView

import cpt.com.mvp.baseimp.BaseActivity
import cpt.com.mvp.model.BasicNameValuePair
import cpt.com.shop.R
import cpt.com.shop.databinding.ActivityWalletRedLogBinding
import cpt.com.shop.wallet.adapter.WalletLogAdapter
import cpt.com.shop.wallet.base.WalletLog
import cpt.com.shop.wallet.presenter.WalletPresenter
import cpt.com.util.DateUtil
import cpt.com.util.JsonUtil

import java.util.ArrayList
import java.util.Calendar

class WalletRedLogActivity :BaseActivity<WalletPresenter>() {
    private lateinit var binding: ActivityWalletRedLogBinding
    var  walletLogAdapter: WalletLogAdapter? =null
    /**
     * Made on the first handled reply and then only cleared or appended to, so the adapter keeps
     * pointing at this same list.
     */
    var logList: ArrayList<WalletLog>?=null
    /**
     * Month filter passed as the date request parameter.
     */
    var date=""
    /**
     * Current page, reset to 1 by refresh and by a date pick and raised by load more.
     */
    var pageNo=1
    override fun createPresenter(): WalletPresenter {
        return WalletPresenter(this)
    }

    override fun getLayoutView(): View {
        binding=ActivityWalletRedLogBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.headView.headTitleText.text="分红劵明细"
        // This month string is zero-padded, and a picked date is padded the same way, for example
        // "-03" for month index 2.
        date= DateUtil.getStringFromLong(System.currentTimeMillis(),"yyyy-MM")
        binding.dateText.text= DateUtil.getStringFromLong(System.currentTimeMillis(),"yyyy年MM月")
        initDepartmentRecylerView(binding.springListView.recylerView,1,"#f2f2f2")
        binding.springListView.springview.setGive(SpringView.Give.BOTH)
        binding.springListView.springview.setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() {
                // The pull indicator closes immediately, before the request goes out, rather than
                // when the reply arrives.
                binding.springListView.springview.onFinishFreshAndLoad()
                pageNo = 1
                getFundLog(date, pageNo)
            }

            override fun onLoadmore() {
                binding.springListView.springview.onFinishFreshAndLoad()
                // Load more asks for the next page of the same month, for example page 2 after the
                // first 20 records.
                pageNo += 1
                getFundLog(date, pageNo)
            }
        })
        binding.springListView.springview.header= DefaultHeader(this)
        binding.springListView.springview.footer= DefaultFooter(this)
    }

    override fun initData() {
        super.initData()
        getFundLog(date, pageNo)
    }
    override fun onClick(view: View?) {
        super.onClick(view)
       when(view!!.id){
           R.id.dateText->{
               showDateDialog()
           }
       }
    }
    override fun onSuccess(
        type: String?,
        data: String?
    ) {
        super.onSuccess(type, data)
        // Only getFundLog replies are handled; the match is case-sensitive, and other types reach
        // only the base class.
        if (type.equals("getFundLog", ignoreCase = false)) {
            val result = JsonUtil.getStringData(data, "result")
            val pages = JsonUtil.getStringData(result, "pages")
            val gson = Gson()
            // The records array is taken from result.pages.records; if it is absent or empty, the
            // list gains nothing.
            val recordsList: ArrayList<WalletLog>? = gson.fromJson<ArrayList<WalletLog>?>(
                JsonUtil.getStringData(pages, "records"),
                object : TypeToken<ArrayList<WalletLog?>?>() {
                }.type
            )
            if (logList == null) {
                logList = ArrayList()
            }
            // A reply for page 1 discards the current entries, and any other page appends to them.
            if (pageNo == 1) {
                logList!!.clear()
            }
            if (recordsList != null && recordsList.size > 0) {
                logList!!.addAll(recordsList)
            }
            // The first reply creates and attaches the adapter; later replies only notify it,
            // since logList was changed in place.
            if(walletLogAdapter==null){
                walletLogAdapter= WalletLogAdapter()
                walletLogAdapter!!.context = this
                walletLogAdapter!!.data = logList!!
                binding.springListView.recylerView.adapter = walletLogAdapter
            }else{
                walletLogAdapter!!.notifyDataSetChanged()
            }
        }
    }

    fun getFundLog(
        date: String,
        pageNo:Int
    ) {

        // The base field map is extended with paging, the date and type 2, which differs from the
        // 0 that WalletLogActivity sends.
        val paramsMap = BasicNameValuePair.getFieldMap(this)
        paramsMap["pageNo"] = pageNo
        paramsMap["pageSize"] = 20
        paramsMap["type"] = 2
        paramsMap["date"] = date
        presenter.getFundLog(this, paramsMap)
    }

    fun showDateDialog() {
        // The dialog starts on today's date, whatever month is currently selected.
        val c = Calendar.getInstance()
        val dialog = DatePickerDialog(this, object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(
                view: DatePicker?,
                year: Int,
                month: Int,
                dayOfMonth: Int
            ) {
                // the picker reports months starting at 0
                this@WalletRedLogActivity.date = "$year-${(month + 1).toString().padStart(2, '0')}"
                // The label's month is left unpadded, unlike the label set in initView, so month
                // index 2 shows as 3.
                binding.dateText.text= "$year" + "年" + "${month + 1}" + "月"
                // Resetting to page 1 makes the reply replace the old month's entries instead of
                // appending to them.
                pageNo=1
                getFundLog(date, pageNo)

            }
        }, c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DATE])
        dialog.show()
    }
}
