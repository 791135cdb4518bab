package com.telbelia.mscClient;

/**
 * Fixed int literals grouped by widget kind. The element order within an array is its index order
 * for any code reading it.
 */
public final class Attributes {
    /**
     * The arrays are final references only. Their elements can still be reassigned by any caller.
     */
    public static final int[] buttonAttrs = { 2130969029, 2130969138 };
    public static final int[] chipAttrs = { 2130968825, 2130968826 };
    public static final int[] dividerAttrs = { 2130969082, 2130969083, 2130969084 };
    public static final int[] drawerAttrs = { 2130969092, 2130969093 };
    public static final int[] fabAttrs = { 2130969094, 2130969095, 2130969096, 2130969097 };
    public static final int[] themeAttrs = {
            2130968625,
            2130968627,
            2130968628,
            2130968737,
            2130968846,
            2130968905,
            2130969073,
            2130969080,
            2130969122,
            2130969127,
            2130969128,
            2130969140,
            2130969141,
            2130969191,
            2130969215,
            2130969302,
            2130969303,
            2130969330
    };
    public static final int[] viewAttrs = {
            16842901,
            16842948,
            2130968639,
            2130968671,
            2130968797,
            2130968901,
            2130968920,
            2130969098,
            2130969154,
            2130969155,
            2130969290,
            2130969297,
            2130969337
    };
    public static final int[] ratingAttrs = { 2130968936 };
    public static final int[] sliderAttrs = { 2130968619, 2130969123, 2130969124, 2130969287, 2130969294, 2130969296 };
    public static final int[] tabAttrs = { 2130969312 };
    public static final int[] textAttrs = { 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357 };
    public static final int[] toggleAttrs = { 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364 };
    public static final int[] tooltipAttrs = { 2130969368, 2130969369 };

}
