/*
 * A Switch that does not toggle itself on touch. Instead it reports each finger lift to a stored
 * click listener, which then decides whether to change the checked state.
 */
package cpt.com.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;

public class MySwitch extends Switch {
    /**
     * The listener is kept here instead of being passed to super, so the View's own click handling
     * never fires it.
     */
    View.OnClickListener l;

    public MySwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // This fires on every lift, even when the finger has slid off the switch before
            // releasing.
            case MotionEvent.ACTION_UP:
                if (l != null) {
                    l.onClick(this);
                }
                break;
        }
        // consume all touches so the switch only toggles through the click listener
        return true;
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        this.l = l;
    }
}
