/*
 * Concrete binding for the workday-schedule layout with a LinearLayout root. It looks up twelve
 * views by id into a thirteen-slot array and passes them to WorkdayScheduleBinding. With no bound
 * expressions, a binding pass only clears the dirty flag.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;
import com.telbelia.mscClient.libraries.TitledSwitchView;

public class WorkdayScheduleBindingImpl extends WorkdayScheduleBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Slots 1 to 12 are filled by id; slot 0 is the root LinearLayout read in the constructor.
   */
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  private final LinearLayout mboundView0;

  /**
   * Starts as -1, with all bits set, until the constructor's invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1;

  static {
    VIEW_IDS.put(R.id.workdaysModeGroup, 1);
    VIEW_IDS.put(R.id.by_days, 2);
    VIEW_IDS.put(R.id.days_layout, 3);
    VIEW_IDS.put(R.id.days_set_group, 4);
    VIEW_IDS.put(R.id.by_interval, 5);
    VIEW_IDS.put(R.id.by_intervalLL, 6);
    VIEW_IDS.put(R.id.beginWithLbl, 7);
    VIEW_IDS.put(R.id.datePicker, 8);
    VIEW_IDS.put(R.id.WorkDaySwitcher, 9);
    VIEW_IDS.put(R.id.nextWorkDayLbl, 10);
    VIEW_IDS.put(R.id.WeekendSwitcher, 11);
    VIEW_IDS.put(R.id.nextVacationDayLbl, 12);
  }

  public WorkdayScheduleBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
  }

  private WorkdayScheduleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot lines up with the parameter of the same name: 11 WeekendSwitcher, 9
    // WorkDaySwitcher, 7 beginWithLbl, 2 byDays, 5 byInterval, 6 byIntervalLL, 8 datePicker, 3
    // daysLayout, 4 daysSetGroup, 12 nextVacationDayLbl, 10 nextWorkDayLbl, 1 workdaysModeGroup.
    super(bindingComponent, root, 0, (TitledSwitchView)  bindings[11], (TitledSwitchView)  bindings[9],
            (TextView) bindings[7], (RadioButton) bindings[2], (RadioButton) bindings[5],
            (LinearLayout) bindings[6], (DatePicker) bindings[8], (LinearLayout) bindings[3],
            (MultiSelectToggleGroup)  bindings[4], (TextView) bindings[12], (TextView) bindings[10]
            , (RadioGroup) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Marks the binding clean; there are no expressions to push to views.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting 1 keeps hasPendingBindings true until the requested rebind runs executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
