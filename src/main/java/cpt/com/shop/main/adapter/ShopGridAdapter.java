/*
 * Binds group-buy offers (TeamInfo) into grid cells. Each cell shows a cropped, rounded image, the
 * group size with the title, the price with enlarged digits, the original price struck through, a
 * fill bar with a (current/size) count, the cash-back line and one status label. The list is held
 * by reference, not copied. MainFragment clears and refills that same ArrayList and then calls
 * notifyDataSetChanged, so this adapter is built only once. The status label is chosen on every
 * bind from the stored USER_ID, the end time and the member counts.
 */
package cpt.com.shop.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import cpt.com.mvp.baseimp.BaseRecylerViewAdapter;
import cpt.com.mvp.view.BaseRecyclerAdapterView;
import cpt.com.shop.R;
import cpt.com.shop.team.base.TeamInfo;
import cpt.com.util.AppDataUtils;
import cpt.com.util.DateUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShopGridAdapter extends BaseRecylerViewAdapter<ShopGridAdapter.MyViewHolder> {
    private List<TeamInfo> data;
    private Context context;

    /**
     * Holds only the most recently inflated row. Each holder keeps its own view, so this field
     * says nothing about any particular position.
     */
    private View rowView;

    public ShopGridAdapter(Context _context, ArrayList<TeamInfo> _data) {
        context = _context;
        data = _data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载商品条目布局
        rowView = LayoutInflater.from(context).inflate(R.layout.main_shop_item_layout, parent, false);
        // 创建一个ViewHolder
        return new MyViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerAdapterView _holder, int position) {
        super.onBindViewHolder(_holder,position);
        MyViewHolder holder =(MyViewHolder)_holder;
        // The position indexes the shared list directly, so the list must not shrink between
        // notify and bind.
        TeamInfo item = data.get(position);
        // Any exception in the steps below is caught and dropped. A failed step leaves the
        // remaining views of this cell showing whatever the recycled view last held.
        try {
            Glide.with(context).load(item.icon)
                    .transform(new MultiTransformation( new CenterCrop(), new RoundedCorners(10)))
                    .into(holder.shopImage);
            holder.shopNameText.setText(item.collageNum+"人团 "+item.title);

            SpannableString msp = new SpannableString("¥"+item.price);
            // The span starts at index 1, so the yen sign keeps the layout's size and only the
            // digits are drawn at 40 px. For example, price 19.9 gives "¥19.9" with "19.9"
            // enlarged.
            msp.setSpan(new AbsoluteSizeSpan(40), 1, msp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.moneyText.setText(msp);


            holder.oldMoneyText.setText("¥"+item.originalPrice);
            // OR-ing keeps the existing paint flags and adds the strikethrough. Reapplying it on a
            // recycled view changes nothing.
            holder.oldMoneyText.setPaintFlags(holder.oldMoneyText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


            // Max is the group size and progress is the current count. For example, 3 of 5 fills
            // 60% of the bar and the text reads (3/5).
            holder.progressBar.setMax(item.collageNum);
            holder.progressBar.setProgress(item.nowCollageNum);
            holder.sumText.setText("("+item.nowCollageNum+"/"+item.collageNum+")");

            holder.fanText.setText(item.cashBackMoney+"+"+item.cashBackIntegral+"积分");
            // Status priority is joined, then ended, then full, then open. Joined means the stored
            // USER_ID is one of the comma-joined collageId entries.
            if(item.collageId!=null&&Arrays.asList(item.collageId.split(",")).contains(AppDataUtils.getString(context, "USER_ID")))
            {
                // Entries must match the user id exactly: collageId "12,134" with USER_ID "34" is
                // not treated as joined.
                holder.teamTypeText.setText("已参与");
            }else{
                // The end time is converted to a timestamp and compared with the current millis.
                // Because this check runs before the fullness check, a full but expired group
                // shows the ended label.
                if(DateUtil.dateToStamp(item.endTime)<=System.currentTimeMillis()) {
                    holder.teamTypeText.setText("已结束");
                }
                else {
                    // Counts as full once the current count reaches the group size. Both 5 of 5
                    // and an over-count of 6 of 5 take this branch.
                    if(item.collageNum<=item.nowCollageNum)
                        holder.teamTypeText.setText("已拼满");
                    else
                        holder.teamTypeText.setText("马上抢");
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        // Reads the shared list, so the count follows every refill done by MainFragment.
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id follows a slot in the grid rather than a particular offer.
        return position;
    }


    /**
     * Looks up each cell view once, at creation, so binding only sets values. findViewById gives
     * null for any id absent from main_shop_item_layout.
     */
    class MyViewHolder extends BaseRecyclerAdapterView{
        public TextView shopNameText,fanText,oldMoneyText,teamTypeText,moneyText,sumText;

        public View view;

        ProgressBar progressBar;
        public ImageView shopImage;

        public MyViewHolder(View _view) {
            super(_view);
            shopImage = _view.findViewById(R.id.shopImage);
            shopNameText = _view.findViewById(R.id.shopNameText);
            oldMoneyText = _view.findViewById(R.id.oldMoneyText);
            moneyText = _view.findViewById(R.id.moneyText);
            fanText = _view.findViewById(R.id.fanText);
            progressBar = _view.findViewById(R.id.progressBar);
            sumText = _view.findViewById(R.id.sumText);
            teamTypeText = _view.findViewById(R.id.teamTypeText);
        }
    }
}
