/*
 * Binds a list of TaskInfo rows into a RecyclerView, inflating one item layout per row. Each row
 * shows the task title with its progress as "(newSum/sum)" and a status label whose text and
 * background are chosen by the task's type. The constructor keeps the list it is given by
 * reference, so later changes to that list show only after the adapter is notified.
 */
package cpt.com.shop.red.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cpt.com.mvp.baseimp.BaseRecylerViewAdapter;
import cpt.com.mvp.view.BaseRecyclerAdapterView;
import cpt.com.shop.R;
import cpt.com.shop.main.base.TaskInfo;

import java.util.ArrayList;
import java.util.List;

public class TackAdapter extends BaseRecylerViewAdapter<TackAdapter.MyViewHolder> {

    private List<TaskInfo> data;
    private View rowView;
    private Context context;

    public TackAdapter(Context context, ArrayList<TaskInfo> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still lets the root's layout params be resolved.
        rowView = LayoutInflater.from(context).inflate(R.layout.red_tack_item_layout, parent, false);
        return new MyViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerAdapterView holder, int position) {
        super.onBindViewHolder(holder, position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        TaskInfo item = data.get(position);
        // For example, title "Share" with newSum 2 and sum 5 renders as "Share(2/5)".
        myViewHolder.tackNameText.setText(item.title+"("+item.newSum+"/"+item.sum+")");
        // Only type 1 gets the completed label and the fenghong background; every other value gets
        // the commit string resource and the commit background.
        if (item.type == 1){
            myViewHolder.tackCommitText.setText("已完成");
            myViewHolder.tackCommitText.setBackgroundResource(R.drawable.red_get_fenghong_shape);
        }else {
            myViewHolder.tackCommitText.setText(R.string.redtackitem_commit);
            myViewHolder.tackCommitText.setBackgroundResource(R.drawable.red_get_commit_shape);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so a row's id follows its place in the list and changes if rows
        // are inserted or removed.
        return position;
    }

    class MyViewHolder extends BaseRecyclerAdapterView {

        public View view;
        public TextView tackNameText;
        public TextView tackCommitText;

        public MyViewHolder(View itemView) {
            super(itemView);
            tackNameText = itemView.findViewById(R.id.tackNameText);
            tackCommitText = itemView.findViewById(R.id.tackCommitText);

        }

    }
}
