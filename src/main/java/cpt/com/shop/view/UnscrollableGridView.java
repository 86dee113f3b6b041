/*
 * A GridView that measures itself to the full height of all its rows, so it lays out completely
 * inside a scrolling parent instead of scrolling on its own.
 */
package cpt.com.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class UnscrollableGridView extends GridView {

    public UnscrollableGridView(Context context) {
        super(context);
    }

    public UnscrollableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnscrollableGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The size is shifted right by two because MeasureSpec keeps the mode in the top two bits of
     * an int, and a larger size would spill into them. With AT_MOST and this huge limit, GridView
     * adds up every row's height rather than clipping to the parent.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measure to full content height so the grid does not scroll inside a scrolling parent
        int measureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, measureSpec);
    }
}
