/*
 * ImageView that reports a hit rectangle three times its width and height, centred on the view, to
 * any caller of getHitRect.
 */
package com.telbelia.mscClient.common.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class SmallImageView extends ImageView {
    public SmallImageView(Context context) {
        super(context);
    }

    public SmallImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    // Extends the touch area by the view's own size on every side.
    @Override
    public void getHitRect(Rect outRect) {
        outRect.bottom = getBottom() + getHeight();
        outRect.top = getTop() - getHeight();
        // Coordinates come from getLeft/getRight, so they are in the parent's space. Example:
        // width 20 at left 100 and right 120 gives left 80 and right 140, a 60-pixel span.
        outRect.left = getLeft() - getWidth();
        outRect.right = getRight() + getWidth();
    }
}
