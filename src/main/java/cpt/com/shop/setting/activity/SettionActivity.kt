/*
 * Shows and edits the signed-in user's settings: avatar, nickname, phone, bank-card state, inviter
 * name, birthday and an auto-collage switch. Views are first filled from values stored through
 * AppDataUtils, then presenter.getUserInfo fetches fresh data and onSuccess repaints the views.
 * Every presenter call answers through onSuccess or onFailing with a type string, so multi-step
 * flows are chained there. A picked avatar goes locdImage, then updateUserPic, then is cached as
 * headPic, and a picked birthday goes upUserData and then getUserInfo.
 */
package cpt.com.shop.setting.activity

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import cpt.com.mvp.baseimp.BaseActivity
import cpt.com.mvp.model.BasicNameValuePair
import cpt.com.shop.R
import cpt.com.shop.attestation.activity.BindingCardActivity
import cpt.com.shop.databinding.ActivitySettionBinding
import cpt.com.shop.setting.adapter.AddressListAdapter
import cpt.com.shop.setting.presenter.SettingPresenter
import cpt.com.shop.user.activity.LoginActivity
import cpt.com.shop.user.activity.SetPayPasswordActivity
import cpt.com.shop.user.activity.UpdateLoginPassActivity
import cpt.com.shop.user.activity.UpdatePayPasssWordActivity
import cpt.com.shop.user.util.UserUtil
import cpt.com.shop.view.TeamDialog
import cpt.com.util.AppDataUtils
import cpt.com.util.JsonUtil
import cpt.com.util.ScreenManager
import java.util.Calendar

class SettionActivity : BaseActivity<SettingPresenter>() {
    var adapter: AddressListAdapter? = null
    private lateinit var binding: ActivitySettionBinding
    /**
     * Holds the image address returned by the locdImage upload until the updateUserPic success,
     * where it is cached and shown.
     */
    var pic: String = ""

    override fun createPresenter(): SettingPresenter {
        return SettingPresenter(this)
    }

    override fun getLayoutView(): View {
        binding = ActivitySettionBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }

    var isOpen: Boolean = true
    override fun initView() {
        super.initView()
        binding.headView.headTitleText.text = "系统设置"
        Glide.with(this).load(AppDataUtils.getString(this, "headPic"))
            .error(R.mipmap.head_not_icon).apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(binding.userImage)
        binding.userNameText.text = AppDataUtils.getString(this, "nickname")
        binding.userPhoneText.text = AppDataUtils.getString(this, "phone")

        // A non-empty stored "userBank" counts as a bound card; otherwise the layout's default
        // text stays.
        if (!AppDataUtils.getString(this, "userBank").equals("")) {
            binding.userCradText.text = "已绑定"
        }
        binding.userYqText.text = AppDataUtils.getString(this, "pidName")

        // A stored flag of 0 shows the switch off; any other value shows it on.
        if (AppDataUtils.getInt(this, "autoCollageFlag") == 0) {
            binding.switch1.isChecked = false;
        } else {
            binding.switch1.isChecked = true;
        }

        binding.switch1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Turning the option on (flag 0) first needs confirmation in TeamDialog; turning
                // it off calls collage at once.
                if (AppDataUtils.getInt(this@SettionActivity, "autoCollageFlag") == 0) {
                    // the dialog reports confirmation through the handler with arg1 == 2
                    TeamDialog(this@SettionActivity, object : Handler() {
                        override fun handleMessage(msg: Message) {
                            super.handleMessage(msg)
                            if (msg.arg1 == 2) {
                                presenter.collage(this@SettionActivity)
                            }
                        }
                    })
                } else {
                    presenter.collage(this@SettionActivity)
                }
            }
        })
    }

    override fun initData() {
        super.initData()
        presenter.getUserInfo(this)
    }

    /**
     * Coming back from the screens this one opens re-fetches user info and rechecks the bank flag,
     * since those screens can change them.
     */
    override fun onRestart() {
        super.onRestart()
        presenter.getUserInfo(this)
        if (!AppDataUtils.getString(this, "userBank").equals("")) {
            binding.userCradText.text = "已绑定"
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.biakRelative -> startActivity(Intent(this, PatternActivity::class.java))
            R.id.upPayRelative -> {
                // An IS_PAY_PASS of 0 sends the user to create a pay password; any other value
                // opens the change screen.
                if (AppDataUtils.getInt(this, "IS_PAY_PASS") == 0) {
                    startActivity(Intent(this, SetPayPasswordActivity::class.java))
                } else {
                    startActivity(Intent(this, UpdatePayPasssWordActivity::class.java))
                }
            }
            R.id.upLoginPassRelative -> startActivity(
                Intent(this, UpdateLoginPassActivity::class.java)
            )
            R.id.userNameRelative -> startActivity(Intent(this, UpdateNameActivity::class.java))
            // Stored user data is cleared and the activity stack is closed before the login screen
            // is started.
            R.id.exitLoginText -> {
                UserUtil.exitApp(this)
                ScreenManager.getAppManager().AppExit(this)
                startActivity(Intent(this, LoginActivity::class.java))
            }
            R.id.lsleRelatice -> {
                showDateDialog()
            }
            R.id.userImage -> {
                openPictureSelector(1)
            }
            R.id.userCradRelative -> {
                if (!AppDataUtils.getString(this, "userBank").equals("")) {
                    startActivity(Intent(this, BindingCardActivity::class.java))
                } else {
                    startActivity(Intent(this, BindingCardActivity::class.java))
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picture selector's result comes back under CHOOSE_REQUEST, the code that
        // openPictureSelector starts it with. Only the first item's cut path is uploaded.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            val selectList = PictureSelector.obtainMultipleResult(data)

            val path = selectList.get(0).getCutPath()
            // The upload result arrives in onSuccess under "locdImage".
            presenter.locdImage(this, path)
        }
    }

    override fun onFailing(type: String?, data: String?) {
        super.onFailing(type, data)
        // A failed collage request puts the switch back to match the stored flag, undoing the
        // tap's visual change.
        if (type.equals("collage")) {
            if (AppDataUtils.getInt(this, "autoCollageFlag") == 0) {
                binding.switch1.isChecked = false;
            } else {
                binding.switch1.isChecked = true;
            }
        }
    }

    override fun onSuccess(type: String?, data: String?) {
        super.onSuccess(type, data)
        // After a successful collage request the user info is fetched again and the switch state
        // is flipped.
        if (type.equals("collage")) {
            presenter.getUserInfo(this)
            binding.switch1.isChecked = !binding.switch1.isChecked
        } else if (type.equals("upUserData")) {
            presenter.getUserInfo(this)
        } else if (type.equals("getUserInfo")) {
            // The response nests data as result then userInfo; the whole result goes to
            // setUserInfo, and the shown fields are read from userInfo.
            val result = JsonUtil.getStringData(data, "result")
            setUserInfo(this, result)
            val userInfo = JsonUtil.getStringData(result, "userInfo")
            Glide.with(this).load(JsonUtil.getStringData(userInfo, "headPic"))
                .error(R.mipmap.head_not_icon)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding.userImage)
            binding.userNameText.text = JsonUtil.getStringData(userInfo, "nickname")
            binding.userPhoneText.text = JsonUtil.getStringData(userInfo, "phone")
            binding.usersrText.text = JsonUtil.getStringData(userInfo, "birthday")

        } else if (type.equals("locdImage")) {
            // The upload response's "message" field carries the new image address, which is then
            // saved to the profile.
            pic = JsonUtil.getStringData(data, "message")
            presenter.updateUserPic(this, pic)
        } else if (type.equals("updateUserPic")) {
            // The avatar is cached under headPic only after the server accepts it, so initView
            // shows it next time.
            AppDataUtils.putString(this, "headPic", pic)
            Glide.with(this).load(pic)
                .error(R.mipmap.head_not_icon).apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding.userImage)
        }

    }

    fun showDateDialog() {
//选择日期
        val instance: Calendar = Calendar.getInstance()

        // The picker opens on the current year, month and day.
        val datePickerDialog = DatePickerDialog(
            this,
            object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(
                    view: DatePicker?,
                    year: Int,
                    month: Int,
                    dayOfMonth: Int
                ) {
                    // DatePicker months are zero-based, so a month index of 2 is written as 3月;
                    // the same text is shown and sent.
                    var text: String = "" + year + "年" + (month + 1) + "月" + dayOfMonth + "日"
                    binding.usersrText.setText(text)
                    // The base field map from getFieldMap gets the formatted birthday under
                    // "date"; success triggers a fresh getUserInfo.
                    val fieldMap = BasicNameValuePair.getFieldMap(this@SettionActivity)
                    fieldMap["date"] = text
                    presenter.upUserData(this@SettionActivity, fieldMap)
                }
            },
            instance.get(Calendar.YEAR),
            instance.get(Calendar.MONTH),
            instance.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.show()
    }
}
