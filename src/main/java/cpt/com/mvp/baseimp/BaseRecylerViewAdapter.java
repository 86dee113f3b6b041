/*
 * Base RecyclerView adapter that only wires up item clicks. onBindViewHolder gives each bound
 * holder's view a click handler that passes the view and its position to the listener set through
 * setOnItemClickListener. As shown, it creates no holders and reports zero items, so subclasses
 * supply those.
 */
package cpt.com.mvp.baseimp;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cpt.com.mvp.view.BaseRecyclerAdapterView;

public class BaseRecylerViewAdapter<M extends BaseRecyclerAdapterView> extends RecyclerView.Adapter<BaseRecyclerAdapterView> {


    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public BaseRecyclerAdapterView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerAdapterView holder, final int position) {
        if (onItemClickListener != null) {
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time, so it can be stale if items move
                    // without a rebind.
                    onItemClickListener.onItemClick(v, position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return 0;
    }


}
