/*
 * Binds the LinearLayout-rooted login layout to TextInputBinding: mapBindings resolves five slots,
 * the root at 0 and the login field, password field, reset text and login button at 1 to 4. The
 * private constructor passes them in the base's argument order. The single dirty bit is set by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings, which binds no
 * expressions.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class LoginBindingImpl extends TextInputBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.login, 1);
    sViewsWithIds.put(R.id.password, 2);
    sViewsWithIds.put(R.id.reset_btn, 3);
    sViewsWithIds.put(R.id.login_button, 4);
  }
  private final LinearLayout rootLayout;

  public LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order is login field, login button, password field, an empty slot and the reset
    // TextView, so slot 4 comes second; the null argument has no id in the table and so no view in
    // this layout.
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (android.widget.Button) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , null
        , (android.widget.TextView) bindings[3]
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
