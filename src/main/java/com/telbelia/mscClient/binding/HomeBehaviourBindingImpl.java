/*
 * Concrete binding for a layout whose root ScrollView holds two radio groups, one with four
 * home-behaviour options and one with three valve-closing options. The constructor finds the nine
 * views by id into a ten-slot array and hands the buttons and groups to RadioGroupsBinding. No
 * expressions are bound, so a binding pass only clears the dirty flag.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class HomeBehaviourBindingImpl extends RadioGroupsBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Maps each view id to its slot in the array from mapBindings; slot 0 is left for the root
   * ScrollView read in the constructor.
   */
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  private final ScrollView mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 1.
   */
  private long mDirtyFlags = -1;

  static {
    VIEW_IDS.put(R.id.radio_group_home_behaviour, 1);
    VIEW_IDS.put(R.id.radio_button_home_behaviour_nothing, 2);
    VIEW_IDS.put(R.id.radio_button_home_behaviour_switch_off, 3);
    VIEW_IDS.put(R.id.radio_button_home_behaviour_economy_mode, 4);
    VIEW_IDS.put(R.id.radio_button_home_behaviour_program_mode, 5);
    VIEW_IDS.put(R.id.radio_group_close_valves, 6);
    VIEW_IDS.put(R.id.radio_button_close_valves_no, 7);
    VIEW_IDS.put(R.id.radio_button_close_valves_limit_exceed, 8);
    VIEW_IDS.put(R.id.radio_button_close_valves_yes, 9);
  }

  public HomeBehaviourBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
  }

  private HomeBehaviourBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indexes follow VIEW_IDS, e.g. slot 8 is the limit-exceed button and slot 1 the
    // home-behaviour group; the argument order must match the superclass constructor.
    super(bindingComponent, root, 0, (android.widget.RadioButton) bindings[8], (android.widget.RadioButton) bindings[7],
            (android.widget.RadioButton) bindings[9], (android.widget.RadioButton) bindings[4], (android.widget.RadioButton) bindings[2],
            (android.widget.RadioButton) bindings[5], (android.widget.RadioButton) bindings[3] , (android.widget.RadioGroup) bindings[6]
            , (RadioGroup) bindings[1]);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so a pass just marks the binding clean, and hasPendingBindings returns
      // false until invalidateAll runs again.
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
