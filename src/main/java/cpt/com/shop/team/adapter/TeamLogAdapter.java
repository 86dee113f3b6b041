/*
 * Binds a list of TeamLog orders into RecyclerView rows. onCreateViewHolder inflates the row
 * layout, and MyViewHolder looks up its child views once. onBindViewHolder then fills those views
 * from the item at the given position. The public orderType field, read on every bind, picks which
 * picture and price a row shows, and each item's orderFlag picks the status text and which of the
 * two action buttons is visible. Button taps go to the OnBuClickListener with the row position.
 * The constructor keeps a reference to the caller's list, not a copy.
 */
package cpt.com.shop.team.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import cpt.com.mvp.baseimp.BaseRecylerViewAdapter;
import cpt.com.mvp.view.BaseRecyclerAdapterView;
import cpt.com.shop.R;
import cpt.com.shop.team.base.TeamLog;

import java.util.ArrayList;
import java.util.List;

public class TeamLogAdapter extends BaseRecylerViewAdapter<TeamLogAdapter.MyViewHolder> {

    private Context context;
    private List<TeamLog> data;
    private View rowView;

    /**
     * Read on every bind: 1 shows the goods picture and price, 2 shows the box picture and price
     * with a ¥ prefix, and any other value shows the box price followed by the points label 积分.
     * Rows that are already bound only change after they are bound again.
     */
    public int orderType = 1;

    public TeamLogAdapter(Context context, ArrayList<TeamLog> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Callbacks for the two row buttons. onTixing comes from tixfahuoText, which is shown only
     * when orderFlag is 1. onCommit comes from commitText, which is shown only when orderFlag is
     * 2. Both receive the position captured when the row was bound.
     */
    public interface OnBuClickListener {
        void onTixing(int position);
        void onCommit(int position);
    }

    public void setOnBuClickListener(OnBuClickListener onBuClickListener) {
        this.onBuClickListener = onBuClickListener;
    }

    /**
     * Public, so it can be set directly or through setOnBuClickListener. While it is null, button
     * taps do nothing.
     */
    public OnBuClickListener onBuClickListener;

    @Override
    public int getItemCount() {
        // Reads the list held by reference, so adding or removing items in the caller's list
        // changes this count.
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an id belongs to a slot in the list rather than to a
        // particular order.
        return position;
    }

    @Override
    public MyViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The rowView field
        // keeps only the last row made.
        rowView = LayoutInflater.from(context).inflate( R.layout.my_taem_log_item_layout, parent, false );

        return new MyViewHolder( rowView );
    }

    @Override
    public void onBindViewHolder(BaseRecyclerAdapterView view, final int position) {
        super.onBindViewHolder(view, position);
        // The cast holds because onCreateViewHolder only ever returns MyViewHolder.
        final MyViewHolder holder = ((MyViewHolder) view);
        TeamLog item = data.get(position);

        holder.shopNameText.setText(item.name);

        // Type 1 is the only branch that fills ctSumText, with createTime followed by the text for
        // a successful group join. For example, a goodsPrice of 99 shows as "¥ 99".
        if (orderType == 1){
            holder.moneyText2.setText("¥ " + item.goodsPrice);
            holder.ctSumText.setText(item.createTime + "成功参团");

            // If the load fails, the head_not_icon placeholder is shown. The picture is
            // center-cropped first and then given corners with a 10-pixel radius.
            Glide.with(context).load(item.goodsPic).error(R.mipmap.head_not_icon)
                    .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(10)))
                    .into(holder.shopImage2);
        }else if (orderType == 2){
            Glide.with(context).load(item.boxPic).error(R.mipmap.head_not_icon)
                    .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(10)))
                    .into(holder.shopImage2);
            holder.moneyText2.setText("¥ " + item.boxPrice);
            // Clearing is needed because holders are reused. A row first bound as type 1 would
            // otherwise keep its join text.
            holder.ctSumText.setText("");
        }else {
            Glide.with(context).load(item.boxPic).error(R.mipmap.head_not_icon)
                    .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(10)))
                    .into(holder.shopImage2);
            holder.moneyText2.setText(item.boxPrice + " 积分");
            holder.ctSumText.setText("");
        }

        // These two lines apply to every orderType: the delivery address, then the recipient's
        // name and phone separated by a space.
        holder.addressText.setText("收货地址:" + item.address);
        holder.userDataText.setText("收货人:" + item.addressName + " " + item.addressPhone);

        // Every handled flag sets the visibility of both buttons, because a recycled row may still
        // show a button from its previous item. Flags 3 and 7 both read "received". 6 is a group
        // in progress, 0 is unpaid, 5 is refunded and 8 is a failed group.
        if (item.orderFlag == 1){//待发货
            holder.teamTypeText.setText("待发货");

            holder.tixfahuoText.setVisibility(View.VISIBLE);
            holder.commitText.setVisibility(View.GONE);

            // A new listener is attached on each bind and replaces the one from the holder's
            // previous item, so a tap reports the position of the current item.
            holder.tixfahuoText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBuClickListener != null){
                        onBuClickListener.onTixing(position);
                    }
                }
            });
        }else if (item.orderFlag == 2){//待收货
            holder.teamTypeText.setText("待收货");

            holder.tixfahuoText.setVisibility(View.GONE);
            holder.commitText.setVisibility(View.VISIBLE);

            holder.commitText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBuClickListener != null){
                        onBuClickListener.onCommit(position);
                    }
                }
            });
        }else if (item.orderFlag == 3){//已收货
            holder.teamTypeText.setText("已收货");

            holder.tixfahuoText.setVisibility(View.GONE);
            holder.commitText.setVisibility(View.GONE);
        }else if (item.orderFlag == 6){//拼团中
            holder.teamTypeText.setText("拼团中");

            holder.tixfahuoText.setVisibility(View.GONE);
            holder.commitText.setVisibility(View.GONE);
        }else if (item.orderFlag == 0){//未支付
            holder.teamTypeText.setText("未支付");

            holder.tixfahuoText.setVisibility(View.GONE);
            holder.commitText.setVisibility(View.GONE);
        }else if (item.orderFlag == 5){//退款
            holder.teamTypeText.setText("已退款");

            holder.tixfahuoText.setVisibility(View.GONE);
            holder.commitText.setVisibility(View.GONE);
        }
        else if (item.orderFlag == 7){
            holder.teamTypeText.setText("已收货");

            holder.tixfahuoText.setVisibility(View.GONE);
            holder.commitText.setVisibility(View.GONE);
        }else if (item.orderFlag == 8) {//拼团失败
            holder.teamTypeText.setText("拼团失败");

            holder.tixfahuoText.setVisibility( View.GONE );
            holder.commitText.setVisibility( View.GONE );
        }

    }

    /**
     * Finds each child view once when the holder is created, so binding only sets values and does
     * not search the view tree.
     */
    class MyViewHolder extends BaseRecyclerAdapterView {

        public View view;
        TextView shopNameText;
        ImageView shopImage2;
        TextView moneyText2;
        TextView teamTypeText;
        TextView ctSumText;
        TextView userDataText;
        TextView addressText;
        TextView tixfahuoText;
        TextView commitText;

        public MyViewHolder( View view) {
            super( view );
            shopNameText = view.findViewById(R.id.shopNameText);
            shopImage2 = view.findViewById(R.id.shopImage2);
            moneyText2 = view.findViewById(R.id.moneyText2);
            teamTypeText = view.findViewById(R.id.teamTypeText);
            ctSumText = view.findViewById(R.id.ctSumText);
            userDataText = view.findViewById(R.id.userDataText);
            addressText = view.findViewById(R.id.addressText);
            tixfahuoText = view.findViewById(R.id.tixfahuoText);
            commitText = view.findViewById(R.id.commitText);
        }
    }
}
