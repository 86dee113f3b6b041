/*
 * Renders a list of Traces as a delivery timeline in a RecyclerView, with the first row styled as
 * the latest entry. The caller must set context and data before the adapter is used, since both
 * are lateinit and are read in onCreateViewHolder and getItemCount. Each row is inflated from
 * from_item_layout, and MyViewHolder looks up its views once. onBindViewHolder then fills in the
 * time and station text from the trace at that position, and reads state to choose the first row's
 * status label.
 */
package cpt.com.shop.team.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cpt.com.mvp.baseimp.BaseRecylerViewAdapter
import cpt.com.mvp.view.BaseRecyclerAdapterView
import cpt.com.shop.R
import cpt.com.shop.team.base.Traces

class FromAdapter : BaseRecylerViewAdapter<FromAdapter.MyViewHolder>() {
    lateinit var context : Context
    lateinit var data:List<Traces>
    /**
     * Holds only the most recently inflated row, because each call to onCreateViewHolder
     * overwrites it.
     */
    var rowView: View? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerAdapterView {
        super.onCreateViewHolder(parent, viewType)
        rowView = LayoutInflater.from(context).inflate(R.layout.from_item_layout,parent,false)
        return MyViewHolder(rowView)
    }

    override fun getItemCount(): Int {
        super.getItemCount()
        return data.size
    }

    override fun onBindViewHolder(holder: BaseRecyclerAdapterView, position: Int) {
        super.onBindViewHolder(holder, position)
        // The cast holds because onCreateViewHolder here only ever returns MyViewHolder.
        val myViewHolder = holder as MyViewHolder
        val traces = data[position]

        // Position 0 gets the highlighted marker and dark text, and every other position gets the
        // other marker and grey text. Both branches set all three colours, so a recycled holder
        // never keeps the previous row's styling.
        if (position == 0) {
            myViewHolder.logTyoeImage!!.setBackgroundResource(R.drawable.red_fenghong_shape)
            myViewHolder.dateText!!.setTextColor(Color.parseColor("#333333"))
            myViewHolder.titleText!!.setTextColor(Color.parseColor("#333333"))
            myViewHolder.typeText!!.setTextColor(Color.parseColor("#333333"))
            // The first row shows the signed-for label only when state is 3. Any other value,
            // including the default 0, shows the in-delivery label, which every later row also
            // shows.
            if (state==3){
                myViewHolder.typeText!!.text =  "已签收"

            }else{
                myViewHolder.typeText!!.text =  "派件中"
            }
        } else {
            myViewHolder.logTyoeImage!!.setBackgroundResource(R.drawable.red_get_fenghong_shape)
            myViewHolder.dateText!!.setTextColor(Color.parseColor("#B3B3B3"))
            myViewHolder.titleText!!.setTextColor(Color.parseColor("#B3B3B3"))
            myViewHolder.typeText!!.setTextColor(Color.parseColor("#B3B3B3"))
            myViewHolder.typeText!!.text =  "派件中"
        }
        myViewHolder.dateText!!.text =   traces.AcceptTime
        myViewHolder.titleText!!.text =   traces.AcceptStation
    }
    class MyViewHolder(itemView: View?) : BaseRecyclerAdapterView(itemView!!) {
        var view : View? = null
        var typeText: TextView? = null
        var titleText: TextView? = null
        var dateText: TextView? = null
        var logTyoeImage: ImageView? = null

        init {
            typeText = itemView!!.findViewById(R.id.typeText)
            titleText = itemView.findViewById(R.id.titleText)
            dateText = itemView.findViewById(R.id.dateText)
            logTyoeImage = itemView.findViewById(R.id.logTyoeImage)
        }
    }

    /**
     * Read during binding, so changing it only affects rows bound afterwards.
     */
    var state: Int = 0
}
