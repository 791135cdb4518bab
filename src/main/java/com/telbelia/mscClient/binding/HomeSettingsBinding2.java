/*
 * Base binding for the house settings screen that keeps fifteen views as public final fields, all
 * set once by a subclass constructor. They are nine row containers, two SkippableEditText fields
 * and four text views.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telbelia.mscClient.libraries.SkippableEditText;

/**
 * The rows of the house settings screen: one container per setting, the editable name and report day, and their texts.
 */
public abstract class HomeSettingsBinding2 extends ViewDataBinding {

    /**
     * The containers are listed in alphabetical order of their names, matching the parameter
     * order, so a subclass must pass them in the same sequence.
     */
    public final LinearLayout containerAddFamilyMembers;

    public final LinearLayout containerCountersReportDay;

    public final LinearLayout containerDeleteHome;

    public final LinearLayout containerHomeName;

    public final LinearLayout containerNobodyIsAtHomeSettings;

    public final LinearLayout containerNotificationsSettings;

    public final LinearLayout containerStatistics;

    public final LinearLayout containerWifiSettings;

    public final LinearLayout containerWorkdaysSettings;

    public final SkippableEditText editCountersReportDay;

    public final SkippableEditText editHomeName;

    public final TextView textCountersReportDay;

    public final TextView textCountersReportDayLong;

    public final TextView textCountersReportDayTitle;

    public final TextView textHomeName;

    /**
     * Most parameters share their field's name, but the four text views are renamed.
     * `textViewCountersReportDayNormal` fills `textCountersReportDay`,
     * `textViewCountersReportDaySmall` fills `textCountersReportDayLong`,
     * `textViewCountersReportDayTitle` fills `textCountersReportDayTitle` and `textViewHomeName`
     * fills `textHomeName`.
     */
    protected HomeSettingsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout containerAddFamilyMembers
        , LinearLayout containerCountersReportDay
        , LinearLayout containerDeleteHome
        , LinearLayout containerHomeName
        , LinearLayout containerNobodyIsAtHomeSettings
        , LinearLayout containerNotificationsSettings
        , LinearLayout containerStatistics
        , LinearLayout containerWifiSettings
        , LinearLayout containerWorkdaysSettings
        , SkippableEditText editCountersReportDay
        , SkippableEditText editHomeName
        , TextView textViewCountersReportDayNormal
        , TextView textViewCountersReportDaySmall
        , TextView textViewCountersReportDayTitle
        , TextView textViewHomeName
        ) {
        // ViewDataBinding receives the root and local field count before any view field is
        // assigned, so the fields are still null during the super call.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerAddFamilyMembers = containerAddFamilyMembers;
        this.containerCountersReportDay = containerCountersReportDay;
        this.containerDeleteHome = containerDeleteHome;
        this.containerHomeName = containerHomeName;
        this.containerNobodyIsAtHomeSettings = containerNobodyIsAtHomeSettings;
        this.containerNotificationsSettings = containerNotificationsSettings;
        this.containerStatistics = containerStatistics;
        this.containerWifiSettings = containerWifiSettings;
        this.containerWorkdaysSettings = containerWorkdaysSettings;
        this.editCountersReportDay = editCountersReportDay;
        this.editHomeName = editHomeName;
        this.textCountersReportDay = textViewCountersReportDayNormal;
        // The field named Long is filled from the Small parameter, and code that reads it gets
        // that view.
        this.textCountersReportDayLong = textViewCountersReportDaySmall;
        this.textCountersReportDayTitle = textViewCountersReportDayTitle;
        this.textHomeName = textViewHomeName;
    }

}
