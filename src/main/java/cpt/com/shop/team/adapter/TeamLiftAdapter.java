/*
 * Binds each TeamLiftInfo to a row of team_sun_item_layout showing a member. A row shows a
 * circular avatar, a display name, direct and indirect member counts, an order count and a level
 * icon chosen by role. onCreateViewHolder inflates the row, and MyViewHolder finds its six views
 * once. onBindViewHolder then fills them for a position from the list held by reference, which
 * also supplies getItemCount.
 */
package cpt.com.shop.team.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import cpt.com.mvp.baseimp.BaseRecylerViewAdapter;
import cpt.com.mvp.view.BaseRecyclerAdapterView;
import cpt.com.shop.R;
import cpt.com.shop.team.base.TeamLiftInfo;

import java.util.ArrayList;
import java.util.List;

public class TeamLiftAdapter extends BaseRecylerViewAdapter<TeamLiftAdapter.MyViewHolder> {
    private List<TeamLiftInfo> data;
    private Context context;
    private View rowView;

    public TeamLiftAdapter(Context context, ArrayList<TeamLiftInfo> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //在这里实例化每个子项的布局
        rowView = LayoutInflater.from(context).inflate(R.layout.team_sun_item_layout, parent, false);
        return new MyViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerAdapterView holder, int position) {
        super.onBindViewHolder(holder, position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        TeamLiftInfo teamLiftInfo = data.get(position);
        // The avatar is circle-cropped; when loading fails, head_not_icon is shown instead.
        Glide.with(context).load(teamLiftInfo.headPic).
                error(R.mipmap.head_not_icon).
                apply(RequestOptions.bitmapTransform(new CircleCrop())). into(myViewHolder.userImage);
        // A non-empty nickname is shown; an empty one falls back to phone.
        if(!teamLiftInfo.nickname.equals("")){
            myViewHolder.userNameText.setText(teamLiftInfo.nickname);
        }else {
            myViewHolder.userNameText.setText(teamLiftInfo.phone);
        }
        // Member counts get a people suffix and the order count a times suffix, so directMember 3
        // shows as 3 followed by the people suffix.
        myViewHolder.zhijieSunText.setText(teamLiftInfo.directMember+"人");
        myViewHolder.jianjieSunText.setText(teamLiftInfo.indirectMember+"人");
        myViewHolder.caituanSunText.setText(teamLiftInfo.orderNum+"次");
        // 等级图标：0 白银，1 黄金，2 铂金，3 钻石
        switch (teamLiftInfo.role){
            case 0:
                myViewHolder.userLeveImage.setImageResource(R.mipmap.baiyin);
                break;
            case 1:
                myViewHolder.userLeveImage.setImageResource(R.mipmap.huangjin);
                break;
            case 2:
                myViewHolder.userLeveImage.setImageResource(R.mipmap.bojin);
                break;
            case 3:
                myViewHolder.userLeveImage.setImageResource(R.mipmap.zuanshi);
                break;

        }

    }


    @Override
    public long getItemId(int position) {
        // Ids are row positions, not record ids, so they track order rather than identity.
        return position;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Looks up the row's views once at creation, so binding never has to search the layout again.
     */
    class MyViewHolder extends BaseRecyclerAdapterView {
        public View view;
        public TextView userNameText;
        public TextView zhijieSunText;
        public TextView jianjieSunText;
        public TextView caituanSunText;
        ImageView userLeveImage;
        ImageView userImage;

        public MyViewHolder(View view) {
            super(view);
            userNameText = view.findViewById(R.id.userNameText);
            zhijieSunText = view.findViewById(R.id.zhijieSunText);
            jianjieSunText = view.findViewById(R.id.jianjieSunText);
            caituanSunText = view.findViewById(R.id.caituanSunText);
            userLeveImage = view.findViewById(R.id.userLeveImage);
            userImage = view.findViewById(R.id.userImage);
        }
    }
}
