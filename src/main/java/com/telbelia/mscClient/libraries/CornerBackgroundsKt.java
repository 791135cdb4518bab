/*
 * Builds rounded-rectangle GradientDrawable backgrounds and sets them on a view, taking the corner
 * radius from the card_corner_radius_def dimension and the colour from
 * ThemeHelper.getAccentColor(). The three Active variants fill the shape with the accent colour.
 * The three Outline variants draw an accent border whose width comes from the stroke_width
 * dimension. Left, right and all-corner versions differ only in which radii are nonzero. Each call
 * creates a new drawable and replaces the view's current background; nothing is shared between
 * calls.
 */
package com.telbelia.mscClient.libraries;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.ThemeHelper;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("unused")
public final class CornerBackgroundsKt {
    /**
     * Fills the view with the accent colour and rounds only the two left corners, for the left end
     * of a segmented row.
     */
    public static final void createLeftCornerActive(@NotNull View $this$createLeftCornerActive) {
        GradientDrawable gradientDrawable = new GradientDrawable();

        gradientDrawable.setShape(GradientDrawable.RECTANGLE);

        Context context = $this$createLeftCornerActive.getContext();
        // getDimensionPixelSize converts the dp resource to whole pixels, rounding it, before it
        // is widened to float.
        float cornerRadius = context.getResources().getDimensionPixelSize(R.dimen.card_corner_radius_def);

        // The eight values are x/y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left; with an 8px radius this is {8,8,0,0,0,0,8,8}, so only the left side is
        // rounded.
        gradientDrawable.setCornerRadii(new float[]{
                cornerRadius, cornerRadius,
                0f, 0f,
                0f, 0f,
                cornerRadius, cornerRadius,
        });
        gradientDrawable.setColor(ThemeHelper.getAccentColor());

        $this$createLeftCornerActive.setBackground(gradientDrawable);
    }

    /**
     * The mirror of the left variant, with the accent fill rounded on the right side only.
     */
    public static final void createRightCornerActive(@NotNull View $this$createRightCornerActive) {
        GradientDrawable gradientDrawable = new GradientDrawable();

        gradientDrawable.setShape(GradientDrawable.RECTANGLE);

        Context context = $this$createRightCornerActive.getContext();
        float cornerRadius = context.getResources().getDimensionPixelSize(R.dimen.card_corner_radius_def);

        // The top-right and bottom-right pairs carry the radius, giving {0,0,8,8,8,8,0,0} for an
        // 8px radius.
        gradientDrawable.setCornerRadii(new float[]{
                0f, 0f,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                0f, 0f
        });
        gradientDrawable.setColor(ThemeHelper.getAccentColor());

        $this$createRightCornerActive.setBackground(gradientDrawable);
    }

    /**
     * Rounds all four corners, for a single segment that stands on its own.
     */
    public static final void createCornersActive(@NotNull View $this$createCornersActive) {
        GradientDrawable gradientDrawable = new GradientDrawable();

        gradientDrawable.setShape(GradientDrawable.RECTANGLE);

        Context context = $this$createCornersActive.getContext();
        float cornerRadius = context.getResources().getDimensionPixelSize(R.dimen.card_corner_radius_def);

        // Every pair is equal, so the result is the same as one uniform corner radius.
        gradientDrawable.setCornerRadii(new float[]{
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius
        });
        gradientDrawable.setColor(ThemeHelper.getAccentColor());

        $this$createCornersActive.setBackground(gradientDrawable);
    }

    /**
     * The outline form of the left variant: it draws a border but never calls setColor, so the
     * accent colour only reaches the stroke.
     */
    public static final void createLeftCornerOutline(@NotNull View $this$createLeftCornerOutline) {
        GradientDrawable gradientDrawable = new GradientDrawable();

        gradientDrawable.setShape(GradientDrawable.RECTANGLE);

        Context context = $this$createLeftCornerOutline.getContext();
        float cornerRadius = context.getResources().getDimensionPixelSize(R.dimen.card_corner_radius_def);

        Context context1 = $this$createLeftCornerOutline.getContext();
        // The stroke width is read in whole pixels, like the radius, and passed to setStroke as an
        // int.
        int stroke = context1.getResources().getDimensionPixelSize(R.dimen.stroke_width);

        gradientDrawable.setCornerRadii(new float[]{
                cornerRadius, cornerRadius,
                0f, 0f,
                0f, 0f,
                cornerRadius, cornerRadius,
        });
        // The border follows the rounded path, so its left corners curve with the same radius as
        // the shape.
        gradientDrawable.setStroke(stroke, ThemeHelper.getAccentColor());

        $this$createLeftCornerOutline.setBackground(gradientDrawable);
    }

    /**
     * The outline form of the right variant.
     */
    public static final void createRightCornerOutline(@NotNull View $this$createRightCornerOutline) {
        GradientDrawable gradientDrawable = new GradientDrawable();

        gradientDrawable.setShape(GradientDrawable.RECTANGLE);

        Context context = $this$createRightCornerOutline.getContext();
        float cornerRadius = context.getResources().getDimensionPixelSize(R.dimen.card_corner_radius_def);

        Context context1 = $this$createRightCornerOutline.getContext();
        int stroke = context1.getResources().getDimensionPixelSize(R.dimen.stroke_width);

        // The same right-side radii as the filled right variant, so filled and outlined segments
        // line up when swapped.
        gradientDrawable.setCornerRadii(new float[]{
                0f, 0f,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                0f, 0f
        });
        gradientDrawable.setStroke(stroke, ThemeHelper.getAccentColor());

        $this$createRightCornerOutline.setBackground(gradientDrawable);
    }

    /**
     * The outline form with all four corners rounded.
     */
    public static final void createCornersOutline(@NotNull View $this$createCornersOutline) {
        GradientDrawable gradientDrawable = new GradientDrawable();

        gradientDrawable.setShape(GradientDrawable.RECTANGLE);

        Context context = $this$createCornersOutline.getContext();
        float cornerRadius = context.getResources().getDimensionPixelSize(R.dimen.card_corner_radius_def);

        Context context1 = $this$createCornersOutline.getContext();
        int stroke = context1.getResources().getDimensionPixelSize(R.dimen.stroke_width);
        
        gradientDrawable.setCornerRadii(new float[]{
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius
        });
        gradientDrawable.setStroke(stroke, ThemeHelper.getAccentColor());

        // The view's previous background is replaced, so switching between the active and outline
        // styles needs only one more call.
        $this$createCornersOutline.setBackground(gradientDrawable);
    }
}
