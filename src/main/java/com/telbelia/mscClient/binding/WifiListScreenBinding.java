/*
 * Binds the Wi-Fi list screen under a RelativeLayout root and hands the button and the list to
 * WifiListBinding. A dirty flag set at construction marks one pending bind, which executeBindings
 * clears.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class WifiListScreenBinding extends WifiListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.wifi_list, 1);
    // wifi_list is slot 1 and add_wifi_button is slot 2; the super constructor takes the button
    // first, so slot 2 is passed before slot 1.
    sViewsWithIds.put(R.id.add_wifi_button, 2);
  }

  private final RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;

  public WifiListScreenBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private WifiListScreenBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
    super( bindingComponent, root, 0, (android.widget.Button) bindings[2],
        (android.widget.ListView) bindings[1]
    );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag on the root view before setRootTag records this binding on the root.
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
      // Nonzero means pending: the value is 1 after invalidateAll and 0 after executeBindings.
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
