/*
 * RecyclerView adapter that fills my_item_layout rows from DataInfo entries, showing each entry's
 * name as the label and its Id as the icon.
 */
package cpt.com.shop.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cpt.com.mvp.base.DataInfo;
import cpt.com.mvp.baseimp.BaseRecylerViewAdapter;
import cpt.com.mvp.view.BaseRecyclerAdapterView;
import cpt.com.shop.R;

import java.util.ArrayList;
import java.util.List;

public class MyGridAdapter extends BaseRecylerViewAdapter<MyGridAdapter.MyViewHolder> {

    private Context context;
    /**
     * This is the caller's list itself, so changes the caller makes show up after the RecyclerView
     * is notified.
     */
    private List<DataInfo> data;
    private View rowView;

    public MyGridAdapter(Context context, ArrayList<DataInfo> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(context).inflate(R.layout.my_item_layout, parent, false);
        return new MyViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerAdapterView viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        MyViewHolder albumViewHolder = (MyViewHolder) viewHolder;
        DataInfo dataInfo = data.get(position);
        albumViewHolder.shopNameText.setText(dataInfo.name);
        // Id is passed to setImageResource, so it must hold a drawable or mipmap resource id
        // rather than a server id.
        albumViewHolder.itmeImage.setImageResource(dataInfo.Id);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes if items ahead of it are added or
        // removed.
        return position;
    }


    class MyViewHolder extends BaseRecyclerAdapterView {
        public View view;
        public ImageView itmeImage;//图片
        public TextView shopNameText;//名字

        public MyViewHolder(View view) {
            super(view);
            this.itmeImage = view.findViewById(R.id.itmeImage);
            // shopNameText is looked up under R.id.titleText, so the layout must contain a view
            // with that id.
            this.shopNameText = view.findViewById(R.id.titleText);
        }
    }

}
