/*
 * Binds a list of Friend records into rows of a recycler list, each showing a round avatar loaded
 * with Glide, a display name, a bonus amount and a role badge. The data and context fields are
 * lateinit, so both must be assigned before the list asks for its count or creates rows.
 * onCreateViewHolder inflates a row and MyViewHolder looks up its four views once.
 * onBindViewHolder then fills those views for each position.
 */
package cpt.com.shop.benefit.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

import cpt.com.mvp.baseimp.BaseRecylerViewAdapter
import cpt.com.mvp.view.BaseRecyclerAdapterView
import cpt.com.shop.R
import cpt.com.shop.benefit.base.Friend

class FriendListAdapter :BaseRecylerViewAdapter<FriendListAdapter.MyViewHolder>(){
    lateinit var data:List<Friend>
    lateinit var context: Context
    /**
     * Holds only the most recently inflated row, because each onCreateViewHolder call overwrites
     * it.
     */
    lateinit var rowView: View

    override fun onBindViewHolder(holder: BaseRecyclerAdapterView, position: Int) {
        super.onBindViewHolder(holder, position)
        // The smart cast succeeds for holders built by onCreateViewHolder below, which returns
        // MyViewHolder.
        holder as MyViewHolder
        val userBean: Friend = data[position]
        // CircleCrop crops the avatar to a circle, and the error drawable is shown if the load
        // fails.
        val options = RequestOptions.bitmapTransform(CircleCrop())
        Glide.with(context).load(userBean.headPic)
            .apply(options)
            .error(R.mipmap.head_not_icon)
            .into(holder.userImage!!)
        // A null or empty nickname falls back to the phone number, so a nickname of "" shows the
        // phone instead.
        if (userBean.nickname != null && userBean.nickname != ""){
            holder.userNameText!!.text = userBean.nickname
        }else{
            holder.userNameText!!.text = userBean.phone
        }
        // bonusMoney is joined by string concatenation, so a null value would display as the text
        // "null".
        holder.shenaoText!!.text = "分佣收益¥" + userBean.bonusMoney
        // Only roles 0 to 3 set a level badge. Any other value clears it.
        when(userBean.role){
            0 -> //白银
                holder.userLeveImage!!.setImageResource(R.mipmap.baiyin)
            1 -> holder.userLeveImage!!.setImageResource(R.mipmap.huangjin) //黄金
            2 -> holder.userLeveImage!!.setImageResource(R.mipmap.bojin) //铂金
            3 -> holder.userLeveImage!!.setImageResource(R.mipmap.zuanshi) //钻石
            else -> holder.userLeveImage!!.setImageDrawable(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerAdapterView {
        super.onCreateViewHolder(parent, viewType)
        val rowView = LayoutInflater.from(context).inflate(R.layout.friend_item_layout, parent,false)
        this.rowView = rowView
        return MyViewHolder(rowView)
    }

    override fun getItemCount(): Int {
        super.getItemCount()
        // The base class result is discarded, and the count is always the size of data.
        return data.size
    }

    class MyViewHolder(itemView:View):BaseRecyclerAdapterView(itemView) {
        var shenaoText:TextView? = null
        var userNameText:TextView? = null
        var userImage:ImageView? = null
        var userLeveImage:ImageView? = null

        /**
         * The views are looked up once per holder, not on every bind. An id missing from the
         * layout leaves its field null, and the !! in onBindViewHolder then throws.
         */
        init {
            shenaoText = itemView.findViewById(R.id.shenaoText)
            userNameText = itemView.findViewById(R.id.userNameText)
            userImage = itemView.findViewById(R.id.userImage)
            userLeveImage = itemView.findViewById(R.id.userLeveImage)

        }
    }
}
