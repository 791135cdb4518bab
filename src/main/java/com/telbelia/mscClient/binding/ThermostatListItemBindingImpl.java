/*
 * Concrete binding for the same thermostat view ids as ThermostatItemBindingImpl, but built on
 * ThermostatListItemBinding: mapBindings returns nine slots, the root at 0 and the eight item
 * views at 1 to 8. The private constructor casts them in the base's parameter order. Afterwards
 * one dirty bit, set by invalidateAll, read by hasPendingBindings and cleared by executeBindings,
 * records whether a rebind is still due.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class ThermostatListItemBindingImpl extends ThermostatListItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.deviceCheck, 1);
    sViewsWithIds.put(R.id.imageMode, 2);
    sViewsWithIds.put(R.id.linearLayout, 3);
    sViewsWithIds.put(R.id.termostat_name, 4);
    sViewsWithIds.put(R.id.termostat_status, 5);
    sViewsWithIds.put(R.id.termostat_heating, 6);
    sViewsWithIds.put(R.id.termostat_warning, 7);
    sViewsWithIds.put(R.id.termostat_temperature, 8);
  }
  private final LinearLayout rootLayout;
  /**
   * Declared before the constructors but still assigned only after super() returns, so the
   * sequence of all bits set, then 1 from invalidateAll, holds here as well.
   */
  private long mDirtyFlags = -1L;

  public ThermostatListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                       View       root) {
    this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(
                    bindingComponent,
                    root,
                    9,
                    sIncludes,
                    sViewsWithIds
            )
    );
  }

  private ThermostatListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 6 and 4 swap position relative to the id table: the heating ImageView at slot 6
    // precedes the name TextView at slot 4, and the temperature at slot 8 precedes the warning at
    // slot 7.
    super(
            bindingComponent,
            root,
            0,
            (android.widget.CheckBox) bindings[1],
            (android.widget.ImageView) bindings[2],
            (android.widget.LinearLayout) bindings[3],
            (android.widget.ImageView) bindings[6],
            (android.widget.TextView) bindings[4],
            (android.widget.TextView) bindings[5],
            (android.widget.TextView) bindings[8],
            (android.widget.ImageView) bindings[7]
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
