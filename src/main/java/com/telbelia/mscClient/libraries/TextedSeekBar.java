/*
 * Draws the bar as usual, then paints a centred number above the thumb position with a paint set
 * up once in the constructor.
 */
package com.telbelia.mscClient.libraries;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * SeekBar that writes its value above the thumb. The value shown is the progress plus the addend
 * set with setProgressAddict, so a bar running 0..40 can show 5..45.
 */
public class TextedSeekBar extends SeekBar {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progressAddict;

    public TextedSeekBar(Context context) {
        this(context, null);
    }

    public TextedSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xFF888888);
        // Sizes are scaled by density, so 12 and 16 act as dp. The top padding is raised to at
        // least 16 dp, keeping any larger value, to leave room for the text.
        setPadding(getPaddingLeft(), Math.max(getPaddingTop(), (int) (16 * density)), getPaddingRight(), getPaddingBottom());
    }

    public void setProgressAddict(int progressAddict) {
        this.progressAddict = progressAddict;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Follows the thumb across the padded width: a width of 400, a max of 40 and a progress of
        // 10 give paddingLeft + 100. A max of 0 puts the text at the left edge.
        float x = getPaddingLeft() + (getMax() > 0 ? width * getProgress() / (float) getMax() : 0);
        // The baseline sits one descent above the top padding edge, so the text stays inside the
        // reserved strip.
        canvas.drawText(String.valueOf(getProgress() + progressAddict), x, getPaddingTop() - textPaint.descent(), textPaint);
    }
}
