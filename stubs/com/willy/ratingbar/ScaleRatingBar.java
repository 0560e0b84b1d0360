// Stand-in for SimpleRatingBar 1.4.x's ScaleRatingBar (the real one animates the stars; this one
// is its BaseRatingBar as it is).
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
