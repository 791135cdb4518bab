/*
 * Concrete binding for a role item whose root LinearLayout holds a name text, a role switch and a
 * role text. It looks the three views up by id into a four-slot array and passes them to
 * RoleItemBinding. With no bound expressions, a binding pass only clears the dirty flag.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class RoleItemBindingImpl extends RoleItemBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  static {
    VIEW_IDS.put(R.id.text_name, 1);
    VIEW_IDS.put(R.id.switch_role, 2);
    VIEW_IDS.put(R.id.text_role, 3);
  }

  public RoleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
  }

  private RoleItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is switch_role, slot 1 is text_name and slot 3 is text_role, matching the switchRole,
    // textName, textRole parameter order.
    super(bindingComponent, root, 0, (Switch) bindings[2], (TextView) bindings[1]
        , (TextView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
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
      // Setting 1 makes hasPendingBindings true until the requested rebind runs executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
