/*
 * RecyclerView adapter that shows one circular avatar per UserPic in the list passed in, loading
 * each headPic with Glide into the headImage view of an inflated item layout.
 */
package cpt.com.shop.details.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import cpt.com.mvp.baseimp.BaseRecylerViewAdapter;
import cpt.com.mvp.view.BaseRecyclerAdapterView;
import cpt.com.shop.R;
import cpt.com.shop.details.UserPic;

import java.util.ArrayList;

public class UserHeadAdapter extends BaseRecylerViewAdapter<UserHeadAdapter.MyViewHolder> {
    private Context context;
    private View itemView;
    private ArrayList<UserPic> data;
    public UserHeadAdapter(Context context, ArrayList<UserPic> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each call inflates a fresh item, and the itemView field keeps only the latest one.
        itemView = LayoutInflater.from(context).inflate(R.layout.shop_details_head_item_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerAdapterView holder, int position) {
        super.onBindViewHolder(holder, position);
        // The base class binds with BaseRecyclerAdapterView, so the holder is cast back to the
        // MyViewHolder that onCreateViewHolder made.
        MyViewHolder myViewHolder =(MyViewHolder)holder;
        UserPic bean = data.get(position);
        // A null entry skips loading, leaving whatever image the recycled view already shows.
        if (bean != null) {
            // Failed loads show head_not_icon, and CircleCrop crops the picture into a circle.
            Glide.with(context).load(bean.headPic)
                    .error(R.mipmap.head_not_icon)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(R.mipmap.head_not_icon)
                    .into(myViewHolder.headImage);
        }
    }

    @Override
    public int getItemCount() {
        // data must not be null; the details screen only creates this adapter with a non-empty
        // list.
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    class MyViewHolder extends BaseRecyclerAdapterView{
        public View view;
        ImageView headImage;
        public MyViewHolder(View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.headImage);
        }
    }
}
