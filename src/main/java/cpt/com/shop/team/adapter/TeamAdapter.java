/*
 * Binds each TeamInfo to a row of team_shop_item_layout showing a joinable group. A row shows the
 * image, team size and title, a price with enlarged digits, a struck-through original price, a
 * fill progress bar with its count, cash back, and an action label. The label's text and
 * background come from a chain of checks in onBindViewHolder that reads USER_ID from AppDataUtils
 * and the current clock. The same data can therefore bind differently as time passes or when
 * another user id is stored. The list is held by reference and read directly for both the item
 * count and binding.
 */
package cpt.com.shop.team.adapter;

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

public class TeamAdapter extends BaseRecylerViewAdapter<TeamAdapter.MyViewHolder> {
    private List<TeamInfo> data;
    private Context context;
    private View rowView;

    public TeamAdapter(Context context, ArrayList<TeamInfo> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(context).inflate(R.layout.team_shop_item_layout, parent, false);
        return new MyViewHolder(rowView);


    }

    @Override
    public void onBindViewHolder(BaseRecyclerAdapterView holder, int position) {
        super.onBindViewHolder(holder, position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        TeamInfo teamInfo = data.get(position);
        Glide.with(context).load(teamInfo.icon).transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(10))).into(myViewHolder.shopImage);
        myViewHolder.shopNameText.setText(teamInfo.collageNum+"人团 "+teamInfo.title);
        SpannableString spannableString = new SpannableString("¥"+teamInfo.price);
        // The size span starts at index 1, leaving the currency sign at normal size. For price
        // 19.9 the text is ¥19.9, and only 19.9 is drawn at 40 pixels.
        spannableString.setSpan(new AbsoluteSizeSpan(40), 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        myViewHolder.moneyText.setText(spannableString);
        myViewHolder.oldMoneyText.setText("¥"+teamInfo.originalPrice);
        myViewHolder.oldMoneyText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The bar's max is the team size and its progress the current member count: with
        // collageNum 5 and nowCollageNum 3 it is 60% full and sumText reads (3/5).
        myViewHolder.progressBar.setMax(teamInfo.collageNum);
        myViewHolder.progressBar.setProgress(teamInfo.nowCollageNum);
        myViewHolder.sumText.setText("("+teamInfo.nowCollageNum+"/"+teamInfo.collageNum+")");
        myViewHolder.intengerText.setText(teamInfo.cashBackMoney+"+"+teamInfo.cashBackIntegral+"积分");
        // Button states are checked in a fixed order: joined, then ended, then full, then open.
        // Joined means the current USER_ID is one of the comma-joined ids in collageId.
        if(teamInfo.collageId!=null&&Arrays.asList(teamInfo.collageId.split(",")).contains(AppDataUtils.getString(context,"USER_ID"))){
            myViewHolder.commitTeamText.setText("已参与");
            myViewHolder.commitTeamText.setBackgroundResource(R.drawable.team_type_shape);
        }else {
            // The end time is checked before fullness, so an expired group shows ended even when
            // it is full.
            if(DateUtil.dateToStamp(teamInfo.endTime)<= System.currentTimeMillis()){
                myViewHolder.commitTeamText.setText("已结束");
                myViewHolder.commitTeamText.setBackgroundResource(R.drawable.team_type_shape);
            }else {
                // Only exact equality counts as full; any other count, including one above
                // collageNum, falls through to the open state.
                if(teamInfo.collageNum==teamInfo.nowCollageNum){
                    myViewHolder.commitTeamText.setText("已拼满");
                    myViewHolder.commitTeamText.setBackgroundResource(R.drawable.team_type_shape);
                }else {
                    myViewHolder.commitTeamText.setText("去参团");
                    // The open state is the only one with the red background; the three closed
                    // states share team_type_shape.
                    myViewHolder.commitTeamText.setBackgroundResource(R.drawable.red_get_commit_shape);
                }
            }
        }

    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    class MyViewHolder extends BaseRecyclerAdapterView {
        public View view;
        public TextView shopNameText;
        public TextView moneyText;
        public TextView oldMoneyText;
        public TextView sumText;
        public TextView intengerText;
        public TextView commitTeamText;
        ProgressBar progressBar;
        ImageView shopImage;

        public MyViewHolder(View view) {
            super(view);
            shopNameText = view.findViewById(R.id.shopNameText);
            moneyText = view.findViewById(R.id.moneyText);
            oldMoneyText = view.findViewById(R.id.oldMoneyText);
            sumText = view.findViewById(R.id.sumText);
            intengerText = view.findViewById(R.id.intengerText);
            commitTeamText = view.findViewById(R.id.commitTeamText);
            progressBar = view.findViewById(R.id.progressBar);
            shopImage = view.findViewById(R.id.shopImage);
        }
    }
}
