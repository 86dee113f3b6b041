/*
 * Runs a screen for withdrawing an amount to the user's bank card. initData asks WalletPresenter
 * for user info and bank details, and onSuccess fills the balance, card and fee views from the
 * JSON replies. The getBank reply also stores bankId, which the later withdrawal needs. The user
 * picks one of three preset amounts or types one, and the commit button opens a PayDialog whose
 * Handler receives the password and calls presenter.withdrawal. If no pay password is set, commit
 * opens SetPayPasswordActivity instead, and onRestart refreshes the user info when the user comes
 * back.
 */
package cpt.com.shop.wallet.ativity

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide

import cpt.com.mvp.baseimp.BaseActivity
import cpt.com.shop.R
import cpt.com.shop.databinding.ActivityConvertingLayoutBinding
import cpt.com.shop.user.activity.SetPayPasswordActivity
import cpt.com.shop.view.PayDialog
import cpt.com.shop.wallet.presenter.WalletPresenter
import cpt.com.util.AppDataUtils
import cpt.com.util.JsonUtil
import cpt.com.util.ToastUtil

class ConvertingActivity: BaseActivity<WalletPresenter>() {
    private lateinit var binding: ActivityConvertingLayoutBinding
    override fun createPresenter(): WalletPresenter {
        return WalletPresenter(this)
    }

    override fun getLayoutView(): View {
        binding = ActivityConvertingLayoutBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.headView.headTitleText.text = "兑币"
        binding.headView.headLayout.setBackgroundColor(Color.parseColor("#f2f2f2"))
    }

    override fun initData() {
        super.initData()
        presenter.getUserInfo(this)
        presenter.getBank(this)
    }

    override fun onRestart() {
        super.onRestart()
        presenter.getUserInfo(this)
    }

    /**
     * typeOpen is 0 until one of the three preset options is tapped, then 1 to 3 for the chosen
     * one; bankId stays empty until the getBank reply arrives.
     */
    var typeOpen = 0
    var bankId = ""
    override fun onClick(v: View?) {
        super.onClick(v)
        when(v!!.id){
            R.id.typeMoney1Text->{
                typeOpen = 1
                upView(true, binding.typeMoney1Text)
                upView(false, binding.typeMoney2Text)
                upView(false, binding.typeMoney3Text)
            }
            R.id.typeMoney2Text->{
                typeOpen = 2
                upView(false, binding.typeMoney1Text)
                upView(true, binding.typeMoney2Text)
                upView(false, binding.typeMoney3Text)
            }
            R.id.typeMoney3Text->{
                typeOpen = 3
                upView(false, binding.typeMoney1Text)
                upView(false, binding.typeMoney2Text)
                upView(true, binding.typeMoney3Text)
            }
            R.id.commitText->{
                // A stored IS_PAY_PASS of 0 is treated as no pay password yet, so the user is sent
                // to set one instead of withdrawing.
                if (AppDataUtils.getInt(this, "IS_PAY_PASS") == 0) {
                    startActivity(Intent(this, SetPayPasswordActivity::class.java))
                }else{
                    var money = binding.moneyEdit.text.toString()
                    // Only an empty field with no option picked is refused. A typed amount takes
                    // precedence over a picked option and is not checked for format here.
                    if (typeOpen == 0 && money.length <= 0){
                        ToastUtil.showToast(this, "请输入提现金额")
                        return
                    }
                    // With the field empty, the picked option's amount is the one withdrawn.
                    if (money.length <= 0) {
                        money = when (typeOpen) {
                            1 -> binding.typeMoney1Text
                            2 -> binding.typeMoney2Text
                            else -> binding.typeMoney3Text
                        }.text.toString()
                    }
                    // The Handler is the dialog's callback: only a message with arg1 equal to 2
                    // continues, and its obj must be the entered password as a String, or the cast
                    // throws.
                    PayDialog(this, money, object : Handler() {
                        override fun handleMessage(msg: Message) {
                            super.handleMessage(msg)
                            if (msg.arg1 != 2) return
                            var bankPassword = msg.obj as String
                            presenter.withdrawal(this@ConvertingActivity, bankId, money, bankPassword)
                        }
                    })
                }
            }
        }
    }

    /**
     * Styles one option as selected or not; onClick calls it for all three options so that exactly
     * one looks selected.
     */
    fun upView(isOpen: Boolean, text: TextView){
        if (isOpen) {
            text.setTextColor(Color.parseColor("#F34E55"))
            text.setBackgroundResource(R.drawable.converting_geti2_shape)
        }else{
            text.setTextColor(Color.parseColor("#ff4d4d4d"))
            text.setBackgroundResource(R.drawable.converting_geti_shape)
        }
    }

    /**
     * Dispatches on the request name that the presenter passes back; other types are ignored here.
     */
    override fun onSuccess(type: String?, data: String?) {
        super.onSuccess(type, data)
        if (type.equals("getUserInfo")) {
            var result = JsonUtil.getStringData(data, "result")
            var userAccount = JsonUtil.getStringData(result, "userAccount")
            var userBank = JsonUtil.getStringData(result, "userBank")
            setUserInfo(this, result)
            Glide.with(this).load(JsonUtil.getStringData(userBank, "bankPic"))
                .into(binding.bankImage)
            var cardId = JsonUtil.getStringData(userBank, "bankCardNumber")
            // Shows the bank type followed by the last four characters of the card number, for
            // example "(1234)"; a shorter or missing number is shown whole.
            binding.cardIdText.text = "${JsonUtil.getStringData(userBank, "bankType")}(${cardId.takeLast(4)})"
            // Shows money and frozenMoney from userAccount after their labels.
            binding.convertingText.text = "可兑币数量：${JsonUtil.getStringData(userAccount, "money")}"
            binding.sduText.text = "余币数量：${JsonUtil.getStringData(userAccount, "frozenMoney")}"
        } else if (type.equals("getBank")) {
            var result = JsonUtil.getStringData(data, "result")
            var userBank = JsonUtil.getStringData(result, "userBank")
            // Kept for the withdrawal call made from the PayDialog callback, so a commit made
            // before this reply arrives sends an empty bankId.
            bankId = JsonUtil.getStringData(userBank, "id")
            var conf = JsonUtil.getStringData(result, "conf")
            // conf is shown as a percentage; for example, 0.6 appears as 0.6%.
            binding.confText.text = "手续费：${conf}%"
        }
    }
}
