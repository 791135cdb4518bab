/*
 * Abstract data-binding base for a workday-schedule layout. It exposes weekend and workday
 * switches, a radio group choosing between day selection and interval mode, a multi-select day
 * toggle group with its container, an interval container with a date picker, and labels for the
 * next workday and the next vacation day.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;
import com.telbelia.mscClient.libraries.TitledSwitchView;

public abstract class WorkdayScheduleBinding extends ViewDataBinding {
  @NonNull
  public final TitledSwitchView weekendSwitch;

  @NonNull
  public final TitledSwitchView workdaysSwitch;

  @NonNull
  public final LinearLayout byIntervalLayout;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final LinearLayout daysLayout;

  @NonNull
  public final MultiSelectToggleGroup daysSetGroup;

  @NonNull
  public final TextView nextWorkDayLabel;

  @NonNull
  public final TextView nextVacationDayLabel;

  @NonNull
  public final RadioGroup workdaysModeGroup;

  /**
   * Parameters are positional and several share a type. nextVacationDayLbl comes before
   * nextWorkDayLbl, so swapping these two TextViews compiles but shows each date in the other
   * label.
   */
  protected WorkdayScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitledSwitchView WeekendSwitcher, TitledSwitchView WorkDaySwitcher, TextView beginWithLbl,
      RadioButton byDays, RadioButton byInterval, LinearLayout byIntervalLL, DatePicker datePicker,
      LinearLayout daysLayout, MultiSelectToggleGroup daysSetGroup, TextView nextVacationDayLbl,
      TextView nextWorkDayLbl, RadioGroup workdaysModeGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weekendSwitch = WeekendSwitcher;
    this.workdaysSwitch = WorkDaySwitcher;
    this.byIntervalLayout = byIntervalLL;
    this.datePicker = datePicker;
    this.daysLayout = daysLayout;
    this.daysSetGroup = daysSetGroup;
    this.nextWorkDayLabel = nextWorkDayLbl;
    this.nextVacationDayLabel = nextVacationDayLbl;
    this.workdaysModeGroup = workdaysModeGroup;
  }
}
