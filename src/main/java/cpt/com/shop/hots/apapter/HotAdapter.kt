/*
 * Shows a recycler list of shop rows. onCreateViewHolder inflates one row layout and wraps it in
 * MyViewHolder, which looks up its child views once. onBindViewHolder then fills the name with a
 * label plus the row position and loads one fixed local image with rounded corners. The context
 * and data properties must be assigned before the list is shown, since reading an unset lateinit
 * throws. The row count comes from data, but the row content does not.
 */
package cpt.com.shop.hots.apapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import cpt.com.mvp.base.DataInfo
import cpt.com.mvp.baseimp.BaseRecylerViewAdapter
import cpt.com.mvp.view.BaseRecyclerAdapterView
import cpt.com.shop.R

class HotAdapter : BaseRecylerViewAdapter<HotAdapter.MyViewHolder>() {
    lateinit var context: Context
    lateinit var data: List<DataInfo>
    /**
     * Holds only the most recently inflated row and is overwritten on each onCreateViewHolder
     * call.
     */
    var rowView: View? = null

    override fun onBindViewHolder(holder: BaseRecyclerAdapterView, position: Int) {
        super.onBindViewHolder(holder, position)
        // The cast holds because onCreateViewHolder only ever returns MyViewHolder.
        var myViewHolder = holder as MyViewHolder
        // For example, row 3 shows the label followed by 3.
        myViewHolder.shopNameText!!.text = "测试商品：" + position
        Glide
            .with(context)
            .load(R.mipmap.show_image)
            .transform(MultiTransformation(RoundedCorners(10)))
            .into(myViewHolder.shopImage!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerAdapterView {
        super.onCreateViewHolder(parent, viewType)
        // attachToRoot is false because the RecyclerView attaches the row itself.
        rowView = LayoutInflater.from(context).inflate(R.layout.hot_shop_item_layout, parent, false)
        return MyViewHolder(rowView)
    }

    override fun getItemCount(): Int {
        super.getItemCount()
        return data.size
    }

    /**
     * A null rootView throws at the !! before any lookup runs.
     */
    class MyViewHolder(rootView: View?) : BaseRecyclerAdapterView(rootView!!) {
        var shopImage: ImageView?
        var shopNameText: TextView?
        var cTeamText: TextView?
        var moneyText: TextView?
        var progressBar: ProgressBar?
        var view: View? = null

        init {
            shopImage = itemView.findViewById(R.id.shopImage)
            shopNameText = itemView.findViewById(R.id.shopNameText)
            moneyText = itemView.findViewById(R.id.moneyText)
            progressBar = itemView.findViewById(R.id.progressBar)
            cTeamText = itemView.findViewById(R.id.cTeamText)
        }
    }
}
