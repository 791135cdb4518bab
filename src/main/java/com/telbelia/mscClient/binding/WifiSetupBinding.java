/*
 * Binds the add-device Wi-Fi setup form under a ScrollView root. It maps seven views by id, passes
 * them to AddDeviceFormBinding in that class's parameter order, and keeps the root. A dirty flag,
 * set at construction and by invalidateAll and cleared by executeBindings, tells
 * hasPendingBindings whether a bind pass is still due.
 */
package com.telbelia.mscClient.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public class WifiSetupBinding extends AddDeviceFormBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.room_type_spinner, 1);
    sViewsWithIds.put(R.id.wifi_spinner, 2);
    sViewsWithIds.put(R.id.wifi_list_empty, 3);
    sViewsWithIds.put(R.id.setup_wifi_name, 4);
    sViewsWithIds.put(R.id.setup_wifi_password, 5);
    sViewsWithIds.put(R.id.setup_button, 6);
    // Slots run from 1 to 7 in put order, from room_type_spinner to progress.
    sViewsWithIds.put(R.id.progress, 7);
  }

  private final ScrollView scrollRoot;
  private long mDirtyFlags = -1L;

  public WifiSetupBinding(DataBindingComponent bindingComponent, View root) {
    // A size of 8: seven mapped views plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
        sIncludes, sViewsWithIds));
  }

  private WifiSetupBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
    // Passed in this order: progress 7, room spinner 1, button 6, name 4, password 5, empty-list
    // layout 3 and Wi-Fi spinner 2.
    super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[7],
        (android.widget.Spinner) bindings[1],
        (android.widget.Button) bindings[6],
        (com.google.android.material.textfield.TextInputEditText) bindings[4],
        (com.google.android.material.textfield.TextInputEditText) bindings[5],
        (android.widget.LinearLayout) bindings[3],
        (android.widget.Spinner) bindings[2]
    );
    this.scrollRoot = (android.widget.ScrollView) bindings[0];
    this.scrollRoot.setTag(null);
    setRootTag(root);
    // After this call, hasPendingBindings returns true until executeBindings runs and sets the
    // flag to 0.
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
