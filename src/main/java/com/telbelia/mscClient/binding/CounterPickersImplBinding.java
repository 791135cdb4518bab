/*
 * Concrete binding for the eight-counter layout. The public constructor collects the views by id,
 * and the private one passes pickers 1 to 8 in slot order to CounterPickersBinding, keeps the root
 * LinearLayout and marks everything dirty. With no layout variables, a bind pass only resets the
 * dirty flag.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class CounterPickersImplBinding extends CounterPickersBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Each counter id maps to its own slot: counter_n lands in slot n, so the private constructor
   * reads bindings[1] through bindings[8] in that order.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.counter_1, 1);
    sViewsWithIds.put(R.id.counter_2, 2);
    sViewsWithIds.put(R.id.counter_3, 3);
    sViewsWithIds.put(R.id.counter_4, 4);
    sViewsWithIds.put(R.id.counter_5, 5);
    sViewsWithIds.put(R.id.counter_6, 6);
    sViewsWithIds.put(R.id.counter_7, 7);
    sViewsWithIds.put(R.id.counter_8, 8);
  }

  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public CounterPickersImplBinding(DataBindingComponent bindingComponent, View root) {
    // A size of 9 covers the eight counters in slots 1 to 8 plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CounterPickersImplBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
    super( bindingComponent, root, 0, (NumberPicker) bindings[1], (NumberPicker) bindings[2],
        (NumberPicker) bindings[3], (NumberPicker) bindings[4], (NumberPicker) bindings[5],
        (NumberPicker) bindings[6], (NumberPicker) bindings[7], (NumberPicker) bindings[8]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starts with a pending bind, so hasPendingBindings returns true until executeBindings runs.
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
