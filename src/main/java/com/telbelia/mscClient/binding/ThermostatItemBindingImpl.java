/*
 * Binds the LinearLayout-rooted thermostat item layout to ItemBaseBinding: mapBindings resolves
 * nine slots, the root at 0 and the check box, mode image, inner layout, name, status, heating
 * image, warning image and temperature text at 1 to 8. The private constructor passes them in the
 * base's order. A single dirty bit, set by invalidateAll and cleared by executeBindings, tracks
 * pending rebinds.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class ThermostatItemBindingImpl extends ItemBaseBinding {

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

  public ThermostatItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ThermostatItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base order is check box, mode image, inner layout, heating image, name, status, temperature
    // and warning image, so slots run 1, 2, 3, 6, 4, 5, 8, 7; the ImageView casts at slots 6 and 7
    // must stay with heating and warning.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
