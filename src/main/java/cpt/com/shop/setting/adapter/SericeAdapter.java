/*
 * Shows a list of DataInfo rows in a RecyclerView. Each row takes its title from code and its
 * remark from message, and the remark is shown only when open is true. A tap on a row is passed to
 * the inherited onItemClickListener along with the row's position. onCreateViewHolder inflates a
 * row, the ViewHolder looks up its child views once, and onBindViewHolder fills them for each
 * position.
 */
package cpt.com.shop.setting.adapter;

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

public class SericeAdapter extends BaseRecylerViewAdapter<SericeAdapter.ViewHolder> {

    private Context context;
    /**
     * Holds the list passed to the constructor without copying it. getItemCount reads its size on
     * every call, so it must not be null.
     */
    private List<DataInfo> data;
    private View rowView;



    public SericeAdapter(Context context, ArrayList<DataInfo> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(BaseRecyclerAdapterView holder1, final int position) {
        // The base class binding runs before the cast. The cast holds because onCreateViewHolder
        // only ever creates this adapter's ViewHolder.
        super.onBindViewHolder(holder1, position);
        ViewHolder holder = (ViewHolder) holder1;
        DataInfo dataInfo = data.get(position);//对应位置的数据
        holder.titleText.setText(dataInfo.code);
        holder.remarkText.setText(dataInfo.message);
        // Rows are recycled, so both branches set the remark's visibility. Without that, a reused
        // row would keep the previous row's state. GONE also frees the remark's space, so closed
        // rows collapse to the title.
        if (dataInfo.open) {
            holder.iconImage.setImageResource(R.mipmap.right_icon);
            holder.remarkText.setVisibility(View.VISIBLE);
        } else {
            holder.iconImage.setImageResource(R.mipmap.right_icon);
            holder.remarkText.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind and captures the position at bind time, so the
        // click reports that index. A null listener makes taps do nothing.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(view,position);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so the layout params of service_item_layout apply.
        View view = rowView = LayoutInflater.from(context).inflate(R.layout.service_item_layout, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseRecyclerAdapterView {
        ImageView iconImage;
        TextView titleText,remarkText;
        View view;

        /**
         * Looking up the views once here means binding does not call findViewById again. view
         * keeps the whole row as the click target.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            iconImage = itemView.findViewById(R.id.iconImage);
            titleText = itemView.findViewById(R.id.titleText);
            remarkText = itemView.findViewById(R.id.remarkText);
            view = itemView;
        }
    }
}
