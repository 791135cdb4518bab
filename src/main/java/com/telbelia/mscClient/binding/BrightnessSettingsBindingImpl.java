/*
 * Binds a LinearLayout-rooted layout holding one TextedSeekBar to the SeekBarBinding base: the
 * public constructor maps tagged views into a two-slot array, and the private one hands slot 1 to
 * the base and keeps slot 0 as the root. A single dirty bit drives the rebind cycle: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it
 * because no expressions are bound.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class BrightnessSettingsBindingImpl extends SeekBarBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.seek_bar_brightness_settings, 1);
  }
  private final LinearLayout rootLayout;

  public BrightnessSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private BrightnessSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.telbelia.mscClient.libraries.TextedSeekBar) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
// rebind dirty flags
    invalidateAll();
  }
  /**
   * Starts with every bit set; field initialisers run after super() returns, so the constructor's
   * later invalidateAll narrows it to 1.
   */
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
