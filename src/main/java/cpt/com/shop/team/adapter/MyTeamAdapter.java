/*
 * Binds each TeamLogInfo record from the list it was given to one row of taem_log_item_layout. A
 * row shows the product image, team size and title, price, creation time, cash-back text and a
 * status label taken from collageType. onCreateViewHolder inflates a row, MyViewHolder looks its
 * views up once, and onBindViewHolder fills them for a position. The list is held by reference, so
 * the owner changes it and then calls notifyDataSetChanged.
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
import cpt.com.shop.team.base.TeamLogInfo;

import java.util.ArrayList;
import java.util.List;

public class MyTeamAdapter extends BaseRecylerViewAdapter<MyTeamAdapter.MyViewHolder> {
    /**
     * Same list instance the caller passed; getItemCount and onBindViewHolder read it directly, so
     * it must not be null.
     */
    private List<TeamLogInfo> data;
    private Context context;
    /**
     * Holds only the most recently inflated row.
     */
    private View rowView;
    public OnBuClickListener onBuClickListener;

    public MyTeamAdapter(Context context, ArrayList<TeamLogInfo> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(context).inflate(R.layout.taem_log_item_layout, parent, false);
        return new MyViewHolder(rowView);


    }

    @Override
    public void onBindViewHolder(BaseRecyclerAdapterView holder, int position) {
        super.onBindViewHolder(holder, position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        TeamLogInfo teamLogInfo = data.get(position);
        // The image is first center-cropped to fill the view, then its corners are rounded with a
        // radius of 10 pixels.
        Glide.with(context).load(teamLogInfo.pic).transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(10))).into(myViewHolder.shopImage);
        myViewHolder.shopNameText.setText(teamLogInfo.collageNum+"人团 "+teamLogInfo.title);
        myViewHolder.moneyText.setText("¥ "+teamLogInfo.price);
        myViewHolder.ctSumText.setText(teamLogInfo.createTime+"成功参团");
        // Cash back is shown as money plus points: cashBackMoney 5 and cashBackIntegral 100 give
        // 5+100 followed by the points suffix.
        myViewHolder.intengerText.setText(teamLogInfo.cashBackMoney+"+"+teamLogInfo.cashBackIntegral+"积分");
        // Only collageType 0, 2 and 3 have a label. Any other value, such as 1, clears teamTypeText.
        if(teamLogInfo.collageType==0){
            myViewHolder.teamTypeText.setText("拼团中");
        }else if(teamLogInfo.collageType==3){
            myViewHolder.teamTypeText.setText("拼团失败");
        }else if(teamLogInfo.collageType==2){
            myViewHolder.teamTypeText.setText("拼团成功");
        }else {
            myViewHolder.teamTypeText.setText("");
        }

    }


    @Override
    public long getItemId(int position) {
        // Ids are positions, so they stay stable only while the list keeps its order.
        return position;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    class MyViewHolder extends BaseRecyclerAdapterView {
        public View view;
        TextView shopNameText;
        ImageView shopImage;
        TextView moneyText;
        TextView teamTypeText;
        TextView ctSumText;
        TextView intengerText;

        public MyViewHolder(View view) {
            super(view);
            shopNameText = view.findViewById(R.id.shopNameText);
            shopImage = view.findViewById(R.id.shopImage);
            moneyText = view.findViewById(R.id.moneyText);
            teamTypeText = view.findViewById(R.id.teamTypeText);
            ctSumText = view.findViewById(R.id.ctSumText);
            intengerText = view.findViewById(R.id.intengerText);
        }
    }

    /**
     * Declares two callbacks, each receiving the row position.
     */
    public interface OnBuClickListener{
        void onCommit(int position);
        void onTixing(int position);
    }
}
