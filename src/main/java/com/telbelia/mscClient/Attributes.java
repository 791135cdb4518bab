/*
 * Fixed int arrays of attribute resource ids, one array per group of attributes. Most entries
 * reference generated R.attr fields, while the divider, drawer, fab, view, rating, slider and tab
 * arrays list literal ids. Order inside each array matters: when an array is passed to
 * Context.obtainStyledAttributes, the position of each id is the index used to read its value back
 * from the TypedArray, and that call expects the ids sorted ascending.
 */
package com.telbelia.mscClient;

public final class Attributes {
    /**
     * Index 0 is the left switch label, index 1 the right one.
     */
    public static final int[] buttonAttrs = { com.SES.MCSClient.R.attr.switchLeftLabel, com.SES.MCSClient.R.attr.switchRightLabel };
    /**
     * Index 0 is the left tab title, index 1 the right one.
     */
    public static final int[] chipAttrs = { com.SES.MCSClient.R.attr.doubleTabLeftTitle, com.SES.MCSClient.R.attr.doubleTabRightTitle };
    /**
     * Literal ids are not tied to R.attr fields, so they match attributes only while resource ids
     * are assigned the same values at build time.
     */
    public static final int[] dividerAttrs = { 2130969082, 2130969083, 2130969084 };
    public static final int[] drawerAttrs = { 2130969092, 2130969093 };
    public static final int[] fabAttrs = { 2130969094, 2130969095, 2130969096, 2130969097 };
    /**
     * Eighteen arc attributes; their position fixes the TypedArray index, for example arcMax at 6,
     * arcMin at 7 and arcEnabled at 17.
     */
    public static final int[] themeAttrs = {
            com.SES.MCSClient.R.attr.arcRing,
            com.SES.MCSClient.R.attr.arcTrackColor,
            com.SES.MCSClient.R.attr.arcTrackWidth,
            com.SES.MCSClient.R.attr.arcAngleOffset,
            com.SES.MCSClient.R.attr.arcClockwise,
            com.SES.MCSClient.R.attr.arcHeatIndicator,
            com.SES.MCSClient.R.attr.arcMax,
            com.SES.MCSClient.R.attr.arcMin,
            com.SES.MCSClient.R.attr.arcProgress,
            com.SES.MCSClient.R.attr.arcProgressColor,
            com.SES.MCSClient.R.attr.arcProgressWidth,
            com.SES.MCSClient.R.attr.arcRotation,
            com.SES.MCSClient.R.attr.arcRoundEdges,
            com.SES.MCSClient.R.attr.arcStartAngle,
            com.SES.MCSClient.R.attr.arcSweepAngle,
            com.SES.MCSClient.R.attr.arcThumb,
            com.SES.MCSClient.R.attr.arcTouchInside,
            com.SES.MCSClient.R.attr.arcEnabled
    };
    /**
     * Thirteen literal ids kept in ascending order; a new id has to go at the position that
     * preserves that order, which shifts the index of every later entry.
     */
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
    /**
     * Seven wired status attributes, indexes 0 to 6: selected tab, left and right tab titles, zone
     * visibility, title, then the two zone names.
     */
    public static final int[] textAttrs = { com.SES.MCSClient.R.attr.wiredStatusSelectedTab, com.SES.MCSClient.R.attr.wiredStatusLeftTabTitle, com.SES.MCSClient.R.attr.wiredStatusRightTabTitle, com.SES.MCSClient.R.attr.wiredStatusZonesVisible, com.SES.MCSClient.R.attr.wiredStatusTitle, com.SES.MCSClient.R.attr.wiredStatusZoneOneName, com.SES.MCSClient.R.attr.wiredStatusZoneTwoName };
    /**
     * Seven wireless status attributes; for example battery level sits at index 2 and signal level
     * at index 5.
     */
    public static final int[] toggleAttrs = { com.SES.MCSClient.R.attr.wirelessStatusActiveZone, com.SES.MCSClient.R.attr.wirelessStatusAttention, com.SES.MCSClient.R.attr.wirelessStatusBatteryLevel, com.SES.MCSClient.R.attr.wirelessStatusPlace, com.SES.MCSClient.R.attr.wirelessStatusZoneButtonsVisible, com.SES.MCSClient.R.attr.wirelessStatusSignalLevel, com.SES.MCSClient.R.attr.wirelessStatusTitle };
    public static final int[] tooltipAttrs = { com.SES.MCSClient.R.attr.zonePickerActiveZone, com.SES.MCSClient.R.attr.zonePickerTitle };
    /**
     * Index 0 attention, 1 visibility, 2 title, 3 value.
     */
    public static final int[] NeptunSettingView = { com.SES.MCSClient.R.attr.settingValueAttention, com.SES.MCSClient.R.attr.settingValueVisible, com.SES.MCSClient.R.attr.settingTitle, com.SES.MCSClient.R.attr.settingValue };
    public static final int[] NeptunSettingSwitchView = { com.SES.MCSClient.R.attr.settingSwitchChecked, com.SES.MCSClient.R.attr.settingSwitchTitle };
    /**
     * Index 0 text enabled, 1 name, 2 title.
     */
    public static final int[] ModuleTitleView = { com.SES.MCSClient.R.attr.moduleTitleTextEnabled, com.SES.MCSClient.R.attr.moduleTitleName, com.SES.MCSClient.R.attr.moduleTitleTitle };
    public static final int[] MultiTabView = { com.SES.MCSClient.R.attr.multiTabLeftTitle, com.SES.MCSClient.R.attr.multiTabRightTitle };
    public static final int[] TitledSwitchView = { com.SES.MCSClient.R.attr.titledSwitchTitle };
    public static final int[] RelayEventsView = { com.SES.MCSClient.R.attr.relayEventsTitle };

}
