/*
 * Shows the user's message list: initData requests it with the current type, each tab change in
 * tabGroup requests it again with a new type, and the presenter reports results back through
 * onSuccess. onSuccess parses the "result" JSON array into messageList and hands that same list to
 * the single MessageAdapter it creates on the first response. Later responses refill that list in
 * place and refresh the adapter.
 */
package cpt.com.shop.message.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import cpt.com.mvp.baseimp.BaseActivity
import cpt.com.shop.R
import cpt.com.shop.databinding.ActivityMessageLayoutBinding
import cpt.com.shop.message.adapter.MessageAdapter
import cpt.com.shop.message.base.Message
import cpt.com.shop.message.presenter.MessagePresenter
import cpt.com.util.JsonUtil

class MessageActivity: BaseActivity<MessagePresenter>() {
    private lateinit var binding: ActivityMessageLayoutBinding
    var type = 0 //0:系统消息   1:收益预估    2:拼团预估

    override fun createPresenter(): MessagePresenter {
        return MessagePresenter(this)
    }

    override fun getLayoutView(): View {
        binding =ActivityMessageLayoutBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.headView.headTitleText.text = "我的消息"
        initDepartmentRecylerView(binding.messageRecyclerView,20,null)

        // allRadio and xitongRadio both select type 0. Only shouyiRadio sends 1 as the third
        // argument; every other tab sends 0.
        binding.tabGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when(checkedId){
                    R.id.allRadio ->{
                        type = 0
                        presenter.getMessageList(this@MessageActivity,type,0)
                    }
                    R.id.shouyiRadio ->{
                        type = 1
                        presenter.getMessageList(this@MessageActivity,type,1)
                    }
                    R.id.pintuanRadio ->{
                        type = 2
                        presenter.getMessageList(this@MessageActivity,type,0)
                    }
                    R.id.xitongRadio ->{
                        type = 0
                        presenter.getMessageList(this@MessageActivity,type,0)
                    }
                }
            }
        })
    }


    override fun initData() {
        super.initData()
        presenter.getMessageList(this,type,0)
    }

    /**
     * This stays one instance for the activity's lifetime because the adapter's data refers to it.
     * Assigning a new list here instead of clearing would leave the adapter showing the old
     * contents.
     */
    var messageList:ArrayList<Message>?=null

    private var messageAdapter:MessageAdapter?=null
    override fun onSuccess(type: String?, data: String?) {
        super.onSuccess(type, data)
        if(type.equals("getMessageList")){
            val jsonResult =JsonUtil.getStringData(data,"result")
            val gson = Gson()
            // A missing or null "result" can make mList null, which the size check below treats as
            // no messages.
            val mList: ArrayList<Message>? = gson.fromJson(jsonResult,object :TypeToken<ArrayList<Message>>(){}.type)
            if(messageList==null){
                messageList = ArrayList()
            }
            // Each response replaces the previous contents, so a null or empty result leaves an
            // empty list rather than keeping the last tab's messages.
            messageList!!.clear()
            if(mList!=null&&mList.size>0){
                messageList!!.addAll(mList)
            }
            // The adapter is built and attached only on the first response. Later responses reuse
            // it and just signal a full refresh, which works only because it shares messageList.
            if(messageAdapter==null){
                messageAdapter = MessageAdapter().apply {
                    this.context=this@MessageActivity
                    this.data=messageList!!
                }.also {
                    binding.messageRecyclerView.adapter =it
                }
            }else{
                messageAdapter!!.notifyDataSetChanged()
            }
        }
    }
}
