package com.telbelia.mscClient.common.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A drawable that can draw rounded rectangles with an optional border
 */
public class RoundedRectDrawable extends Drawable {

    /**
     * The current top-left corner radius
     */
    private int topLeftRadius;

    /**
     * The current top-right corner radius
     */
    private int topRightRadius;

    /**
     * The current bottom-left corner radius
     */
    private int bottomLeftRadius;

    /**
     * The current bottom-right corner radius
     */
    private int bottomRightRadius;

    /**
     * The left edge of the last requested bounds
     */
    private int boundLeft;

    /**
     * The top edge of the last requested bounds
     */
    private int boundTop;

    /**
     * The right edge of the last requested bounds
     */
    private int boundRight;

    /**
     * The bottom edge of the last requested bounds
     */
    private int boundBottom;

    /**
     * Flag indicating whether the outline should be drawn within the bounds
     * of the drawable (true) or centered on the bounds of the drawable (false)
     */
    private final boolean strokeInside;

    /**
     * The current stroke width, measured in pixels
     */
    private int strokeWidth = 0;

    /**
     * The current stroke color
     */
    private int strokeColor = Color.CYAN;

    /**
     * The paint used to draw the shape
     */
    private final Paint strokePaint;

    /**
     * The current fill color
     */
    private int fillColor;

    /**
     * The path used for drawing the outline and fill of this shape
     */
    private Path outlinePath;

    /**
     * Constructor to create and initialize a RoundedRectDrawable with the given initial corner
     * radius and stroke position
     *
     * @param cornerRadius The initial corner radius, measured in pixels
     * @param strokeInside If true, the stroke is drawn inside the drawable bounds. If false, the
     *                     stroke is centered on the drawable bounds
     */
    public RoundedRectDrawable(int cornerRadius, boolean strokeInside) {
        // Initialize defaults
        this.setCornerRadius(cornerRadius);

        // Initialize our stroke paint
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Store whether we draw the stroke inside or centered on the perimeter
        this.strokeInside = strokeInside;
    }

    /**
     * Constructor to create and initialize a RoundedRectDrawable with no initial corner radius and no
     * stroke
     *
     * @param strokeInside If true, the stroke is drawn inside the drawable bounds. If false, the
     *                     stroke is centered on the drawable bounds
     */
    public RoundedRectDrawable(boolean strokeInside) {
        // A zero radius gives zero-size arcs, which means square corners.
        this(0, strokeInside);
    }

    /**
     * Sets the fill color for this shape
     *
     * @param fillColor The new fill color
     */
    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    /**
     * Sets the corner radius for each corner of this shape
     *
     * @param cornerRadius The new corner radius in pixels
     */
    public void setCornerRadius(int cornerRadius) {
        // The new radii reach the path only on the next setBounds or setStrokeWidth call, because
        // the path is built there.
        this.topLeftRadius = this.topRightRadius = this.bottomLeftRadius = this.bottomRightRadius = cornerRadius;
    }

    /**
     * Sets the corner radius for each corner of this shape, individually
     *
     * @param topLeftRadius     The new corner radius for the top-left corner in pixels
     * @param topRightRadius    The new corner radius for the top-right corner in pixels
     * @param bottomLeftRadius  The new corner radius for the bottom-left corner in pixels
     * @param bottomRightRadius The new corner radius for the bottom-right corner in pixels
     */
    public void setCornerRadii(int topLeftRadius, int topRightRadius, int bottomLeftRadius,
                               int bottomRightRadius) {
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        this.bottomRightRadius = bottomRightRadius;
    }

    /**
     * Sets the stroke color for this shape
     *
     * @param strokeColor The new stroke color
     */
    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    /**
     * Sets the stroke width for this shape, measured in pixels
     *
     * @param strokeWidth The new stroke width in pixels
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;

        // Re-calculate bounds with new stroke width
        this.setBounds(this.boundLeft, this.boundTop, this.boundRight, this.boundBottom);
    }

    /*
     * Draws the rounded rectangle with fill and/or stroke
     * @see android.graphics.drawable.Drawable#draw(android.graphics.Canvas)
     */
    @Override
    public void draw(Canvas canvas) {
        // A fill color of 0, which is fully transparent, skips the fill.
        if (fillColor != 0) {
            // Draw the fill
            this.strokePaint.setColor(fillColor);
            this.strokePaint.setStyle(Paint.Style.FILL);
            canvas.drawPath(this.outlinePath, this.strokePaint);
        }

        // One paint serves both fill and stroke, so its color and style are set before each use.
        if (this.strokeWidth > 0) {
            // Draw the outline
            this.strokePaint.setColor(this.strokeColor);
            this.strokePaint.setStyle(Paint.Style.STROKE);
            this.strokePaint.setStrokeJoin(Paint.Join.MITER);
            this.strokePaint.setStrokeWidth(this.strokeWidth);
            canvas.drawPath(this.outlinePath, strokePaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Unused
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Unused
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        // The raw bounds are kept so setStrokeWidth can rebuild the path on the same rectangle.
        super.setBounds(left, top, right, bottom);

        this.boundLeft = left;
        this.boundTop = top;
        this.boundRight = right;
        this.boundBottom = bottom;

        // Insetting by half the stroke keeps a centered stroke inside the bounds. Integer division
        // rounds down, so width 5 insets by 2 and leaves half a pixel past the edge.
        if (this.strokeInside) {
            // Calculate the new boundaries based on the stroke width
            left += this.strokeWidth / 2;
            top += this.strokeWidth / 2;
            right -= this.strokeWidth / 2;
            bottom -= this.strokeWidth / 2;
        }

        // Calculate the path of the outline
        this.outlinePath = new Path();
        // The path runs clockwise from the top edge. Each arc box is a square twice the corner
        // radius, so radius 8 gives a 16 by 16 box. Each corner sweeps 90 degrees, starting at -90
        // (top right).
        this.outlinePath.moveTo(left + this.topLeftRadius, top);
        this.outlinePath.lineTo(right - this.topRightRadius, top);
        this.outlinePath.arcTo(new RectF(right - (this.topRightRadius * 2), top, right, top + (this.topRightRadius * 2)), -90, 90);
        this.outlinePath.lineTo(right, bottom - this.bottomRightRadius);
        this.outlinePath.arcTo(new RectF(right - (this.bottomRightRadius * 2), bottom - (this.bottomRightRadius * 2), right, bottom), 0, 90);
        this.outlinePath.lineTo(left + this.bottomLeftRadius, bottom);
        this.outlinePath.arcTo(new RectF(left, bottom - (this.bottomLeftRadius * 2), left + (this.bottomLeftRadius * 2), bottom), 90, 90);
        this.outlinePath.lineTo(left, top + this.topLeftRadius);
        this.outlinePath.arcTo(new RectF(left, top, left + (this.topLeftRadius * 2), top + (this.topLeftRadius * 2)), 180, 90);
        this.outlinePath.close();
    }
}
