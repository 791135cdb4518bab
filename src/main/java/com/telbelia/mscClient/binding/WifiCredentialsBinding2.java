/*
 * Binds the Wi-Fi credentials form. It maps the SSID field, the password field and the save button
 * by id, passes them to FormInputBinding, keeps the LinearLayout root, and tracks a pending bind
 * with one flag.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class WifiCredentialsBinding2 extends FormInputBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // ssid is slot 1, password is slot 2 and save_button is slot 3.
    sViewsWithIds.put(R.id.ssid, 1);
    sViewsWithIds.put(R.id.password, 2);
    sViewsWithIds.put(R.id.save_button, 3);
  }

  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public WifiCredentialsBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private WifiCredentialsBinding2(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
    // FormInputBinding takes the password, then the button, then the SSID, so the slots are passed
    // as 2, 3, 1. The password view must be a TextInputEditText and the SSID view an EditText, or
    // these casts throw.
    super( bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputEditText) bindings[2],
        (android.widget.Button) bindings[3]
        , (android.widget.EditText) bindings[1]
    );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
