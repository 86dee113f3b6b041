/*
 * Shows the user's wallet: it asks the presenter for user info and fills four balance fields from
 * the reply, and routes taps to withdrawal or card binding, the main screen's dividend tab, or the
 * log screens. User info is requested in initData and again in onRestart. The reply reaches
 * onSuccess tagged "getUserInfo", and the balances are read from nested JSON objects, step by
 * step.
 */
package cpt.com.shop.wallet.ativity

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import cpt.com.mvp.baseimp.BaseActivity
import cpt.com.shop.R
import cpt.com.shop.attestation.activity.BindingCardActivity
import cpt.com.shop.databinding.ActivityWalletLayoutBinding
import cpt.com.shop.integrals.activity.IntegralsActivity
import cpt.com.shop.main.activity.MainActivity
import cpt.com.shop.wallet.presenter.WalletPresenter
import cpt.com.util.AppDataUtils
import cpt.com.util.JsonUtil

/**
 * 描述：我的钱包
 */
class WalletActivity : BaseActivity<WalletPresenter>() {
    /**
     * Assigned in getLayoutView. initView and onSuccess read it, so they must run after the layout
     * has been inflated.
     */
    private lateinit var binding: ActivityWalletLayoutBinding
    override fun createPresenter(): WalletPresenter {
        return WalletPresenter(this)
    }

    override fun getLayoutView(): View {
        binding = ActivityWalletLayoutBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.headView.headTitleText.text = "我的钱包"
        binding.headView.headLayout.setBackgroundColor(Color.parseColor("#f2f2f2"))
    }

    override fun initData() {
        super.initData()
        presenter.getUserInfo(this)
    }

    override fun onRestart() {
        super.onRestart()
        // Runs when the screen comes back from a stopped state, such as returning from withdrawal
        // or a log screen, so the balances are fetched again instead of kept from the first load.
        presenter.getUserInfo(this)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.getGietText -> {//提现
                // A withdrawal tap goes to card binding when the string stored under "userBank" is
                // empty, and to ConvertingActivity otherwise.
                if (AppDataUtils.getString(this, "userBank") == "") {
                    startActivity(
                        Intent(this, BindingCardActivity::class.java)
                    )
                } else {
                    startActivity(Intent(this, ConvertingActivity::class.java))
                }
            }
            R.id.getRedText -> {//去消费
                // Requires MainActivity.instance to hold a MainActivity instance, otherwise the
                // cast throws. The dividend tab is selected and its tab view updated before this
                // screen finishes.
                val activity: MainActivity = MainActivity.instance as MainActivity
                activity.changeTab(MainActivity.PAGE_RED)
                activity.upTabView(MainActivity.PAGE_RED)
                finish()
            }
            R.id.walletLogConstraint -> startActivity(
                Intent(
                    this,
                    WalletLogActivity::class.java
                )
            )
            R.id.intgerLinear -> startActivity(
                Intent(
                    this,
                    WalletIntegerLogActivity::class.java
                )
            )
            R.id.redLinear -> startActivity(Intent(this, WalletRedLogActivity::class.java))
            R.id.integralText -> startActivity(Intent(this, IntegralsActivity::class.java))
        }
    }

    override fun onSuccess(type: String?, data: String?) {
        super.onSuccess(type, data)
        // Kotlin's equals on a nullable String is null-safe, so a null type just skips this
        // branch.
        if (type.equals("getUserInfo")) {//获取用户信息
            val result = JsonUtil.getStringData(data, "result")
            // userAccount is read from result, not from data, so each balance below sits two
            // levels deep, as in data → result → userAccount → money.
            val userAccount = JsonUtil.getStringData(result, "userAccount")
            setUserInfo(this, result)
            // Only the frozen amount gets a text prefix; the other three values are shown exactly
            // as received.
            binding.gietText.text = "待到账拼币：" + JsonUtil.getStringData(userAccount, "frozenMoney")
            binding.moneyText.text = JsonUtil.getStringData(userAccount, "money")
            binding.integralsText.text = JsonUtil.getStringData(userAccount, "payIntegral")
            binding.redText.text = JsonUtil.getStringData(userAccount, "couponMoney")
        }
    }

}
