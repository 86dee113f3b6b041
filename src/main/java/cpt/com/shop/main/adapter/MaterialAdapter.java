/*
 * RecyclerView adapter for material posts. Each row shows the text and creation time, plus a
 * nested non-scrolling grid of images built from the post's comma-separated pic field. A tap in
 * that grid is reported to the optional listener as the row position and the image index.
 */
package cpt.com.shop.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import cpt.com.mvp.baseimp.BaseRecylerViewAdapter;
import cpt.com.mvp.view.BaseRecyclerAdapterView;
import cpt.com.shop.R;
import cpt.com.shop.main.base.MaterialInfo;
import cpt.com.shop.view.UnscrollableGridView;

import java.util.ArrayList;
import java.util.List;

public class MaterialAdapter extends BaseRecylerViewAdapter<MaterialAdapter.MyViewHolder> {
    private Context context;
    private List<MaterialInfo> data;
    private View rowView;
    public OnItemGridListeren onItemGridListeren;

    public void setOnItemGridListeren(OnItemGridListeren onItemGridListeren) {
        this.onItemGridListeren = onItemGridListeren;
    }

    public MaterialAdapter(Context context, ArrayList<MaterialInfo> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(context).inflate(R.layout.material_item_layout, parent, false);
        return new MyViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerAdapterView viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        MyViewHolder albumViewHolder = (MyViewHolder) viewHolder;
        MaterialInfo materialInfo = data.get(position);
        albumViewHolder.titleText.setText(materialInfo.text);
        albumViewHolder.dateText.setText(materialInfo.createTime);
        // "a.jpg,b.jpg" gives two cells. An empty pic gives one empty string, and so one cell.
        String[] picture = materialInfo.pic.split(",");
        // A new grid adapter is made on every bind, so a recycled row never keeps the images of
        // its earlier post.
        albumViewHolder.gridView.setAdapter(new GridImageAdapter(context, picture));
        // The listener is set again on each bind, so a recycled holder reports the position it is
        // bound to now and not the one it was created for.
        albumViewHolder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // The listener is optional; without one, taps in the grid are ignored.
                if (onItemGridListeren != null) {
                    onItemGridListeren.onItemClick(position, i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    class MyViewHolder extends BaseRecyclerAdapterView {
        public View view;
        public TextView titleText;
        public TextView dateText;
        UnscrollableGridView gridView;

        public MyViewHolder(View view) {
            super(view);
            this.titleText = view.findViewById(R.id.titleText);
            this.dateText = view.findViewById(R.id.dateText);
            this.gridView = view.findViewById(R.id.gridView);
        }
    }

    public interface OnItemGridListeren {
        /**
         * position is the row in this adapter; i is the index of the image within that row's grid.
         */
        void onItemClick(int position, int i);
    }

}
