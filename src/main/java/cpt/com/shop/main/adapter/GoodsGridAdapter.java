/*
 * RecyclerView adapter that fills goods_item_layout cards from a list of Goods. Each card loads
 * the goods image through Glide, centre-cropped and then given rounded corners, and shows the
 * price after a "¥" sign with the digits in a larger size.
 */
package cpt.com.shop.main.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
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
import cpt.com.shop.main.base.Goods;

import java.util.ArrayList;
import java.util.List;

public class GoodsGridAdapter extends BaseRecylerViewAdapter<GoodsGridAdapter.MyViewHolder> {

   private Context context;
   /**
    * This is the caller's list itself, so changes the caller makes show up after the RecyclerView
    * is notified.
    */
   private List<Goods> data;
   private View rowView;

    public GoodsGridAdapter(Context context, ArrayList<Goods> data){
        this.context=context;
        this.data=data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         rowView= LayoutInflater.from(context).inflate(R.layout.goods_item_layout,parent,false);
        return new MyViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerAdapterView viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        MyViewHolder albumViewHolder=(MyViewHolder) viewHolder;
        final Goods goods=data.get(position);
        // CenterCrop runs before RoundedCorners, so the corners (radius 10) are rounded on the
        // cropped bitmap rather than on the full image.
        MultiTransformation multiTransformation=new MultiTransformation(new CenterCrop(),new RoundedCorners(10));
        Glide.with(context).load(goods.image)
                .transform(multiTransformation)
                .into(albumViewHolder.shopImage);
        SpannableString spannableString=new SpannableString("¥"+goods.price);
        // The span starts at index 1, so the "¥" at index 0 keeps the default size. For a price of
        // 12.5 the text is "¥12.5", with "12.5" drawn at 40 pixels, since the span is built
        // without the dip flag.
        spannableString.setSpan(new AbsoluteSizeSpan(40),1,spannableString.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        albumViewHolder.moneyText.setText(spannableString);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes whenever items ahead of it are added or
        // removed.
        return position;
    }


    class MyViewHolder extends BaseRecyclerAdapterView {
        public View view;
        public ImageView shopImage;//图片
        public TextView shopNameText;//商品名字
        public TextView moneyText;//商品金额

        public MyViewHolder(View view) {
            super(view);
            this.shopImage=view.findViewById(R.id.shopImage);
            this.shopNameText=view.findViewById(R.id.shopNameText);
            this.moneyText=view.findViewById(R.id.moneyText);
        }
    }
}
