/*
 * Lists point records for one month, 20 per page, with pull-to-refresh, load-more and a month
 * picker. Refreshing, loading more and picking a month all change pageNo and date, and then call
 * getFundLog. The reply comes back in onSuccess, which either replaces or extends logList,
 * depending on the page that was requested. The shared fields date and pageNo therefore carry the
 * state of the last request from getFundLog through to onSuccess.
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
import cpt.com.shop.databinding.ActivityWalletIntegerLogBinding
import cpt.com.shop.wallet.adapter.WalletLogAdapter
import cpt.com.shop.wallet.base.WalletLog
import cpt.com.shop.wallet.presenter.WalletPresenter
import cpt.com.util.DateUtil
import cpt.com.util.JsonUtil

import java.util.ArrayList
import java.util.Calendar

/**
 * 描述：积分明细
 */
class WalletIntegerLogActivity : BaseActivity<WalletPresenter>() {
    private lateinit var binding: ActivityWalletIntegerLogBinding
    /**
     * Created on the first "getFundLog" reply and reused after that; later replies only notify it
     * of changes.
     */
    var walletLogAdapter: WalletLogAdapter? = null
    /**
     * Month filter in "yyyy-MM" form, sent with every request; set in initView and by the date
     * dialog.
     */
    var date = ""
    /**
     * One-based page of the last request; onSuccess reads it to decide between replacing and
     * appending.
     */
    var pageNo = 1
    /**
     * Rows gathered across the pages loaded so far, created on the first reply.
     */
    var logList: ArrayList<WalletLog>? = null
    override fun createPresenter(): WalletPresenter {
        return WalletPresenter(this)
    }

    override fun getLayoutView(): View {
        binding = ActivityWalletIntegerLogBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.headView.headTitleText.setText("积分明细")
        // date holds the month in request form, while dateText shows the same month in the Chinese
        // year/month label.
        date = DateUtil.getStringFromLong(System.currentTimeMillis(), "yyyy-MM")
        binding.dateText.text = DateUtil.getStringFromLong(System.currentTimeMillis(), "yyyy年MM月")
        initDepartmentRecylerView(binding.springListView.recylerView, 1, null)
        binding.springListView.springview.setGive(SpringView.Give.BOTH)
        binding.springListView.springview.setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() {
                // The indicator is closed at once, before the request goes out, not when the reply
                // arrives.
                binding.springListView.springview.onFinishFreshAndLoad()
                // Going back to page 1 makes onSuccess clear logList before adding the reply, so a
                // refresh replaces the rows.
                pageNo = 1
                getFundLog(date, pageNo)
            }

            override fun onLoadmore() {
                binding.springListView.springview.onFinishFreshAndLoad()
                // From page 1, a load-more asks for page 2, and onSuccess appends those rows after
                // the existing ones.
                pageNo += 1
                getFundLog(date, pageNo)
            }
        })
        binding.springListView.springview.header = DefaultHeader(this)
        binding.springListView.springview.footer = DefaultFooter(this)
    }

    override fun initData() {
        super.initData()
        getFundLog(date, pageNo)
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        if (view!!.id == R.id.dateText) {
            showDateDialog()
        }
    }

    override fun onSuccess(type: String?, data: String?) {
        super.onSuccess(type, data)
        if (type.equals("getFundLog")) {
            val result = JsonUtil.getStringData(data, "result")
            val pages = JsonUtil.getStringData(result, "pages")
            val records = JsonUtil.getStringData(pages, "records")
            // Gson returns null for null or empty input, so tempList is checked before it is used.
            val tempList = Gson().fromJson<ArrayList<WalletLog>>(
                records,
                object : TypeToken<ArrayList<WalletLog>>() {}.type
            )
            if (logList == null) {
                logList = ArrayList()
            }
            // A reply for page 1 (first load, refresh or new month) replaces the rows; any later
            // page is appended.
            if (pageNo == 1) {
                logList!!.clear()
            }
            // Page 1 is still cleared when it comes back empty, so a month without records shows
            // an empty list.
            if (tempList != null && tempList.size > 0) {
                logList!!.addAll(tempList)
            }
            // The adapter is given logList once; later replies change logList in place and then
            // call notifyDataSetChanged.
            if (walletLogAdapter == null) {
                walletLogAdapter = WalletLogAdapter()
                walletLogAdapter!!.context = this
                walletLogAdapter!!.data = logList!!
                binding.springListView.recylerView.adapter = walletLogAdapter
            } else {
                walletLogAdapter!!.notifyDataSetChanged()
            }
        }

    }

    /**
     * The parameters shadow the fields of the same name, and callers pass those fields. Each
     * request adds page, a size of 20, type 1 and the month to the base map from
     * BasicNameValuePair.getFieldMap.
     */
    fun getFundLog(date: String, pageNo: Int) {
        val params = BasicNameValuePair.getFieldMap(this)
        params["pageNo"] = pageNo
        params["pageSize"] = 20
        params["type"] = 1
        params["date"] = date
        // The reply is handled in onSuccess under the "getFundLog" type.
        presenter.getFundLog(this, params)
    }

    fun showDateDialog() {
        // The dialog opens on today's date; Calendar.MONTH is zero-based, which is what
        // DatePickerDialog expects.
        val cal = Calendar.getInstance()
        val dialogListener: DatePickerDialog.OnDateSetListener =
            object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(
                    view: DatePicker?,
                    year: Int,
                    monthOfYear: Int,
                    dayOfMonth: Int
                ) {
                    // DatePicker months are zero-based
                    val month = monthOfYear + 1
                    // The month is padded to two digits, so March gives the year followed by "-03",
                    // the same "yyyy-MM" shape as the first load.
                    date = year.toString() + "-" + month.toString().padStart(2, '0')
                    // The label uses the unpadded month number.
                    binding.dateText.setText(year.toString() + "年" + month + "月")
                    // Going back to page 1 makes the new month's reply replace the old month's
                    // rows instead of being appended.
                    pageNo = 1
                    getFundLog(date, pageNo)
                }
            }
        val dialog = DatePickerDialog(
            this, dialogListener, cal[Calendar.YEAR],
            cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH]
        )
        dialog.show()
    }

}
