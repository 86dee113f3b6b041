/*
 * Adapter for a youth Banner whose pages each show one Banners image. Glide loads the pic URL
 * centre-cropped with rounded corners, and falls back to the banner mipmap if loading fails. The
 * context either comes from the two-argument constructor or is taken from the banner's parent view
 * when a page holder is created.
 */
package cpt.com.shop.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.youth.banner.adapter.BannerAdapter;

import cpt.com.mvp.view.BaseRecyclerAdapterView;
import cpt.com.shop.R;
import cpt.com.shop.main.base.Banners;

import java.util.ArrayList;
import java.util.List;

public class MyBannerImageAdapter extends BannerAdapter<Banners, MyBannerImageAdapter.ViewHolder> {
    private Context context;
    public List<Banners> data;
    private View rowView;
    private ViewHolder myViewHolder;
    private MyBannerImageAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(MyBannerImageAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Sets the data; the context is taken from the banner when onCreateHolder makes a page.
     */
    public MyBannerImageAdapter(ArrayList<Banners> mDatas) {
        super(mDatas);
        this.data = mDatas;
    }

    public MyBannerImageAdapter(Context context, List<Banners> data) {
        super(data);
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor.
        return data.size();
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Setting the context here means onBindView has one even when the one-argument constructor
        // left it null; this relies on a holder being created before any bind.
        context = parent.getContext();
        rowView = LayoutInflater.from(context).inflate(R.layout.banner_item_layout, parent, false);
        myViewHolder = new ViewHolder(rowView);
        return myViewHolder;
    }

    @Override
    public void onBindView(ViewHolder holder, final Banners data, final int position, int size) {
        MultiTransformation multiTransformation = new MultiTransformation(new CenterCrop(), new RoundedCorners(10));
        // This data is the banner for the page being bound, not the list field of the same name.
        Glide.with(context).load(data.pic)
                .error(R.mipmap.banner)
                .transform(multiTransformation)
                .into(holder.bannersImage);
    }

    public class ViewHolder extends BaseRecyclerAdapterView {
        ImageView bannersImage;
        View view;

        public ViewHolder(View view) {
            super(view);
            this.bannersImage = view.findViewById(R.id.bannersImage);
            this.view = view;
        }
    }

    /**
     * Takes the position of a tapped banner page.
     */
    public interface OnItemClickListener {
        void onItemListener(int position);
    }
}
