/*
 * Shows the delivery record for one order. The id from the "data" intent extra is sent through the
 * presenter's logistics request. The reply fills the product image, the carrier text, a delivery
 * status label and a list of trace entries. initView sets the id and initData sends it, so
 * initView must run first.
 */
package cpt.com.shop.team.activity

import android.view.LayoutInflater
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import cpt.com.mvp.baseimp.BaseActivity
import cpt.com.shop.databinding.ActivityFromBinding
import cpt.com.shop.team.adapter.FromAdapter
import cpt.com.shop.team.base.Traces
import cpt.com.shop.team.presenter.TeamPresenter
import cpt.com.util.JsonUtil

import java.util.Collections

class FromActivity : BaseActivity<TeamPresenter>() {
    var adapter :FromAdapter? =null;
    private lateinit var  binding: ActivityFromBinding;
    /**
     * Order id for the logistics request; if the "data" extra is absent, calling toString() on the
     * null extra gives the text "null", and that text is sent instead.
     */
    var id: String = "";
    override fun createPresenter(): TeamPresenter? {
        return TeamPresenter(this);
    }

    override fun getLayoutView(): View? {
        binding = ActivityFromBinding.inflate(LayoutInflater.from(this));
        return  binding.root;
    }

    override fun initView() {
        super.initView()
        id = getIntent().getStringExtra("data").toString();
        binding.headView.headTitleText.setText("物流信息");
        initDepartmentRecylerView(binding.recylerView,0,null);
    }

    override fun initData() {
        super.initData()
        presenter.logistics(this,id);
    }

    /**
     * Handles only replies of type "logistics": the order object supplies the picture and carrier
     * lines, while orderGo supplies the status code and the Traces array.
     */
    override fun onSuccess(type: String?, data: String?) {
        super.onSuccess(type, data)
        if (type.equals("logistics")){
            var result = JsonUtil.getStringData(data,"result")
            var order = JsonUtil.getStringData(result,"order");
            Glide.with(context)
                .load(JsonUtil.getStringData(order,"goodsPic"))
                .transform(MultiTransformation(RoundedCorners(10)))
                .into(binding.shopImage);
            var stringBuffer: StringBuffer = StringBuffer();
            stringBuffer.append("承运快递:").append(JsonUtil.getStringData(order,"logisticsName")).append("\n");
            stringBuffer.append("物流编号:").append(JsonUtil.getStringData(order,"logisticsId"))
            binding.logText.setText(stringBuffer.toString());
            var orderGo = JsonUtil.getStringData(result,"orderGo");
            var state : Int = JsonUtil.getIntData(orderGo,"State")
            // Only State 3 gets the first label; any other value shows the second.
            if (state == 3){
                binding.typeText.setText("已签收");
            }else{
                binding.typeText.setText("派件中");

            }
            var tracesList = JsonUtil.getStringData(orderGo,"Traces")
            val gson = Gson()
            val listType = object : TypeToken<ArrayList<Traces>>() {}.type
            var traces: ArrayList<Traces>? = gson.fromJson(tracesList, listType)

            // A null parse leaves any earlier adapter in place; otherwise a new adapter replaces
            // it, gets the same state value, and receives the traces in reverse of the order the
            // server sent them.
            if (traces!=null){
                adapter = FromAdapter();
                adapter!!.context = this;
                adapter!!.state = state;
                Collections.reverse(traces);
                adapter!!.data = traces;
                binding.recylerView.adapter = adapter;
            }

        }
    }
}
