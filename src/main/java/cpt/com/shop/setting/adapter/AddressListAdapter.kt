/*
 * Shows a list of Address records as rows, each with name, phone, the combined address, a label
 * shown only for the default address, and edit and delete icons. The owner assigns context and
 * data before the list is laid out. onCreateViewHolder inflates each row and onBindViewHolder
 * fills it from data. Taps on the icons are passed to onAddressListen with the row position, so
 * the owner decides what editing or deleting does.
 */
package cpt.com.shop.setting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cpt.com.mvp.baseimp.BaseRecylerViewAdapter
import cpt.com.mvp.view.BaseRecyclerAdapterView
import cpt.com.shop.R
import cpt.com.shop.setting.base.Address

/**
 * 地址管理的适配器
 */
class AddressListAdapter: BaseRecylerViewAdapter<AddressListAdapter.MyViewHolder>() {
    /**
     * Used only to get a LayoutInflater when rows are created; it must be assigned before the
     * first row is inflated.
     */
    lateinit var context: Context
    /**
     * Rows map one to one onto this list, and getItemCount returns its size.
     */
    lateinit var data:List<Address>
    /**
     * Holds only the most recently inflated row.
     */
    lateinit var rowView:View
    var onAddressListen:OnAddressListen?=null
    /**
     * Both callbacks receive the bind-time position of the tapped row, which the owner can use to
     * index data.
     */
    interface OnAddressListen{
        fun onUpdate(position: Int)
        fun onDelete(position: Int)
    }
    class MyViewHolder(itemView: View):BaseRecyclerAdapterView(itemView) {
        var nameText: TextView? = itemView.findViewById<TextView>(R.id.nameText)
        var phoneText: TextView? = itemView.findViewById<TextView>(R.id.phoneText)
        var typeText: TextView? = itemView.findViewById<TextView>(R.id.typeText)
        var addressText: TextView? = itemView.findViewById<TextView>(R.id.addressText)
        var updateIemage: ImageView? = itemView.findViewById<ImageView>(R.id.updateIemage)
        var deteleImage: ImageView? = itemView.findViewById<ImageView>(R.id.deteleImage)
    }

    override fun onBindViewHolder(holder: BaseRecyclerAdapterView, position: Int) {
        super.onBindViewHolder(holder, position)
        var viewHolder = holder as MyViewHolder
        var bean=data.get(position)
        viewHolder.nameText!!.setText(bean.name)
        viewHolder.phoneText!!.setText(bean.phone)
        // No separator is inserted, so address "Shanghai" and detail "Room 5" show as
        // "ShanghaiRoom 5".
        viewHolder.addressText!!.setText(bean.address+bean.addressDetail)
        // Only defaultFlag 1 shows the label. Both branches set visibility because a recycled row
        // may still carry the state of an earlier address.
        if(bean.defaultFlag==1)
            viewHolder.typeText!!.visibility=View.VISIBLE
        else
            viewHolder.typeText!!.visibility=View.GONE
        // A new listener is set on every bind, replacing the one from the row's previous item.
        // onAddressListen must be set before any tap, since !! throws when it is null.
        viewHolder.updateIemage!!.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                onAddressListen!!.onUpdate(position)
            }
        })
        viewHolder.deteleImage!!.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                onAddressListen!!.onDelete(position)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerAdapterView {
        super.onCreateViewHolder(parent, viewType)
        rowView=LayoutInflater.from(context).inflate(R.layout.address_item_layout,parent,false)
        return MyViewHolder(rowView)
    }

    override fun getItemCount(): Int {
        super.getItemCount()
        return data.size
    }
}
