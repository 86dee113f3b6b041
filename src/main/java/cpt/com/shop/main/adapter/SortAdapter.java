/*
 * Shows a list of category titles. An entry with isOpen set is drawn in darker gray with its
 * marker image visible, and every other entry is drawn in lighter gray with the marker gone. The
 * SortItem list is kept by reference, so the owner flips isOpen on items and notifies the adapter
 * to redraw.
 */
package cpt.com.shop.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cpt.com.mvp.baseimp.BaseRecylerViewAdapter;
import cpt.com.mvp.view.BaseRecyclerAdapterView;
import cpt.com.shop.R;
import cpt.com.shop.main.base.SortItem;

import java.util.ArrayList;
import java.util.List;

public class SortAdapter extends BaseRecylerViewAdapter<SortAdapter.MyViewHolder> {
    private List<SortItem> data;
    private Context context;

    /**
     * Holds only the last inflated row; each holder keeps its own view.
     */
    private View rowView;

    public SortAdapter(Context _context, ArrayList<SortItem> _data) {
        context = _context;
        data = _data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载分类条目布局
        rowView = LayoutInflater.from(context).inflate(R.layout.sort_item_layout, parent, false);
        // 创建一个ViewHolder
        return new MyViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerAdapterView _holder, int position) {
        super.onBindViewHolder(_holder,position);
        MyViewHolder holder =(MyViewHolder)_holder;
        SortItem item = data.get(position);
        holder.titleText.setText(item.title);
        // Both branches set the color and the visibility because recycled holders still carry the
        // previous item's state. Setting only one side would leave a stale marker or a stale
        // color.
        if(item.isOpen)
        {
            holder.titleText.setTextColor(Color.parseColor("#333333"));
            holder.openImage.setVisibility(View.VISIBLE);
        }else{
            holder.titleText.setTextColor(Color.parseColor("#666666"));
            holder.openImage.setVisibility(View.GONE);

        }
    }

    @Override
    public int getItemCount() {
        // Size of the shared list, so it changes when the owner edits that list.
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id tracks a slot, not a category.
        return position;
    }


    /**
     * Caches the title and marker views once per inflated row.
     */
    class MyViewHolder extends BaseRecyclerAdapterView{
        public TextView titleText;
        public ImageView openImage;


        public MyViewHolder(View _view) {
            super(_view);
            titleText = _view.findViewById(R.id.titleText);
            openImage = _view.findViewById(R.id.openImage);
        }
    }
}
