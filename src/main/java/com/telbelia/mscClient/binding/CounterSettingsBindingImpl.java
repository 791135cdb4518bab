/*
 * Wires the LinearLayout-rooted counter settings layout to CounterSettingsBinding: mapBindings
 * resolves sixteen slots, slot 0 being the root and slots 1 to 15 coming from the id table. The
 * private constructor casts each slot to its widget type in the order the base constructor
 * declares. After construction the binding owns one dirty bit that invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class CounterSettingsBindingImpl extends CounterSettingsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot order differs from argument order: the step pickers sit in slots 12 to 14 but are passed
   * interleaved with the count pickers, so Num1_Step from slot 12 follows Num1_Count from slot 4;
   * changing an entry means changing the matching cast.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.scrollView, 1);
    sViewsWithIds.put(R.id.Counter1, 2);
    sViewsWithIds.put(R.id.NameCount, 3);
    sViewsWithIds.put(R.id.Num1_Count, 4);
    sViewsWithIds.put(R.id.Num2_Count, 5);
    sViewsWithIds.put(R.id.Num3_Count, 6);
    sViewsWithIds.put(R.id.Num4_Count, 7);
    sViewsWithIds.put(R.id.Num5_Count, 8);
    sViewsWithIds.put(R.id.Num6_Count, 9);
    sViewsWithIds.put(R.id.Num7_Count, 10);
    sViewsWithIds.put(R.id.Num8_Count, 11);
    sViewsWithIds.put(R.id.Num1_Step, 12);
    sViewsWithIds.put(R.id.Num2_Step, 13);
    sViewsWithIds.put(R.id.Num3_Step, 14);
    sViewsWithIds.put(R.id.ButtonSave, 15);
  }
  private final LinearLayout rootLayout;
  /**
   * Initialised to all bits set, then reduced to 1 by the constructor's invalidateAll, which runs
   * after this initialiser.
   */
  private long mDirtyFlags = -1L;

  public CounterSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                    View            root) {
    // 16 is the array size and must exceed the highest slot, which is 15 for ButtonSave.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private CounterSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
            bindingComponent,
            root,
            0,
            (android.widget.Button) bindings[15],
            (android.widget.LinearLayout) bindings[2],
            (android.widget.EditText) bindings[3],
            (android.widget.NumberPicker) bindings[4],
            (android.widget.NumberPicker) bindings[12],
            (android.widget.NumberPicker) bindings[5],
            (android.widget.NumberPicker) bindings[13],
            (android.widget.NumberPicker) bindings[6],
            (android.widget.NumberPicker) bindings[14],
            (android.widget.NumberPicker) bindings[7],
            (android.widget.NumberPicker) bindings[8],
            (android.widget.NumberPicker) bindings[9],
            (android.widget.NumberPicker) bindings[10],
            (android.widget.NumberPicker) bindings[11],
            (android.widget.ScrollView) bindings[1]
    );

    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0x0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }
}
