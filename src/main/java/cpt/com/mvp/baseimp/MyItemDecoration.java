/*
 * Item decoration that adds vertical space: the given space above the first item and below every
 * item, so neighbouring items are separated by one gap. It also paints each item view's background
 * with the configured colour, transparent by default.
 */
package cpt.com.mvp.baseimp;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MyItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private String colorStr="#00000000";
    public MyItemDecoration(int space) {
        this.space = space;
    }
    public MyItemDecoration(int space,String colorStr) {
        this.space = space;
        this.colorStr=colorStr;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only adapter position 0 gets top space, so the gaps between items are not doubled.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
        }
        outRect.bottom = space;

//必须要设置view的backgroundcolor
        view.setBackgroundColor(Color.parseColor(colorStr));
    }
}
