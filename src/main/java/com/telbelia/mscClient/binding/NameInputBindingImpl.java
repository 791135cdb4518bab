/*
 * Concrete binding for the LinearLayout-rooted name input layout: mapBindings returns three slots,
 * the root at 0, new_name at 1 and remember at 2, and the private constructor casts slots 1 and 2
 * for NameInputBinding. No expressions are bound, so the dirty flag only marks that a rebind was
 * requested; executeBindings resets it to zero.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class NameInputBindingImpl extends NameInputBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.new_name, 1);
    sViewsWithIds.put(R.id.remember, 2);
  }
  private final LinearLayout rootLayout;

  public NameInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private NameInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.Button) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // mapBindings has already used the root's tag to place it in slot 0, so the tag is cleared
    // here, and setRootTag then stores this binding on the root so it can be found from the view.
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
