/*
 * Binds the switch-settings screen, whose root is a ScrollView. It maps nine child views by id,
 * passes them to SwitchListBinding in that class's parameter order, and tracks a pending bind with
 * one dirty flag guarded by this object's lock. Constructing it schedules one bind pass, which
 * only resets the flag because the layout has no variables.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class SwitchSettingsBinding extends SwitchListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot numbers follow the put order: switch_list is 1, the switches are 2 to 5, the checkbox is
   * 6, progress is 7, progressBar is 8 and error_view is 9.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.switch_list, 1);
    sViewsWithIds.put(R.id.switch_enter_1, 2);
    sViewsWithIds.put(R.id.switch_enter_2, 3);
    sViewsWithIds.put(R.id.switch_enter_3, 4);
    sViewsWithIds.put(R.id.switch_enter_4, 5);
    sViewsWithIds.put(R.id.close_valve_checkbox, 6);
    sViewsWithIds.put(R.id.progress, 7);
    sViewsWithIds.put(R.id.progressBar, 8);
    sViewsWithIds.put(R.id.error_view, 9);
  }

  private final ScrollView scrollRoot;

  private long mDirtyFlags = -1L;

  public SwitchSettingsBinding(DataBindingComponent bindingComponent, View root) {
    // 10 slots: nine mapped ids plus the ScrollView root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private SwitchSettingsBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
    // Reorders the slots to fit the super signature: 6, 9, 7 and 8 come first, then 2 to 5 for the
    // switches, and 1 for the list.
    super( bindingComponent, root, 0, (android.widget.CheckBox) bindings[6],
        (android.widget.TextView) bindings[9],
        (android.widget.RelativeLayout) bindings[7],
        (android.widget.ProgressBar) bindings[8],
        (com.telbelia.mscClient.libraries.CustomSwitch) bindings[2],
        (com.telbelia.mscClient.libraries.CustomSwitch) bindings[3],
        (com.telbelia.mscClient.libraries.CustomSwitch) bindings[4],
        (com.telbelia.mscClient.libraries.CustomSwitch) bindings[5],
        (android.widget.LinearLayout) bindings[1]
    );
    this.scrollRoot = (android.widget.ScrollView) bindings[0];
    this.scrollRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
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
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
