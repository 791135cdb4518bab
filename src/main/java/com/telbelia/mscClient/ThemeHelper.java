/*
 * Maps the user's saved theme choice to a style resource and resolves theme attributes to values.
 * The choice lives as an enum ordinal in the private preferences file "theme" under key
 * "theme_id": saveTheme writes it, getCurrentTheme reads it back, and forCurrentTheme and
 * getIconColor branch on it. Instances only wrap a style id and compare equal by that id.
 */
package com.telbelia.mscClient;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.SES.MCSClient.R;

public class ThemeHelper {
    private int themeResId;

    public ThemeHelper(int themeResourceId) {
        themeResId = themeResourceId;
    }

    public static ThemeHelper forCurrentTheme(Context context) {
        ThemeHelper.Theme theme = getCurrentTheme(context);
        // LIGHT keeps this starting value; only DARK switches to the dark style.
        int themeId = R.style.ApplicationTheme;
        switch (theme) {
            case LIGHT:
                themeId = R.style.ApplicationTheme;
                break;
            case DARK:
                themeId = R.style.ApplicationDarkTheme;
        }
        return new ThemeHelper(themeId);
    }

    public static ThemeHelper.Theme getCurrentTheme(Context context) {
        int currentThemeId = getSavedThemeId(context);
        // The stored ordinal indexes values() directly: 0 is LIGHT, 1 is DARK, a missing entry
        // reads as 0, and any other stored number throws ArrayIndexOutOfBoundsException.
        return ThemeHelper.Theme.values()[currentThemeId];
    }

    public static int resolveResourceId(Context context, int attributeId) {
        TypedValue resolvedAttr = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // With resolveRefs true, attribute references are followed through to the final value.
        theme.resolveAttribute(attributeId, resolvedAttr, true);
        // resourceId names the resource the attribute finally points to; it is 0 when the
        // attribute holds a literal such as an inline color.
        return resolvedAttr.resourceId;
    }

    public static int resolveAttrData(Context context, int attributeId) {
        TypedValue resolvedAttr = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(attributeId, resolvedAttr, true);
        // data carries the resolved value itself, for example an ARGB int when the attribute is a
        // color.
        return resolvedAttr.data;
    }

    /**
     * Same lookup and same result as resolveAttrData.
     */
    public static int resolveAttrValue(Context context, int attrId) {
        TypedValue value = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(attrId, value, true);

        return value.data;
    }

    public static Drawable tintDrawable(Context context, int drawableResId, int attrId) {
        Drawable drawable = context.getResources().getDrawable(drawableResId);
        if (drawable != null) {
            int color = resolveAttrData(context, attrId);
            // SRC_ATOP paints the color only where the drawable already has pixels, keeping its
            // shape and transparency.
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            return drawable;
        }
        return null;
    }

    public static int getAccentColor() {
        // Fixed opaque color rgb(255, 153, 51), the same under both themes.
        return Color.rgb(255, 153, 51);
    }

    public static int getIconColor(Context context) {
        ThemeHelper.Theme theme = getCurrentTheme(context);
        // One gray level for all three channels: LIGHT gives rgb(50, 50, 50), DARK gives white
        // rgb(255, 255, 255).
        int iconColorValue = 50;
        switch (theme) {
            case DARK:
                iconColorValue = 255;
        }
        return Color.rgb(iconColorValue, iconColorValue, iconColorValue);
    }

    public static void saveTheme(Context context, ThemeHelper.Theme newTheme) {
        // Mode 0 keeps the file private; apply updates the in-memory preferences at once and
        // writes to disk in the background, so getSavedThemeId sees the new value straight away.
        context.getSharedPreferences("theme", 0)
                .edit()
                .putInt("theme_id", newTheme.ordinal())
                .apply();
    }

    private static int getSavedThemeId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("theme", 0);
        return preferences.getInt("theme_id", 0);
    }

    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (object == null)
            return false;
        if (ThemeHelper.class != object.getClass())
            return false;
        ThemeHelper other = (ThemeHelper)object;
        return this.themeResId == other.themeResId;
    }

    public int hashCode() {
        int hashCode = 17;
        // Gives 31 * 17 + id, that is 527 plus the style id, matching equals, which also compares
        // only themeResId.
        hashCode = 31 * hashCode + this.themeResId;
        return hashCode;
    }

    public int getThemeResId() {
        return themeResId;
    }

    /**
     * Ordinals are what gets persisted, so reordering these constants changes the meaning of saved
     * values.
     */
    public static enum Theme {
        LIGHT, DARK
    }
}
