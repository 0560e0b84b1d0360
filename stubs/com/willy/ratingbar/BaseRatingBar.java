// Stand-in for SimpleRatingBar 1.4.x's BaseRatingBar: a row of five stars; a tap sets a whole-star
// rating, and every change of the rating (set in code or by a tap) goes to the listener.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class BaseRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating);
    }

    private static final int NUM_STARS = 5;
    private float mRating;
    private OnRatingChangeListener mListener;

    /**
     * The star count is fixed at five and the rating starts at zero, whatever the XML attributes
     * say, while the library's rating bar reads both from attributes.
     */
    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < NUM_STARS; i++) {
            addView(new ImageView(context), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        fill();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }

    public void setRating(float rating) {
        rating = Math.max(0, Math.min(NUM_STARS, rating));
        if (rating == mRating) return;
        mRating = rating;
        if (mListener != null) {
            mListener.onRatingChange(this, mRating);
        }
        fill();
    }

    private void fill() {
        for (int i = 0; i < NUM_STARS; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < Math.round(mRating)
                    ? android.R.drawable.star_big_on : android.R.drawable.star_big_off);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            setRating((int) (event.getX() * NUM_STARS / getWidth()) + 1);
        }
        return true;
    }
}
