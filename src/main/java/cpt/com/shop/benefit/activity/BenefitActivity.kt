/*
 * Shows the friend-earnings screen: a profile header, monthly and total profit, the friend count
 * and the rules text. initView fills the header from values stored in AppDataUtils. initData sends
 * two WalletPresenter requests, and their replies come back through onSuccess under the keys
 * "friendProfit" and "getRedConfig".
 */
package cpt.com.shop.benefit.activity

import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

import cpt.com.mvp.baseimp.BaseActivity
import cpt.com.shop.R
import cpt.com.shop.databinding.ActivityBenefitBinding
import cpt.com.shop.setting.activity.InviteActivity
import cpt.com.shop.wallet.presenter.WalletPresenter
import cpt.com.util.AppDataUtils
import cpt.com.util.JsonUtil
import cpt.com.util.LogUtil

class BenefitActivity : BaseActivity<WalletPresenter>() {
    private lateinit var binding: ActivityBenefitBinding
    /**
     * Set from the friendProfit reply and passed to FundActivity on click. They stay empty if the
     * list is opened before that reply arrives.
     */
    var monthProfit = ""
    var totalProfit = ""

    override fun createPresenter(): WalletPresenter {
        return WalletPresenter(this)
    }

    override fun getLayoutView(): View {
        binding = ActivityBenefitBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.headView.headTitleText.text = "好友收益"
        //头像
        val requestOptions = RequestOptions.bitmapTransform(CircleCrop())
        Glide.with(this).load(AppDataUtils.getString(this, "headPic"))
            .error(R.mipmap.head_not_icon).apply(requestOptions).into(
            binding.userImage
        )
        // When no nickname is stored (an empty string), the stored phone number is shown instead.
        if (AppDataUtils.getString(this, "nickname") != "") {
            binding.userNameText.text = AppDataUtils.getString(this, "nickname")
        } else {
            binding.userNameText.text = AppDataUtils.getString(this, "phone")
        }
        val vipDate = AppDataUtils.getString(this, "vipDate")
        LogUtil.logDubug("VIP日期$vipDate")
        // An empty vipDate clears the text. A stored date is shown inside the expiry sentence,
        // with a space before 到期.
        if (vipDate != "") {
            binding.vipText.text = "您的VIP身份" + vipDate + " 到期"
        } else {
            binding.vipText.text = ""
        }

    }

    override fun initData() {
        super.initData()
        presenter.friendProfit(this)
        presenter.getRedConfig(this, 1)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            // Only these three ids open another screen. Any other click goes only to the base
            // handler.
            R.id.shareText -> startActivity(Intent(this, InviteActivity::class.java))
            R.id.fuRlative -> startActivity(Intent(this, BenefitLogActivity::class.java))
            R.id.benefitLogText -> {
                var intent = Intent(this, FundActivity::class.java)
                intent.putExtra("monthProfit", monthProfit)
                intent.putExtra("totalProfit", totalProfit)
                startActivity(intent)
            }
        }
    }

    override fun onSuccess(type: String?, data: String?) {
        super.onSuccess(type, data)
        when (type) {
            "friendProfit" -> {
                // The reply is unwrapped in two steps: first the "result" object, then its fields.
                // Profits are shown with a ￥ prefix, so a monthProfit of "12.5" is shown as
                // "￥12.5".
                var resultData = JsonUtil.getStringData(data, "result")

                monthProfit = JsonUtil.getStringData(resultData, "monthProfit")
                totalProfit = JsonUtil.getStringData(resultData, "totalProfit")
                binding.monthProfitText.text = "￥" + JsonUtil.getStringData(resultData, "monthProfit")
                binding.totalProfitText.text = "￥" + JsonUtil.getStringData(resultData, "totalProfit")
                binding.hySizeText.text = JsonUtil.getStringData(resultData, "count")
            }
            "getRedConfig" -> {
                var resultData = JsonUtil.getStringData(data, "result")

                var rules = JsonUtil.getStringData(resultData, "rules")

                // rules is a nested JSON object whose content field holds HTML. Html.fromHtml
                // turns it into styled text for the label.
                binding.gzText.text =
                    Html.fromHtml(JsonUtil.getStringData(rules, "content"))
            }
        }
    }
}
