/*
 * Wraps one content child and moves it by half the finger's travel while pulling, then calls
 * onRefresh or onLoadmore on release; unlike the library, any pull beyond the touch slop fires,
 * with no header drag-limit height to reach.
 */
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for the SpringView pull-to-refresh library (not on Maven Central): a FrameLayout around
 * one content child. Pulling down while the child is at its top calls onRefresh, pulling up while it
 * is at its bottom calls onLoadmore (as far as give allows). The header/footer show during a pull.
 */
public class SpringView extends FrameLayout {

    public enum Give {BOTH, TOP, BOTTOM, NONE}

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private Give give = Give.BOTH;
    private OnFreshListener listener;
    private View header;
    private View footer;
    private final int touchSlop;
    private float downY;
    private boolean dragging;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public Give getGive() {
        return give;
    }

    public void setGive(Give give) {
        this.give = give;
    }

    public OnFreshListener getListener() {
        return listener;
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public View getHeader() {
        return header;
    }

    public void setHeader(View header) {
        this.header = swap(this.header, header, Gravity.TOP);
    }

    public View getFooter() {
        return footer;
    }

    public void setFooter(View footer) {
        this.footer = swap(this.footer, footer, Gravity.BOTTOM);
    }

    /** Ends a refresh or load: the content springs back and the header/footer hide. */
    public void onFinishFreshAndLoad() {
        pull(0);
    }

    private View swap(View old, View view, int gravity) {
        if (old != null) removeView(old);
        if (view != null) {
            view.setVisibility(GONE);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        }
        return view;
    }

    /** The first child that is neither header nor footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) return child;
        }
        return null;
    }

    private boolean canPull(float dy) {
        if (Math.abs(dy) <= touchSlop) return false;
        View content = content();
        if (dy > 0) {
            return (give == Give.BOTH || give == Give.TOP) && (content == null || !content.canScrollVertically(-1));
        }
        return (give == Give.BOTH || give == Give.BOTTOM) && (content == null || !content.canScrollVertically(1));
    }

    private void pull(float offset) {
        View content = content();
        if (content != null) content.setTranslationY(offset);
        if (header != null) header.setVisibility(offset > 0 ? VISIBLE : GONE);
        if (footer != null) footer.setVisibility(offset < 0 ? VISIBLE : GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            dragging = canPull(ev.getY() - downY);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) dragging = canPull(dy);
                if (dragging) pull(dy / 2);
                return true;
            case MotionEvent.ACTION_UP:
                boolean fire = dragging && canPull(dy) && listener != null;
                dragging = false;
                // The content springs back before the listener runs, whereas the library holds the
                // header open until onFinishFreshAndLoad is called.
                pull(0);
                if (fire) {
                    if (dy > 0) listener.onRefresh();
                    else listener.onLoadmore();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                pull(0);
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
