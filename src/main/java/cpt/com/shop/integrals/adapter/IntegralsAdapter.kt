/*
 * Shows a list of Shop items through the project's base RecyclerView adapter. onCreateViewHolder
 * inflates one row per holder, and onBindViewHolder fills that row from dataList at the given
 * position. Both context and dataList must be assigned before the list is shown, because creating
 * rows, binding them and counting them all read these properties.
 */
package cpt.com.shop.integrals.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import cpt.com.mvp.baseimp.BaseRecylerViewAdapter
import cpt.com.mvp.view.BaseRecyclerAdapterView
import cpt.com.shop.R
import cpt.com.shop.integrals.base.Shop
import java.util.ArrayList

class IntegralsAdapter : BaseRecylerViewAdapter<IntegralsAdapter.MyViewHolder>() {
    lateinit var context: Context

    lateinit var dataList: ArrayList<Shop>

    class MyViewHolder(itemView: View) : BaseRecyclerAdapterView(itemView) {

        var view: View? = null

        var shopImage: ImageView? = null

        var shopTitleText: TextView? = null

        var integralsText: TextView? = null

        var commitShopText: TextView? = null

        var sumText: TextView? = null
        // Views are looked up once per holder, so a recycled row only gets new text and a new
        // image. If an id is missing from the layout, its field stays null and the !! during
        // binding throws.
        init {
            shopImage = itemView.findViewById(R.id.shopImage)
            shopTitleText = itemView.findViewById(R.id.shopTitleText)
            integralsText = itemView.findViewById(R.id.integralsText)
            commitShopText = itemView.findViewById(R.id.commitShopText)
            sumText = itemView.findViewById(R.id.sumText)
        }
    }

    override fun onBindViewHolder(holder: BaseRecyclerAdapterView, position: Int) {
        super.onBindViewHolder(holder, position)
        // The cast throws if any other holder type arrives; onCreateViewHolder only ever creates
        // MyViewHolder.
        holder as MyViewHolder
        val shop = dataList[position]
        // Loads the shop picture with 10-pixel rounded corners and shows the head_not_icon mipmap
        // if the load fails.
        Glide.with(context).load(shop.pic)
            .error(R.mipmap.head_not_icon)
            .transform(MultiTransformation(RoundedCorners(10)))
            .into(holder.shopImage!!)

        holder.shopTitleText!!.text = shop.title
        // Price and stock are strings joined with fixed text, so price "200" shows "200积分" and
        // stock "5" shows "剩余5个".
        holder.integralsText!!.text = shop.price+"积分"
        holder.sumText!!.text = "剩余"+shop.stock+"个"
    }

    /**
     * Holds only the most recently inflated row and is overwritten on each call to
     * onCreateViewHolder.
     */
    var rowView: View? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerAdapterView {
        super.onCreateViewHolder(parent, viewType)
        rowView =
            LayoutInflater.from(context).inflate(R.layout.integrals_item_layout, parent, false)
        return MyViewHolder(rowView as View)
    }


    override fun getItemCount(): Int {
        // The result of super is discarded; the count is the size of dataList.
        super.getItemCount()
        return dataList.size
    }
}
