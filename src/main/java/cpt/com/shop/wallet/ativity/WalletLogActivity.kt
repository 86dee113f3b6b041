/*
 * Shows a month-filtered, paged list of wallet log entries and reloads it when the user pulls to
 * refresh, loads more or picks another month. initView sets the current month and wires the
 * SpringView listeners, and initData sends the first request. Every request goes through
 * getFundLog using the shared date and pageNo fields. Replies tagged getFundLog arrive in
 * onSuccess, which refills or extends logList and binds or notifies the WalletLogAdapter.
 * onSuccess reads pageNo when the reply arrives, so pageNo must already hold the requested page
 * before getFundLog is called.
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
import cpt.com.shop.databinding.ActivityWalletLogBinding
import cpt.com.shop.wallet.adapter.WalletLogAdapter
import cpt.com.shop.wallet.base.WalletLog
import cpt.com.shop.wallet.presenter.WalletPresenter
import cpt.com.util.DateUtil
import cpt.com.util.JsonUtil

import java.util.ArrayList
import java.util.Calendar

class WalletLogActivity :BaseActivity<WalletPresenter>() {
    private lateinit var binding: ActivityWalletLogBinding
    var  walletLogAdapter: WalletLogAdapter? =null
    /**
     * Created on the first handled reply and afterwards only cleared and appended to, so the
     * instance given to the adapter stays the one onSuccess updates.
     */
    var logList: ArrayList<WalletLog>?=null
    /**
     * Month filter sent as the date request parameter.
     */
    var date=""
    /**
     * Page index that starts at 1; refresh and a date pick reset it, and load more raises it.
     */
    var pageNo=1
    override fun createPresenter(): WalletPresenter {
        return WalletPresenter(this)
    }

    override fun getLayoutView(): View {
        binding=ActivityWalletLogBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.headView.headTitleText.text="账户明细"
        // This month string is zero-padded, and showDateDialog pads a picked month the same way, so
        // a later pick of month index 2 sends "-03".
        date= DateUtil.getStringFromLong(System.currentTimeMillis(),"yyyy-MM")
        binding.dateText.text= DateUtil.getStringFromLong(System.currentTimeMillis(),"yyyy年MM月")
        initDepartmentRecylerView(binding.springListView.recylerView,1,"#f2f2f2")
        binding.springListView.springview.setGive(SpringView.Give.BOTH)
        binding.springListView.springview.setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() {
                // The pull indicator is closed at once, before the request is sent, so it does not
                // wait for the reply.
                binding.springListView.springview.onFinishFreshAndLoad()
                pageNo = 1
                getFundLog(date, pageNo)
            }

            override fun onLoadmore() {
                binding.springListView.springview.onFinishFreshAndLoad()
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
        // Only replies tagged getFundLog are handled, with a case-sensitive match; any other type
        // goes only to the base class.
        if (type.equals("getFundLog", ignoreCase = false)) {
            val result = JsonUtil.getStringData(data, "result")
            // The income and outlay totals are rewritten on every reply, including load-more
            // pages.
            binding.sienText.text= "收入¥"+JsonUtil.getStringData(result, "income")+"          支出¥"+JsonUtil.getStringData(result, "outlay")
            val pages = JsonUtil.getStringData(result, "pages")
            val gson = Gson()
            // Records are read from result.pages.records; a missing or empty array adds nothing to
            // the list.
            val recordsList: ArrayList<WalletLog>? = gson.fromJson<ArrayList<WalletLog>?>(
                JsonUtil.getStringData(pages, "records"),
                object : TypeToken<ArrayList<WalletLog?>?>() {
                }.type
            )
            if (logList == null) {
                logList = ArrayList()
            }
            // Page 1 replaces the list and later pages append, so after two load-mores pageNo 3
            // adds up to 20 records to the 40 already shown.
            if (pageNo == 1) {
                logList!!.clear()
            }
            if (recordsList != null && recordsList.size > 0) {
                logList!!.addAll(recordsList)
            }
            // The adapter is built on the first reply only; later replies just notify it, because
            // they changed logList in place.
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

        // getFieldMap(this) supplies the base parameters, and paging, type and date are added on
        // top; this screen sends type 0, where WalletRedLogActivity sends 2.
        val paramsMap = BasicNameValuePair.getFieldMap(this)
        paramsMap["pageNo"] = pageNo
        paramsMap["pageSize"] = 20
        paramsMap["type"] = 0
        paramsMap["date"] = date
        presenter.getFundLog(this, paramsMap)
    }

    fun showDateDialog() {
        // The picker opens on today's date, not on the month currently shown.
        val c = Calendar.getInstance()
        val dialog = DatePickerDialog(this, object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(
                view: DatePicker?,
                year: Int,
                month: Int,
                dayOfMonth: Int
            ) {
                // the picker reports months starting at 0
                this@WalletLogActivity.date = "$year-${(month + 1).toString().padStart(2, '0')}"
                // Unlike the label set in initView, this label's month is not zero-padded, so
                // month index 2 displays as 3.
                binding.dateText.text= "$year" + "年" + "${month + 1}" + "月"
                // Restarting at page 1 makes onSuccess clear the previous month's entries before
                // adding the new ones.
                pageNo=1
                getFundLog(date, pageNo)

            }
        }, c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DATE])
        dialog.show()
    }
}
