/*
 * Shows a list of WalletLog records as RecyclerView rows, one row per entry. The caller must set
 * context and data before the list is laid out, because both are lateinit and are read by
 * getItemCount, onCreateViewHolder and onBindViewHolder. onCreateViewHolder inflates a row and
 * wraps it in MyViewHolder, which looks up the row's views once. onBindViewHolder then fills those
 * views from data[position]: the record's type decides the sign and color of the amount, and Glide
 * loads the icon.
 */
package cpt.com.shop.wallet.adapter

import android.content.Context
import android.graphics.Color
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
import cpt.com.shop.wallet.base.WalletLog

class WalletLogAdapter: BaseRecylerViewAdapter<WalletLogAdapter.MyViewHolder>() {
    var rowView: View? = null
    lateinit var context: Context
    lateinit var data: List<WalletLog>
    /**
     * Finds four child views by id once, when the holder is created, so each later bind reuses
     * them instead of searching the layout again.
     */
    class MyViewHolder(itemView: View?): BaseRecyclerAdapterView(itemView!!) {
        var logImage: ImageView? = null
        var logTitleText: TextView? = null
        var moneyText: TextView? = null
        var dateText: TextView? = null
        var view: View? = null
        init {
            logImage = itemView!!.findViewById(R.id.logImage)
            dateText = itemView.findViewById(R.id.dateText)
            moneyText = itemView.findViewById(R.id.moneyText)
            logTitleText = itemView.findViewById(R.id.logTitleText)
        }
    }

    override fun onBindViewHolder(holder: BaseRecyclerAdapterView, position: Int) {
        super.onBindViewHolder(holder, position)
        val viewHolder = holder as MyViewHolder
        val item = data[position]
        viewHolder.dateText!!.text = item.createTime
        viewHolder.logTitleText!!.text = item.title
        // Type 0 is shown as an income with a plus sign, and any other type as a minus; for
        // example, money 5 with type 1 is shown as "-5" in the second color.
        val signedMoney = if (item.type == 0) {
            viewHolder.moneyText!!.setTextColor(Color.parseColor("#F34E55"))
            "+${item.money}"
        }else{
            viewHolder.moneyText!!.setTextColor(Color.parseColor("#4D4D4D"))
            "-${item.money}"
        }
        viewHolder.moneyText!!.text = signedMoney
        // When the icon fails to load, the pin image is shown instead; corners are rounded by 10
        // pixels.
        Glide.with(context).load(item.icon)
            .error(R.mipmap.pin)
            .transform(MultiTransformation(RoundedCorners(10)))
            .into(viewHolder.logImage!!)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerAdapterView {
        super.onCreateViewHolder(parent, viewType)
        // attachToRoot is false because the RecyclerView adds the row itself. The rowView field
        // only keeps the most recently inflated row.
        rowView = LayoutInflater.from(context).inflate(R.layout.wallet_log_item_layout, parent, false)
        return MyViewHolder(rowView)
    }

    override fun getItemCount(): Int {
        super.getItemCount()
        return data.size
    }
}
