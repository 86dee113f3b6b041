/*
 * Binds each Message to a row inflated from message_item_layout, showing its title, its update
 * time and its content rendered as HTML. The owner must set context and data before the
 * RecyclerView asks for rows, because onCreateViewHolder, getItemCount and onBindViewHolder all
 * read these lateinit fields.
 */
package cpt.com.shop.message.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cpt.com.mvp.baseimp.BaseRecylerViewAdapter
import cpt.com.mvp.view.BaseRecyclerAdapterView
import cpt.com.shop.R
import cpt.com.shop.message.base.Message

class MessageAdapter : BaseRecylerViewAdapter<MessageAdapter.MyViewHolder>() {
    lateinit var context: Context
    /**
     * Holds only the most recently inflated row; each onCreateViewHolder call overwrites it.
     */
    lateinit var rowView: View
    lateinit var data : List<Message>
    override fun onBindViewHolder(holder: BaseRecyclerAdapterView, position: Int) {
        super.onBindViewHolder(holder, position)
        // The cast holds because onCreateViewHolder only ever returns MyViewHolder.
        holder as MyViewHolder
        data.get(position).apply {
            holder.mesageTypeText!!.text = this.title
            holder.dateText!!.text = this.updateTime
            // Null content is set to an empty string so that a recycled row does not keep the text
            // of its previous message.
            if(this.content!=null) {
                holder.messageText!!.text = Html.fromHtml(this.content)
            } else {
                holder.messageText!!.text = ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerAdapterView {
        super.onCreateViewHolder(parent, viewType)
        rowView = LayoutInflater.from(context)
                .inflate(R.layout.message_item_layout, parent, false)
        return MyViewHolder(rowView)
    }

    override fun getItemCount(): Int {
        super.getItemCount()
        return data.size
    }

    /**
     * Looks up the row's views once, when the holder is created; a field is null if the layout has
     * no view with that id.
     */
    class MyViewHolder(item: View) :  BaseRecyclerAdapterView(item) {
        var mesageTypeText: TextView? = item.findViewById(R.id.mesageTypeText)
        var dateText: TextView? = item.findViewById(R.id.dateText)
        var messageText: TextView? = item.findViewById(R.id.messageText)
        var messageConstraint: ConstraintLayout? = item.findViewById(R.id.messageConstraint)
        var view: View? = item
    }
}
