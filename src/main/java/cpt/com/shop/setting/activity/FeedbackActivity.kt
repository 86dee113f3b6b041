/*
 * Lets the user pick one of four feedback types, type a message and submit both through
 * SettingPresenter. Each type button sets type to its own value from 1 to 4. It then restyles all
 * four buttons so only the chosen one is highlighted. commitText refuses to send while type is
 * still 0. Otherwise it builds the request map with the type, the stored USER_ID as memberId and
 * the typed text, and calls presenter.feedback. A successful "feedback" reply only shows a toast
 * and leaves the screen open.
 */
package cpt.com.shop.setting.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import cpt.com.mvp.baseimp.BaseActivity
import cpt.com.mvp.model.BasicNameValuePair
import cpt.com.mvp.view.BaseView
import cpt.com.shop.R
import cpt.com.shop.databinding.ActivityFeedbackBinding
import cpt.com.shop.setting.presenter.SettingPresenter
import cpt.com.util.AppDataUtils
import cpt.com.util.ToastUtil

/**
 * 功能描述 意见反馈
 */
class FeedbackActivity : BaseActivity<SettingPresenter>() {
    private lateinit var binding: ActivityFeedbackBinding
    /**
     * 0 means no type chosen yet, and commit is blocked until a button sets 1 to 4.
     */
    var type: Int = 0


    override fun createPresenter(): SettingPresenter {
        return SettingPresenter(this)
    }

    override fun getLayoutView(): View {
        binding = ActivityFeedbackBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }


    override fun initView() {
        super.initView()
        binding.headView.headTitleText.text = "意见反馈"
    }


    override fun onClick(view: View?) {
        super.onClick(view)
        // view!! throws if the base class ever passes a null view.
        when (view!!.id) {
            R.id.typeText1 -> {
                type = 1
                upView(true, binding.typeText1)
                upView(false, binding.typeText2)
                upView(false, binding.typeText3)
                upView(false, binding.typeText4)
            }

            R.id.typeText2 -> {
                type = 2
                upView(false, binding.typeText1)
                upView(true, binding.typeText2)
                upView(false, binding.typeText3)
                upView(false, binding.typeText4)
            }

            R.id.typeText3 -> {
                type = 3
                upView(false, binding.typeText1)
                upView(false, binding.typeText2)
                upView(true, binding.typeText3)
                upView(false, binding.typeText4)
            }

            R.id.typeText4 -> {
                type = 4
                upView(false, binding.typeText1)
                upView(false, binding.typeText2)
                upView(false, binding.typeText3)
                upView(true, binding.typeText4)
            }

            R.id.commitText -> {

                if (type == 0) {
                    ToastUtil.showToast(this, "请选择反馈类型")
                    return
                }

                // Starts from the map getFieldMap builds for this activity; the three keys set
                // below replace any entries of the same name.
                val map: MutableMap<String, Any> = BasicNameValuePair.getFieldMap(this)
                map["type"] = type
                map["memberId"] = AppDataUtils.getString(this, "USER_ID")
                // The text is sent as typed; an empty message is not rejected.
                map["data"] = binding.feedbackEdit.text.toString()

                presenter.feedback(this, map)
            }
        }
    }

    /**
     * This type parameter shadows the field: here it is the request name, not the chosen feedback
     * type.
     */
    override fun onSuccess(type: String?, data: String?) {
        super.onSuccess(type, data)
        when (type) {
            "feedback" -> {
                ToastUtil.showToast(this, "提交成功")
            }
        }
    }

    /**
     * Pass true for the selected button to get the red shape; every other button gets the plain
     * shape.
     */
    fun upView(isOpen: Boolean, textView: TextView) {
        if (isOpen) {
            textView.setBackgroundResource(R.drawable.red_get_all_shape)
        } else {
            textView.setBackgroundResource(R.drawable.public_type2_shape)
        }
    }
}
