/*
 * Concrete binding for a ConstraintLayout-rooted counter item: mapBindings fills a five-slot array
 * where slot 0 is the root and slots 1 to 4 follow the id table, and the private constructor hands
 * them to CounterItemBinding2. No expressions are bound, so the dirty-flag methods only track
 * whether invalidateAll has requested a rebind that executeBindings has not yet cleared.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class CounterItemBindingImpl extends CounterItemBinding2  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers here must match the casts below; for example name_device is slot 3 and becomes
   * the nameDevice argument, while the 5 passed to mapBindings covers slots 0 to 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.line_counter, 1);
    sViewsWithIds.put(R.id.type_water, 2);
    sViewsWithIds.put(R.id.name_device, 3);
    sViewsWithIds.put(R.id.counter, 4);
  }
  private final ConstraintLayout rootLayout;

  public CounterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CounterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.telbelia.mscClient.libraries.counters.CounterView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
// rebind dirty flags
    invalidateAll();
  }
  private long mDirtyFlags = -1L;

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
