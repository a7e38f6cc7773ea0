// Stand-in for the whinc RatingBar widget (com.whinc.widget.ratingbar, not served): a row of five
// stars; a tap on star N sets the count to N and tells the listener the old and new counts.
package com.whinc.widget.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class RatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onChange(RatingBar view, int preCount, int curCount);
    }

    private static final int MAX_COUNT = 5;

    private int count;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < MAX_COUNT; i++) {
            final int starCount = i + 1;
            ImageView star = new ImageView(context);
            star.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            star.setOnClickListener(v -> setCount(starCount));
            addView(star);
        }
        showCount();
    }

    public int getCount() {
        return count;
    }

    /** Sets the count and tells the listener when it changed. */
    public void setCount(int count) {
        int newCount = Math.max(0, Math.min(MAX_COUNT, count));
        int oldCount = this.count;
        if (newCount == oldCount) {
            return;
        }
        this.count = newCount;
        showCount();
        if (onRatingChangeListener != null) {
            onRatingChangeListener.onChange(this, oldCount, newCount);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        onRatingChangeListener = listener;
    }

    private void showCount() {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < count
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }
}
