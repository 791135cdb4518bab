/*
 * Custom View that draws a grey track and a coloured progress arc in the largest centred square,
 * and turns touches into a value between min and max. Every change of progress, whether from a
 * setter or a drag, goes through updateProgress. That method clamps the value, calls
 * onProgressChanged only when the value differs, and redraws. Touches reach the listener as start,
 * changes and stop, while a centre press with the pause mark shown calls onPauseClick and ends the
 * gesture.
 */
package com.telbelia.mscClient.common.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.SES.MCSClient.R;

/**
 * Round temperature dial: a 270° track open at the bottom, filled up to the progress, which runs
 * from min to max. Dragging along the arc changes the progress; when the pause mark is visible, a
 * tap in the centre reports a pause click instead.
 */
public class SeekArc extends View {

    public interface OnSeekArcChangeListener {
        void onProgressChanged(SeekArc seekArc, int progress, boolean fromUser);

        void onStartTrackingTouch(SeekArc seekArc);

        void onStopTrackingTouch(SeekArc seekArc);

        void onPauseClick();
    }

    /**
     * Canvas angles run clockwise from 3 o'clock. The track therefore starts at bottom-left (135°)
     * and ends at bottom-right (135 + 270 = 405, that is 45°), leaving a 90° gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private int min = 0;
    private int max = 100;
    private int progress = 0;
    private boolean heating;
    private boolean visiblePause;
    private OnSeekArcChangeListener listener;

    public SeekArc(Context context) {
        this(context, null);
    }

    public SeekArc(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 6 dp converted to pixels with the screen density, for example 18 px at
        // density 3.
        float width = 6 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(width);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.progress_gray));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(width);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        updateProgressColor();
    }

    public void setOnSeekArcChangeListener(OnSeekArcChangeListener listener) {
        this.listener = listener;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        updateProgress(progress, false);
    }

    public void setMin(int min) {
        this.min = min;
        updateProgress(progress, false);
    }

    public void setMax(int max) {
        this.max = max;
        updateProgress(progress, false);
    }

    public void setIsHeating(boolean heating) {
        this.heating = heating;
        updateProgressColor();
        invalidate();
    }

    public void setVisiblePause(boolean visiblePause) {
        this.visiblePause = visiblePause;
        invalidate();
    }

    private void updateProgressColor() {
        progressPaint.setColor(ContextCompat.getColor(getContext(), heating ? R.color.Orange : R.color.default_blue_light));
    }

    private void updateProgress(int value, boolean fromUser) {
        // Clamps the value into [min, max]. If min is above max, the outer Math.max wins and
        // progress becomes min.
        int clamped = Math.max(min, Math.min(max, value));
        boolean changed = clamped != progress;
        progress = clamped;
        // The listener hears only real changes, so setMin or setMax can report a change with
        // fromUser false when they push the current progress back into range.
        if (changed && listener != null) {
            listener.onProgressChanged(this, progress, fromUser);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The arc rectangle is inset by a full stroke width on each side so the stroke stays
        // inside the view.
        float inset = trackPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + inset;
        float top = (getHeight() - size) / 2 + inset;
        arcRect.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        // For example, min 5, max 30 and progress 20 give 15 / 25 = 0.6, a 162° arc. If max is not
        // above min, nothing is filled and no division by zero happens.
        float fraction = max > min ? (progress - min) / (float) (max - min) : 0f;
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE * fraction, false, progressPaint);
        if (visiblePause) {
            float cx = arcRect.centerX();
            float cy = arcRect.centerY();
            // Draws two vertical bars, each 4 × bar tall and 2 × bar apart, where bar is a
            // twentieth of the square's side.
            float bar = size / 20;
            canvas.drawLine(cx - bar, cy - 2 * bar, cx - bar, cy + 2 * bar, progressPaint);
            canvas.drawLine(cx + bar, cy - 2 * bar, cx + bar, cy + 2 * bar, progressPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        // The centre zone is a circle around the view centre whose radius is a quarter of the
        // smaller view side.
        boolean inCentre = Math.hypot(dx, dy) < Math.min(getWidth(), getHeight()) / 4f;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (visiblePause && inCentre) {
                    if (listener != null) {
                        listener.onPauseClick();
                    }
                    // Returning false from ACTION_DOWN declines the gesture, so no MOVE or UP
                    // follows and tracking is neither started nor stopped.
                    return false;
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                updateProgress(progressAt(dx, dy), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                updateProgress(progressAt(dx, dy), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return false;
        }
    }

    private int progressAt(float dx, float dy) {
        // Because screen y grows downward, atan2 gives the same clockwise angle as the canvas, and
        // subtracting START_ANGLE puts 0 at the track start. With min 0 and max 100, a touch right
        // of centre gives 0° → -135 → 225 → round(100 × 225 / 270) = 83, and a touch straight up
        // gives 135 → 50.
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx)) - START_ANGLE;
        while (angle < 0) {
            angle += 360;
        }
        if (angle > SWEEP_ANGLE) {
            // Angles in the bottom gap snap to the nearer end. Up to 45° past the end gives max
            // and the rest gives min, so a touch straight down (315) lands on min.
            angle = angle - SWEEP_ANGLE < (360 - SWEEP_ANGLE) / 2 ? SWEEP_ANGLE : 0;
        }
        return min + Math.round((max - min) * angle / SWEEP_ANGLE);
    }
}
