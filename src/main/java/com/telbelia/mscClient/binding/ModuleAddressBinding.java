/*
 * Binds the module-address layout. It maps the module title view, the port-speed spinner and its
 * title by id, passes them to ModuleTitleBinding, keeps the ConstraintLayout root, and tracks a
 * pending bind in one flag.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.libraries.ModuleTitleView;

public class ModuleAddressBinding extends ModuleTitleBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * module_address is slot 1, port_speed_title is slot 2 and port_speed is slot 3.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.module_address, 1);
    sViewsWithIds.put(R.id.port_speed_title, 2);
    sViewsWithIds.put(R.id.port_speed, 3);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ModuleAddressBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ModuleAddressBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
    // The super constructor expects the title view, then the spinner, then the label, so the slots
    // are passed as 1, 3, 2 rather than in id order.
    super(bindingComponent, root, 0, (ModuleTitleView) bindings[1], (Spinner) bindings[3],
        (TextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests the first bind pass right after construction; executeBindings then only zeroes the
    // flag.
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
