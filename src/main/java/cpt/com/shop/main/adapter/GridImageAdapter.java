/*
 * Adapter for an AdapterView grid that shows one image per URL string. Each cell is an ImageView
 * that fills the width, is 400 pixels tall and has 8 pixels of padding. Glide loads each image
 * centre-cropped with corners of radius 10.
 */
package cpt.com.shop.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class GridImageAdapter extends BaseAdapter {
    public String[] data;
    Context context;

    public GridImageAdapter(Context context, String[] data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.length;
    }

    @Override
    public Object getItem(int position) {
        return data[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // Size, scale type and padding are set only on new views; a recycled convertView already
        // has them.
        if (convertView==null){
            imageView=new ImageView(context);
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setPadding(8,8,8,8);
        }else {
            imageView=(ImageView) convertView;
        }
        MultiTransformation multiTransformation=new MultiTransformation(new CenterCrop(),new RoundedCorners(10));
        // Glide replaces any load still pending on a recycled ImageView, so an image meant for an
        // old position does not land in a cell that now shows another URL.
        Glide.with(context).load(data[position])
                .transform(multiTransformation)
                .into(imageView);
        return imageView;
    }
}
