/*
 * RecyclerView view holder that keeps its row's root view in a public field, so adapters can look
 * up child views from it.
 */
package cpt.com.mvp.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerAdapterView extends RecyclerView.ViewHolder {

    public View view;

    public BaseRecyclerAdapterView(View itemView) {
        super(itemView);
        view = itemView;
    }

}
