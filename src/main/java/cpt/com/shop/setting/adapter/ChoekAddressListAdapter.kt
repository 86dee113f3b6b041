/*
 * Shows the same address rows as AddressListAdapter from the same layout, but read-only. Name,
 * phone, combined address and the default label are filled the same way, while the edit and delete
 * icons are hidden and no click handling is attached. context and data are lateinit and are read
 * in onCreateViewHolder and getItemCount, so both must be assigned before the list is laid out.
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

class ChoekAddressListAdapter:BaseRecylerViewAdapter<ChoekAddressListAdapter.MyViewHolder>(){


    lateinit var context: Context
    lateinit var data:List<Address>
    lateinit var rowView:View

    /**
     * Looks up the same view ids as AddressListAdapter.MyViewHolder, because both adapters inflate
     * address_item_layout.
     */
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
        // The two parts are joined with no separator, so "Shanghai" plus "Room 5" shows as
        // "ShanghaiRoom 5".
        viewHolder.addressText!!.setText(bean.address+bean.addressDetail)
        // Only defaultFlag 1 shows the label, and any other value hides it, which also resets a
        // recycled row.
        if(bean.defaultFlag==1)
            viewHolder.typeText!!.visibility=View.VISIBLE
        else
            viewHolder.typeText!!.visibility=View.GONE
        // Both icons are hidden on every bind, so no row ever offers edit or delete.
        viewHolder.updateIemage!!.visibility=View.GONE
        viewHolder.deteleImage!!.visibility=View.GONE

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerAdapterView {
        super.onCreateViewHolder(parent, viewType)
        rowView=LayoutInflater.from(context).inflate(R.layout.address_item_layout,parent,false)
        return MyViewHolder(rowView)
    }

    /**
     * An empty list gives zero rows.
     */
    override fun getItemCount(): Int {
        super.getItemCount()
        return data.size
    }
}
